/*
 * Function object that forwards a Play Integrity response's token to TokenCallback.onSuccess; a
 * null token throws NullPointerException.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import com.google.android.play.core.integrity.IntegrityTokenResponse

class IntegrityTokenCallback(
    private val callback: MyTaskFragment.TokenCallback
) : (IntegrityTokenResponse) -> Unit {

    override fun invoke(response: IntegrityTokenResponse) {
        callback.onSuccess(response.token()!!)
    }
}
