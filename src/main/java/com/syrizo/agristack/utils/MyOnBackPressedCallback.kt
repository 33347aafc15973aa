/*
 * Passes back presses on to the activity's dispatcher. It turns itself off while replaying
 * onBackPressed, so the replay skips this callback instead of looping back into it, then turns
 * itself on again.
 */
package com.syrizo.agristack.utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

class MyOnBackPressedCallback(var activity: FragmentActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
