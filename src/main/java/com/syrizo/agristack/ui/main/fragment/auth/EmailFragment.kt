/*
 * Collects an optional email address during sign-up and either skips ahead or sends it through a
 * check-then-OTP sequence. onCreateView builds the binding, styles and enables the Next button,
 * and wires the three buttons to EmailClickListener instances, which lead into the companion's
 * static handlers. Next runs validation, which either stores a fallback email and moves to the
 * manual Aadhaar screen, shows an inline format error, or calls verificationEmail. The two network
 * calls are observed with EmailObserver, whose callbacks are handleMobileVerificationResponse and
 * handleOtpRequestResponse, so a second request is only sent after the first reply arrives.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.EmailVerificationReq
import com.syrizo.agristack.data.apimodel.GetOTPModel
import com.syrizo.agristack.data.apimodel.GetOTPResponse
import com.syrizo.agristack.data.apimodel.MobileVerificationResponse
import com.syrizo.agristack.data.viewmodel.OTPViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentEmailBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.MyUtilsManager

class EmailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so no member may touch it before the view is created.
     */
    lateinit var binding: FragmentEmailBinding
    /**
     * Created in onCreateView just after init, which is still before any click can reach
     * validation or the request methods that use it.
     */
    lateinit var otpViewModel: OTPViewModel

    private fun onClick() {
        // Each button gets its own EmailClickListener, built with this fragment and a distinct
        // integer code.
        binding.layoutBottom.btnNext.setOnClickListener(EmailClickListener(this, 0))

        binding.layoutBottom.btnBack.setOnClickListener(EmailClickListener(this, 1))

        binding.toolbarLayout.imgCancel.setOnClickListener(EmailClickListener(this, 2))

    }

    private fun validation() {
        // Both checks read the trimmed text, so input made only of spaces takes this first branch.
        if (binding.edtEmailId.editableText.trim().toString() == "") {
            // No email entered: fall back to a generated address and skip verification
            mPrefs.setEmail(mPrefs.getMobile() + "@gmail.com")
            val action =
                EmailFragmentDirections.actionEmailToManuallyAdharCardFragment()
            navigateTo(action)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmailId.editableText.trim())
                .matches()
        ) {
            binding.constrainErrorEmail.visibility = View.VISIBLE
            binding.layoutErrorEmail.txtErrorMessage.text =
                getString(R.string.please_enter_valid_email)
        } else {
            verificationMobile()
        }
    }

    private fun setButtonDisable() {
        binding.edtEmailId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.edtEmailId.text.toString().trim().length == 0) {
                    activity?.let {
                        binding.layoutBottom.btnNext.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_next_bg_gray
                            )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = false


                    }

                } else if (Patterns.EMAIL_ADDRESS.matcher(binding.edtEmailId.editableText.trim())
                        .matches()
                ) {
                    activity?.let {
                        binding.layoutBottom.btnNext.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_next_bg_green
                            )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                        binding.constrainErrorEmail.visibility = View.GONE
                    }

                } else {
                    activity?.let {
                        binding.layoutBottom.btnNext.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_next_bg_green
                            )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true


                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
                // This space intentionally left blank
            }

            override fun afterTextChanged(s: Editable?) {
                // This space intentionally left blank

            }
        })
    }

    fun init() {
        // Skipped if the fragment is no longer attached to an activity, since requireContext would
        // throw then.
        activity?.let {
            binding.layoutBottom.btnNext.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_bg_green)
            binding.layoutBottom.edtNext.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), android.graphics.PorterDuff.Mode.MULTIPLY
            )
            // The button starts enabled, so an empty field can still be submitted and go down
            // validation's skip branch.
            binding.layoutBottom.btnNext.isEnabled = true


        }

        onClick()
    }

    /**
     * Despite its name, this asks the server whether the email is already registered. The reply
     * goes to EmailObserver with code 0.
     */
    private fun verificationMobile() {

        // With no connection nothing is sent and the user is only shown the network warning.
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            var apiParam = EmailVerificationReq()
            // The request carries the trimmed address, which is the same value that passed the
            // format check in validation.
            apiParam?.userEmailAddress = binding.edtEmailId.text!!.trim().toString()
            otpViewModel.verificationEmail(apiParam!!).observe(viewLifecycleOwner, EmailObserver(this, 0))
        } else {
            showNetworkIssue()
        }

    }

    /**
     * Called only once the email is known to be unused. The type "EMAIL" and the trimmed address
     * tell the OTP API where to send the code, and the reply goes to EmailObserver with code 1.
     */
    private fun requestOTP() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            var apiParam = GetOTPModel().apply {
                // The user's saved language is sent so the OTP message can match it.
                this.langauge = mPrefs.getLanguage()
                this.verificationSource = binding.edtEmailId.text.toString().trim()
                this.verificationType = "EMAIL"
            }
            /**
             * Calls the GET OTP API
             */

            otpViewModel.requestOTP(apiParam!!).observe(viewLifecycleOwner, EmailObserver(this, 1))

        } else {
            showNetworkIssue()
        }

    }

    /**
     * Only an explicit false in data, meaning the address is not yet taken, leads on to requesting
     * an OTP. Any other value, true included, shows the already-exists toast and keeps the user on
     * this screen.
     */
    fun handleMobileVerificationResponse(response: MobileVerificationResponse) {

        if (response.data == false) {
            requestOTP()
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.emailid_already_exist),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * The response body is not read here. Reaching this method is enough to move to the OTP
     * screen, which receives Const.TYPE_EMAIL and "EMAIL" as its arguments.
     */
    fun handleOtpRequestResponse(response: GetOTPResponse) {

        val action = EmailFragmentDirections.actionEmailFragmentToOTPFragment(
            Const.TYPE_EMAIL,
            "EMAIL"
        )
        this.navigateTo(action)
        // The address entered in the field is stored as the user's email.
        mPrefs.setEmail(binding.edtEmailId.text.toString().trim())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailBinding.inflate(inflater, container, false)
        // Runs before otpViewModel is set. That order is harmless, because init only styles views
        // and attaches listeners.
        init()
        // Scoping the ViewModel to this fragment lets it survive configuration changes while the
        // fragment is alive.
        otpViewModel =
            ViewModelProvider(
                this,
                ViewmodelFactory(requireActivity())
            )[OTPViewModel::class.java]

        // The callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and cannot call navigateUp on a dead view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateUp()
        }

        return binding.root
    }



    /**
     * These static entry points take the fragment explicitly. Running inside with(fragment) lets
     * them call its private members such as validation.
     */
    companion object {
        @JvmStatic
        fun onNextClicked(fragment: EmailFragment, view: View?) = with(fragment) {
            validation()

        }

        @JvmStatic
        fun onBackClicked(fragment: EmailFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onCancelClicked(fragment: EmailFragment, view: View?) = with(fragment) {
            navigateUp()
        }
    }
}
