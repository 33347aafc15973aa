/*
 * Collects a mobile number during sign-up, greets the user with the first name saved earlier in
 * mPrefs, and moves on to an OTP screen. A text watcher keeps Next gray and disabled while the
 * field is empty, and green and enabled otherwise. For non-Farmer logins, Next runs a length
 * check, then a mobile-verification call, then an OTP request. Each later step is started from the
 * companion's handler for the previous result. The view model must exist before any of these calls
 * run.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.GetOTPModel
import com.syrizo.agristack.data.apimodel.GetOTPResponse
import com.syrizo.agristack.data.apimodel.MobileVerificationReq
import com.syrizo.agristack.data.apimodel.MobileVerificationResponse
import com.syrizo.agristack.data.viewmodel.OTPViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentMobileNoBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.utils.MyUtilsManager

class MobileNoFragment: BaseFragment() {
    lateinit var binding: FragmentMobileNoBinding
    /**
     * Assigned in setupViewModel; verificationMobile and requestOTP would throw
     * UninitializedPropertyAccessException if they ran before that.
     */
    lateinit var otpViewModel: OTPViewModel
    /**
     * Sets the starting state: greeting text, then Next styled gray with a black label and icon
     * and disabled. It then attaches the watcher and listeners. The activity check guards
     * requireContext, which throws when the fragment is detached.
     */
    fun init(){
        
        binding.txtName.setText("Hi, "+mPrefs.firstName)
        if (activity != null) {
            binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black),PorterDuff.Mode.MULTIPLY)
            binding.layoutBottom.btnNext.isEnabled=false
        }
        setButtonDisable()
        onClick()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= FragmentMobileNoBinding.inflate(inflater,container,false)

        // Runs before init so that otpViewModel is set before any listener can fire.
        setupViewModel()
        init()

        // Tied to viewLifecycleOwner, so the callback is removed with the view. System Back
        // navigates forward to the email screen, while the on-screen back and cancel buttons only
        // pop the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Handle the back button event
            goToEmailFragmentScreen()
        }

        return binding.root
    }

    /**
     * Restyles Next on every edit, based on the field's current length. Length 0 makes it gray and
     * disabled and hides the error box. Exactly 10 makes it green and enabled and hides the error
     * box. Any other length, such as 7 or 11, still enables Next but leaves the error box as it
     * was, so validation decides on click.
     */
    private fun setButtonDisable() {
        binding.edtMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.edtMobileNo.text.toString().length == 0) {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
                        binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black),PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext.isEnabled=false
                        binding.constrainErrorMobileNo.visibility=View.GONE
                    }
                    
                } else if (binding.edtMobileNo.text.toString().length==10){
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green))
                        binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), 
                            PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext.isEnabled=true
                        binding.constrainErrorMobileNo.visibility=View.GONE
                    }
                   
                } else {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green))
                        binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white),PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext.isEnabled=true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Each button gets its own listener carrying this fragment and an index: 0 for Next, 1 for
     * back, 2 for the cancel icon.
     */
    private fun onClick() {
        binding.layoutBottom.btnNext.setOnClickListener(MobileNoClickListener(this, 0))

        binding.layoutBottom.btnBack.setOnClickListener(MobileNoClickListener(this, 1))

        binding.include2.imgCancel.setOnClickListener(MobileNoClickListener(this, 2))
    }

    private fun setupViewModel() {
        val factory = ViewmodelFactory(requireActivity())
        otpViewModel = ViewModelProvider(
            this, factory
        ).get(OTPViewModel::class.java)
    }

    /**
     * Accepts only an untrimmed length of exactly 10. For example, "98765" (length 5) shows the
     * invalid-number message, while any 10-character text goes on to verificationMobile.
     */
    private fun validation() {
        if(binding.edtMobileNo.text.toString().length<10||binding.edtMobileNo.text.toString().length>10){
            binding.constrainErrorMobileNo.visibility=View.VISIBLE
            binding.layoutErrorMobileNo.txtErrorMessage.setText(getString(R.string.please_enter_valid_mobile_number))
        }else{
            verificationMobile()
        }
    }


    /**
     * With no network it calls showNetworkIssue and sends nothing. Otherwise it sends the trimmed
     * number and observes the result through MobileNoResponseObserver tagged 0, for the life of
     * this view.
     */
    private fun verificationMobile() {
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            val req = MobileVerificationReq()
            req.userMobileNumber =binding.edtMobileNo.text!!.trim().toString()

            otpViewModel.verificationMobile(req).observe(viewLifecycleOwner, MobileNoResponseObserver(this, 0))
        }else{
            showNetworkIssue()
        }
    }

     /**
      * Requests an OTP for the trimmed number with type "MOBILE" and the language saved in mPrefs.
      * The result goes to MobileNoResponseObserver tagged 1, and nothing is sent offline.
      */
     private fun requestOTP() {
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            val model = GetOTPModel()
            model.langauge = mPrefs.language
            model.verificationSource=binding.edtMobileNo.text!!.trim().toString()
            model.verificationType = "MOBILE"

            otpViewModel.requestOTP(model).observe(viewLifecycleOwner, MobileNoResponseObserver(this, 1))
        }else{
            showNetworkIssue()
        }

    }

    /**
     * Called only on the Farmer path of onNextClick, through the OTPFragment2 action;
     * onOtpRequestResult uses the other OTP action.
     */
    private fun goToOTPFragmentScreen(mobileNo: String) {
        val action = MobileNoFragmentDirections.actionMobileNoFragmentToOTPFragment2(mobileNo,"MOBILE")
        navigateTo(action)
    }

    private fun goToEmailFragmentScreen() {
        val action = MobileNoFragmentDirections.actionMobileNoFragmentToEmailFragment()
        navigateTo(action)
    }


    /**
     * These handlers are static and take the fragment as an argument; with(fragment) lets them
     * reach its private helpers and binding.
     */
    companion object {
        @JvmStatic
        fun onNextClick(fragment: MobileNoFragment, view: View?) = with(fragment) {
            // Farmer logins skip the mobile check and go to OTP with the entered number
            if(mPrefs.login_type == "Farmer") {
                // No length check or network call happens on this path, so any text, even empty,
                // is passed on, and mPrefs.mobile is not saved.
                goToOTPFragmentScreen(binding.edtMobileNo.text!!.trim().toString())
            }else{
                validation()
            }

        }

        @JvmStatic
        fun onBackClick(fragment: MobileNoFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onCancelClick(fragment: MobileNoFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onVerificationResult(fragment: MobileNoFragment, response: MobileVerificationResponse) = with(fragment) {
            // Only an explicit false continues to the OTP request; both null and true show the
            // already-exists toast.
            if(response.data != null && !response.data!!){
                requestOTP()
            }else{
                Toast.makeText(requireContext(),getString(R.string.mobile_number_alredy_exist), Toast.LENGTH_LONG).show()
            }
        }

        @JvmStatic
        fun onOtpRequestResult(fragment: MobileNoFragment, it: GetOTPResponse?) = with(fragment) {
            // The response is never read, so navigation happens for any result, including null.
            val action =
                MobileNoFragmentDirections.actionMobileNoFragmentToOTPFragment(binding.edtMobileNo.text!!.trim().toString(),"MOBILE")
            navigateTo(action)
            // mPrefs.mobile is set only here, after a verification result of false and an OTP
            // request.
            mPrefs.mobile = binding.edtMobileNo.text!!.trim().toString()
        }
    }
}
