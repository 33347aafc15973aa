package com.syrizo.agristack.ui.main.fragment.auth

import android.view.View

// type selects which action of the fragment the click runs
class SignUpClickListener(val fragment: SignUpFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 opens the name screen. Every other value, including 1, opens the choice screen.
        when (type) {
            0 -> {
                fragment.openNameFragment(view)
            }
            else -> {
                fragment.openSurveyorFarmerChoice(view)
            }
        }

    }
}
