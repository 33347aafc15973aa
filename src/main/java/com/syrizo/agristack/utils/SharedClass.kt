package com.syrizo.agristack.utils

import androidx.appcompat.app.AlertDialog
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.ui.base.BaseActivity

object SharedClass {

    /**
     * Shows the message in a dialog on the activity (cancelable or not) and hands back the app's
     * preferences, which the caller updates for the state that the message reports.
     */
    @JvmStatic
    fun getDialogObject(message: String, activity: BaseActivity, cancelable: Boolean): Prefs {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        return mPrefs
    }
}
