package com.syrizo.agristack.ui.main.fragment.dashboard

import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.utils.DateUtils

class TokenCallbackImpl(
    private val fragment: MyTaskFragment
) : MyTaskFragment.TokenCallback {

    override fun onSuccess(token: String?) {
        // The token and the time it was captured are stored together. The time is kept to the
        // minute, before the data load uses the token. The token request's progress dialog goes
        // down here; each upload shows its own.
        mPrefs.playIntegrityToken = token!!
        mPrefs.lastCapturedTimeForIntegrityToken = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
        (fragment.requireActivity() as BaseActivity).dissmissDialog()
        fragment.setAllData(token)
    }
}
