/*
 * Lets a farmer sign in with a user name and password, keeping the log-in button's look and
 * enabled state in step with both fields. init masks the password, wires the click handlers and
 * disables the button. Only then does it attach one shared text watcher to both fields, so the
 * button stays disabled until the first edit. On a tap, validation checks the password length and
 * either shows an error panel or records the farmer login type and moves to the dashboard
 * activity. A separate link opens the OTP sign-in screen.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.FragmentFarmerLoginFramentBinding
import com.syrizo.agristack.ui.base.BaseFragment

class FarmerLoginFrament : BaseFragment() {
    lateinit var binding: FragmentFarmerLoginFramentBinding
    private fun init() {
        // Masks the typed password and puts the cursor after any text already in the field.
        binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.edtPassword.setSelection(binding.edtPassword.length())
        onClick()
        setDisableLogInButton()
        setButtonDisable()

    }

    private fun onClick() {
        binding.btnLogIn.setOnClickListener {
            validation()
        }
        binding.txtJoinOtp.setOnClickListener {
            navigateTo(FarmerLoginFramentDirections.actionFarmerLoginFramentToFarmerSignInOtpFragment())
        }
    }

    private fun setButtonDisable() {
        // One watcher serves both fields and reads both of them on every change instead of using
        // s. Editing either field therefore re-evaluates the whole button state.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Order matters here. While the user name is empty, the button stays
                // disabled whatever the password holds. The password is checked only after that.
                if (binding.edtUserName.text.toString().length < 1) {
                    if (activity != null) {
                        binding.btnLogIn.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.constrainUserName.visibility = View.GONE
                        binding.btnLogIn.isEnabled = false
                    }
                } else if (binding.edtPassword.text.toString().length < 1) {
                    if (activity != null) {
                        binding.btnLogIn.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnLogIn.isEnabled = false
                        binding.constraintUserPassword.visibility = View.GONE
                    }
                } else if (binding.edtPassword.text.toString().length == 8) {
                    if (activity != null) {
                        binding.btnLogIn.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_bg_green
                            )
                        )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.btnLogIn.isEnabled = true
                        binding.constraintUserPassword.visibility = View.GONE
                    }
                } else {
                    // Any other non-empty password enables the button but leaves the error panel
                    // as it is. With user name "a" and password "abc", the button turns green, and
                    // a tap still fails validation because 3 is below 8.
                    if (activity != null) {

                        binding.btnLogIn.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_bg_green
                            )
                        )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.btnLogIn.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        binding.edtUserName.addTextChangedListener(textWatcher)
        binding.edtPassword.addTextChangedListener(textWatcher)
    }

    private fun setDisableLogInButton() {
        // The activity check guards requireContext, which throws when the fragment is not
        // attached. When called from init, this runs during onCreateView, when an activity is
        // present, so the button starts in the disabled style.
        if (activity != null) {
            binding.btnLogIn.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_disable_complete_registration
                )
            )
            binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.btnLogIn.isEnabled = false

        }
    }

    private fun validation() {
        // Only the length is checked here, so any password of eight or more characters passes. The
        // user name is not checked again because the watcher keeps the button disabled while it is
        // empty.
        if (binding.edtPassword.text.toString().length < 8) {
            binding.constraintUserPassword.visibility = View.VISIBLE
            binding.layoutErrorUserPassword.txtErrorMessage.setText(
                getString(
                    R.string.please_enter_valid_password
                )
            )
        } else {
            hideKeyboard(requireActivity())
            // The login type is written before navigation begins.
            mPrefs.login_type = getString(R.string.farmer)
            navigateTo(FarmerLoginFramentDirections.actionFarmerLoginFramentToDashboardActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before init because every setup step reads it. Reversing the
        // order would throw on the uninitialized lateinit property.
        binding =
            FragmentFarmerLoginFramentBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }
}
