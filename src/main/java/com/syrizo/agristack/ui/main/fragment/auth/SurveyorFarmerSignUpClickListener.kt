/*
 * Sends a card click to one of SurveyorFarmerSignUpFragment's login choices by type: 0 surveyor, 1
 * verifier, 2 inspection, and any other value, such as 3, farmer.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.view.View

// type selects which login option of the fragment the click runs
class SurveyorFarmerSignUpClickListener(val fragment: SurveyorFarmerSignUpFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.selectSurveyorLogin(view)
            }
            1-> {
                fragment.selectVerifierLogin(view)
            }
            2 -> {
                fragment.selectInspectionLogin(view)
           }
           else -> {
               fragment.selectFarmerLogin(view)
           }
        }

    }
}
