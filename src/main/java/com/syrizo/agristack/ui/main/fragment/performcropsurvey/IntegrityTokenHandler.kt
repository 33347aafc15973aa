/*
 * Adapts a Play Integrity token response into a TokenCallback by passing its token to onSuccess; a
 * null token throws.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import com.google.android.play.core.integrity.IntegrityTokenResponse

class IntegrityTokenHandler(private val callback: SurveySummaryFragment.TokenCallback) : (IntegrityTokenResponse) -> Unit {
    override fun invoke(response: IntegrityTokenResponse) {
        callback.onSuccess(response.token()!!)
    }

}
