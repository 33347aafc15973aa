/*
 * On a new integrity token, saves it in prefs with its capture time to the minute, then passes it
 * to the summary fragment's requestAddSingleCropSurvey.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.utils.DateUtils

class TokenCallbackHandler(private val fragment: SurveySummaryFragment) : SurveySummaryFragment.TokenCallback {

    override fun onSuccess(token: String) {
        mPrefs.playIntegrityToken = token
        mPrefs.lastCapturedTimeForIntegrityToken = DateUtils.getCurrentDateTime(
            "yyyy-MM-dd HH:mm")!!
        fragment.requestAddSingleCropSurvey(token)
    }
}
