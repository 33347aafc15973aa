package devoptions

import android.app.AlertDialog
import android.content.Context
import android.provider.Settings
import com.syrizo.agristack.R

/** The developer-options check of the login screen, the same test as SecurityChecks' first one. */
object DeveloperOptionsChecker {

    /** True when developer options or USB debugging are switched on. */
    fun isDeveloperOptionsEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(context.contentResolver, "development_settings_enabled", 0) == 1
                || Settings.Secure.getInt(context.contentResolver, Settings.Secure.ADB_ENABLED, 0) == 1
    }

    fun showDeveloperOptionsAlert(context: Context, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle("Warning!")
        alertDialog.setIcon(context.resources.getDrawable(R.drawable.baseline_warning_amber_24))
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton("Ok") { dialogInterface, _ -> dialogInterface.dismiss() }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
