/*
 * Validates the old, new and confirm fields in a fixed order, showing only the first failure under
 * its field, then, if the device is online, posts the stored user id with the old and new
 * passwords. A 200 reply stores the new password and marks a password as set in the preferences,
 * then either pops back or restarts MainActivity in a fresh task. Every reply's message is shown
 * as a toast, whatever its code.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.BaseApiResponse
import com.syrizo.agristack.data.viewmodel.ChangePasswordViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentChangePasswordBinding
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.ChangePasswodModel
import com.syrizo.agristack.utils.MyUtilsManager
import java.util.regex.Pattern

/**
 * Changes the user's password (old, new, confirm). Reached after a first login whose password was
 * never changed (sign-up graph) and from the home drawer (dashboard graph). After the change the
 * user logs in again with the new password: back to the login screen, or MainActivity started on
 * it ("isChangePassword").
 */
class ChnagePasswordFragment : BaseFragment() {
    lateinit var binding: FragmentChangePasswordBinding
    lateinit var changePasswordViewModel: ChangePasswordViewModel

    companion object {
        @JvmStatic
        fun onBackClick(fragment: ChnagePasswordFragment, view: View?) {
            fragment.navigateUp()
        }

        @JvmStatic
        fun onSubmitClick(fragment: ChnagePasswordFragment, view: View?) {
            fragment.validation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        changePasswordViewModel = ViewModelProvider(
            this, ViewmodelFactory(requireActivity())
        )[ChangePasswordViewModel::class.java]
        init()
        return binding.root
    }

    fun init() {
        binding.toolbar.txtTitle.text = getString(R.string.label_change_password)
        binding.toolbar.imgBack.visibility = View.VISIBLE
        hideErrors()
        binding.toolbar.imgBack.setOnClickListener(ChangePasswordClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(ChangePasswordClickListener(this, 1))
    }

    private fun hideErrors() {
        binding.constrainErrorOldPassword.visibility = View.GONE
        binding.constrainErrorNewPassword.visibility = View.GONE
        binding.constrainErrorConfirmNewPassword.visibility = View.GONE
    }

    /**
     * The new password follows the rules of CreatePasswordFragment: at least 8 characters with a
     * digit, an uppercase letter and a special character.
     */
    fun validation() {
        // Error labels from the last attempt are cleared before the checks run. Both passwords are
        // trimmed, so spaces at the ends are neither counted nor sent.
        hideErrors()
        val oldPassword = binding.edtOldPassword.text.toString().trim()
        val newPassword = binding.edtNewPassword.text.toString().trim()
        when {
            // The old password is only checked for length, at least 8 characters; no other rule is
            // applied to it locally.
            oldPassword.length < 8 -> {
                binding.constrainErrorOldPassword.visibility = View.VISIBLE
                binding.layoutErrorOldPassword.txtErrorMessage.text =
                    getString(R.string.please_enter_valid_password)
            }

            newPassword.length < 8 -> {
                binding.constrainErrorNewPassword.visibility = View.VISIBLE
                binding.layoutErrorNewPassword.txtErrorMessage.text =
                    getString(R.string.please_enter_valid_password)
            }

            // Reached only when the new password already has 8 or more characters, so this branch
            // reports a missing digit, capital or listed special character, or an inner space.
            !isValidPassword(newPassword) -> {
                binding.constrainErrorNewPassword.visibility = View.VISIBLE
                binding.layoutErrorNewPassword.txtErrorMessage.text =
                    getString(R.string.password_must_have_at_least_one_didgit)
            }

            // The confirm field is trimmed too, so spaces at the ends of either field do not cause
            // a mismatch.
            binding.edtConfirmNewPassword.text.toString().trim() != newPassword -> {
                binding.constrainErrorConfirmNewPassword.visibility = View.VISIBLE
                binding.layoutErrorConfirmNewPassword.txtErrorMessage.text =
                    getString(R.string.password_and_confirm_password_not_same)
            }

            else -> changePassword(oldPassword, newPassword)
        }
    }

    /**
     * Four lookaheads demand a digit, a capital letter, one of @#$%^&+=! and no whitespace
     * anywhere; the {4,} minimum is below the 8 that validation already enforces. Passw0rd!
     * matches; passw0rd! fails for lack of a capital.
     */
    fun isValidPassword(password: String?): Boolean {
        val passwordPattern = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#\$%^&+=!])(?=\\S+\$).{4,}\$"
        return Pattern.compile(passwordPattern).matcher(password).matches()
    }

    private fun changePassword(oldPassword: String, newPassword: String) {
        // Connectivity is checked only after the fields pass, so an offline user still sees field
        // errors first.
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val model = ChangePasswodModel()
            // The user id comes from the preferences, not from a field on the screen.
            model.userId = mPrefs.userId
            model.oldPassword = oldPassword
            model.newPassword = newPassword
            changePasswordViewModel.changePasswrdRepository(model).observe(viewLifecycleOwner) { response ->
                onChangePasswordResponse(response, newPassword)
            }
        } else {
            showNetworkIssue()
        }
    }

    private fun onChangePasswordResponse(response: BaseApiResponse?, newPassword: String) {
        Toast.makeText(requireContext(), response?.message, Toast.LENGTH_LONG).show()
        if (response?.code == 200) {
            // Stored only on a 200 reply, so a failed change keeps the old saved password.
            mPrefs.password = newPassword
            mPrefs.userpasswordExist = true
            // The host activity decides the exit: inside MainActivity the screen pops, and any
            // other host hands over to a new MainActivity.
            if (requireActivity() is MainActivity) {
                navigateUp()
            } else {
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra("message_key", "isChangePassword")
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK;
                // together they finish the current task, so Back cannot return to this screen.
                // MainActivity receives isChangePassword under message_key.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }
}
