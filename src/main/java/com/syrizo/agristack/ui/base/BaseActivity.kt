/*
 * Shared base for the app's activities, giving subclasses helpers for toasts, snackbars, alert and
 * progress dialogs, fragment stacking, keyboard hiding and restarts. onCreate must run first,
 * because it creates the progress dialog that showDialog and dissmissDialog toggle. Alert dialogs
 * go through showAlertDialog, which keeps at most one open by dismissing the one held in mDialog
 * before building the next, and the error helpers feed their messages into it or into a toast.
 */
package com.syrizo.agristack.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syrizo.agristack.R
import com.syrizo.agristack.utils.CustomProgressDialogClass
import com.syrizo.agristack.utils.Prefs
import com.syrizo.agristack.utils.SharedClass
import java.io.IOException

open class BaseActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var commondialog: Dialog
    lateinit var body: TextView
    lateinit var okBtn: TextView
    lateinit var cancelBtn: TextView
    val TAG = BaseActivity::class.java.simpleName
    var mDialog: AlertDialog? = null
    lateinit var customProgressDialogClass : CustomProgressDialogClass
    lateinit var progressDialog:ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customProgressDialogClass = CustomProgressDialogClass(this)
        // Assigning rather than or-ing replaces any other system UI flags, leaving only the light
        // status bar, which draws dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR



    }



    /**
     * The configuration passed in is not used: the base context's current configuration is applied
     * in its place.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.getResources().getConfiguration())
    }




    fun clearAllFragment() {
        val fragmentManager = supportFragmentManager
        // Pops one back stack entry for every entry currently on the stack
        val fragmentPopCount = fragmentManager.backStackEntryCount
        // Pops are queued, not run at once, so the count read before the loop stays the number of
        // pops made; with three entries, three pops are queued.
        repeat(fragmentPopCount) {
            fragmentManager.popBackStack()
        }
    }


    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Needs inline with reified so that T::class.java is known at the call site, as in
     * startActivity<SomeActivity>().
     */
    inline fun <reified T : Activity> Activity.startActivity() {
        startActivity(Intent(this, T::class.java))
    }
    val REQ_IMAGE_PERM: Int = 22
    private val permissionList: Array<String?> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    inline fun <reified T : Activity> Activity.starAndClearAllActivity() {
        val i = Intent(this, T::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task, so the new activity is the only one
        // left and Back cannot return to earlier screens.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
    }
    override fun onClick(v: View?) {

    }

    fun dissmissDialog() {
        try {

            // Any exception, including an uninitialized property when onCreate has not run, is
            // dropped without a trace.
            if (customProgressDialogClass.isShowing)
                customProgressDialogClass.dismiss()
        } catch (e: java.lang.Exception) {

        }
    }


    @SuppressLint("UseRequireInsteadOfGet")
    fun showDialog() {
        try {
            // The isShowing check keeps repeated calls from showing the same dialog twice.
            if (!customProgressDialogClass.isShowing)
                customProgressDialogClass.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAlertDialog(
        message: String?,
        positive: String,
        negative: String,
        neutral: String,
        listener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(message)
        // An empty label leaves that button out, so showAlertDialog(msg, "OK", "", "", null) shows
        // one button. The same listener serves every button and tells them apart by its which
        // argument.
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, listener)
        }

        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, listener)
        }

        if (!TextUtils.isEmpty(neutral)) {
            builder.setNeutralButton(neutral, listener)
        }

        // Dismissing the previous dialog first means a second call replaces the dialog on screen
        // instead of stacking another on top.
        mDialog?.dismiss()
        mDialog = builder.create()
        // Button colours are set in the show listener because the buttons are only available once
        // the dialog is shown.
        mDialog!!.setOnShowListener {
            mDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.green))
            mDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.black))
        }
        mDialog!!.show()

    }



    /** A call that got no answer: a dialog that says the network is missing, or what else went wrong. */
    fun showDialogForNoInternet(t: Throwable) {
        // IOException gets the fixed no-internet text; any other throwable shows its own message.
        // The single OK button has a null listener, so pressing it only closes the dialog.
        val message = if (t is IOException) getString(R.string.no_internet) else t.message
        showAlertDialog(message, getString(R.string.ok), "", "", null)
    }

    /** A call that got no answer: says what went wrong in a toast. */
    fun normalError(t: Throwable) {
        // Falls back to the no-internet text when the throwable carries no message.
        showToast(t.message ?: getString(R.string.no_internet))
    }

    /** Shows the message in a dialog and gives the preferences to update for the state it reports. */
    fun showAlertError(message: String, cancelable: Boolean): Prefs =
        SharedClass.getDialogObject(message, this, cancelable)

    fun showFragment(containerViewId: Int, fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // add rather than replace keeps the earlier fragment under the new one, and the back stack
        // entry lets Back remove it.
        transaction.add(containerViewId, fragment, null)
        transaction.addToBackStack(null)
        // Allows committing after state is saved, at the cost that the transaction may be lost if
        // the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    fun showSnackBar(root: View?, msg: String) {
        // A null root shows nothing.
        if (root != null) {
            Snackbar.make(root, msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    fun hideKeyBoard() {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for the focused view's window. If it is already hidden, nothing changes.
        imm.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
    }



    fun restartApp() {
        // The !! throws if the package has no launch intent.
        val i = baseContext.packageManager.getLaunchIntentForPackage(
            baseContext.packageName
        )!!
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // finish is called before startActivity, and NEW_TASK with CLEAR_TOP brings the launcher
        // activity to the top with a cleared stack above it.
        finish()
        startActivity(i)
    }



}
