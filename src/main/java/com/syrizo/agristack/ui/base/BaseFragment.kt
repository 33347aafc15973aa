/*
 * Shared base for fragments, offering Navigation helpers, alert and progress dialogs, keyboard
 * hiding and a network-error prompt with overridable retry and give-up hooks. onCreate stores the
 * host activity in the static mActivity, creates the progress dialog and prepares the inflated
 * view and builder that showMessageInProgressCommon later fills. Because mActivity is shared
 * across all instances, it always holds the host of the most recently created fragment.
 */
package com.syrizo.agristack.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.utils.CustomProgressDialogClass

open class BaseFragment : Fragment() {
    lateinit var alertDialogCommon: AlertDialog
    lateinit var customProgressDialogClassCommon: CustomProgressDialogClass
    lateinit var alertDialogBuilderCommon: AlertDialog.Builder
    lateinit var dialogViewCommon: View
    var baseActivity: BaseActivity? = null
    var mDialog: androidx.appcompat.app.AlertDialog? = null


    /**
     * Static, so each onCreate overwrites it and every fragment sees the same activity.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var mActivity: AppCompatActivity

    }



    /**
     * Hook run by the Retry button of showNetworkIssue; does nothing unless a subclass overrides
     * it.
     */
    open fun retryAction() {

    }


    /**
     * Hook run by the OK button of showNetworkIssue; empty by default.
     */
    open fun failureAccepted() {

    }



    fun navigateUp() {

        findNavController().navigateUp()
    }

    fun navigateTo(navDirections: NavDirections) {
        // An exception from navigate, such as an action unknown to the current destination, is
        // printed instead of thrown.
        try {
            findNavController().navigate(navDirections)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToWithBundle(navDirections: NavDirections,bundle: Bundle) {
        // Copies the directions' arguments into a new bundle and then adds the given one, so a key
        // in both takes the given bundle's value.
        findNavController().navigate(navDirections.actionId, Bundle(navDirections.arguments).apply { putAll(bundle) })
    }

    fun dissmissDialogCommon() {
        try {

            // alertDialogCommon is lateinit; if no message dialog was ever shown, the access
            // throws and the catch swallows it.
            alertDialogCommon.dismiss()
        } catch (e: Exception) {

        }
    }


    @SuppressLint("UseRequireInsteadOfGet")
    fun showAlertDialog(
        message: String?,
        positive: String,
        negative: String,
        neutral: String,
        listener: DialogInterface.OnClickListener?
    ) {
        // Built on this fragment's own activity, not on mActivity, which may belong to another,
        // later-created fragment.
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())

        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(message)

        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, listener)
        }

        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, listener)
        }

        if (!TextUtils.isEmpty(neutral)) {
            builder.setNeutralButton(neutral, listener)
        }

        mDialog?.dismiss()
        mDialog = builder.create()


        mDialog!!.setOnShowListener {
            val p: TextView = mDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
            val n: TextView = mDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
            // Colours come from mActivity, while the dialog itself uses this fragment's activity.
            p.setTextColor(ContextCompat.getColor(mActivity, R.color.green))
            n.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
            p.isAllCaps = false
            n.isAllCaps = false
        }

        mDialog!!.show()

    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showDialogCommon() {
        // Throws if called before onCreate has created the progress dialog.
        if (!customProgressDialogClassCommon.isShowing)
            customProgressDialogClassCommon.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with ClassCastException when the host is not an AppCompatActivity.
        mActivity = (requireActivity() as AppCompatActivity)


        customProgressDialogClassCommon = CustomProgressDialogClass(requireContext())
        // Must run here so that dialogViewCommon and alertDialogBuilderCommon exist before
        // showMessageInProgressCommon uses them.
        proGressDialogCommon()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)


    }


    fun dismissMessageDialog() {

        // Unlike dissmissDialogCommon, this throws if no message dialog has been created yet.
        alertDialogCommon.dismiss()


    }


    fun showMessageInProgressCommon(
        dialogView: View,
        alertDialogBuilder: AlertDialog.Builder,
        message: String
    ) {
        val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)
        messageTextView.text = message
        // A view can have only one parent, so reusing the same view for a second dialog first
        // detaches it from the first one.
        if (dialogView.parent != null) {
            (dialogView.parent as ViewGroup).removeView(dialogView)
        }
        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setCancelable(false)
        // Replaces the reference, so the dismiss helpers only reach the latest dialog.
        alertDialogCommon = alertDialogBuilder.create()
        alertDialogCommon.show()
    }

    fun proGressDialogCommon() {
        dialogViewCommon =
            layoutInflater.inflate(R.layout.progress_dialog_layout, null)

        alertDialogBuilderCommon = AlertDialog.Builder(requireActivity())

    }


    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // An unattached view has no window token of its own.
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }





    fun showNetworkIssue(){
        val message = getString(R.string.no_internet)
        val retry = getString(R.string.retry)
        val ok = getString(R.string.ok)

        // Retry becomes the positive button and OK the negative one; the neutral label is empty,
        // so no third button appears.
        showAlertDialog(message,  retry,ok, "",
        DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> retryAction()

                DialogInterface.BUTTON_NEGATIVE -> failureAccepted()
            }
        }
        )
    }


    fun setPlayIntegrity(){
        // Runs only while the preference flag is false; once it is set, later calls do nothing.
        if (!mPrefs.checkplayintegritymobile){

            try{
                mPrefs.checkplayintegritymobile = true


            }catch (e: Exception){
                e.printStackTrace()
                Toast.makeText(context,"Database not load",Toast.LENGTH_SHORT).show()
            }
        }

    }



}
