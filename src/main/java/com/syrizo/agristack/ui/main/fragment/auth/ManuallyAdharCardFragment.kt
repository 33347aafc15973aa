/*
 * Lets a user type an Aadhaar number by hand and runs it through two server checks before moving
 * on to OTP entry. onCreateView inflates the binding, wires the buttons and a text watcher that
 * enables Next by input length, then builds the OTPViewModel. Tapping Next validates the number
 * locally, saves it to mPrefs and asks the view model whether the number exists.
 * onAadhaarExistResult starts verification when data is false, and onVerificationAadhaarResult
 * navigates to the OTP screen when data is true. Each request sends the trimmed number
 * Base64-encoded and is observed on the view lifecycle, and rejected results show the server
 * message as a toast.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AadhaarVerificationResponse
import com.syrizo.agristack.data.apimodel.GetOTPModel
import com.syrizo.agristack.data.apimodel.GetOTPResponse
import com.syrizo.agristack.data.viewmodel.OTPViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentManuallyAdharCardBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.AdharCardInputModel
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import java.util.Base64

class ManuallyAdharCardFragment : BaseFragment() {
    var otp=""
    private fun checkAadhaarExist() {
        // Kotlin's toByteArray uses UTF-8, so 12 digits give 12 bytes and a 16-character Base64
        // string with no padding.
        val CheckAadhaarExist: String = Base64.getEncoder().encodeToString(binding.edtAdharNo.text.toString().trim().toByteArray())

        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // Each call adds a new observer bound to the fragment's view lifecycle.
            otpViewModel.checkAadhaarExist(AdharCardInputModel(CheckAadhaarExist),
            ).observe(viewLifecycleOwner, ManualAadhaarResponseObserver(this, 0))
        } else {
            // Offline, the network notice appears only while the field still passes
            // validateAadhaarNumber; otherwise nothing is shown.
            if (fileUtil.validateAadhaarNumber(binding.edtAdharNo.text.toString())){
                showNetworkIssue()
            }
        }
    }
    /**
     * Only a data value of exactly false moves on to verificationAadhaar; true or any other value
     * shows the server message and stops the chain.
     */
    fun onAadhaarExistResult(model: AadhaarVerificationResponse) {
        if (model.data == false){
            verificationAadhaar()
        }else{
            Toast.makeText(requireContext(),model.message,Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only data equal to true navigates, passing Const.TYPE_AADHAAR and "MOBILE" to the OTP
     * fragment; any other value leaves the user here with the message.
     */
    fun onVerificationAadhaarResult(model: AadhaarVerificationResponse) {
        if (model.data == true){
            val action = ManuallyAdharCardFragmentDirections.actionManuallyAdharCardFragmentToOTPFragment(Const.TYPE_AADHAAR, "MOBILE")
            navigateTo(action)
        }else{
            Toast.makeText(requireContext(),model.message,Toast.LENGTH_LONG).show()
        }
    }

    fun onRequestOtpResult(model: GetOTPResponse) {
        Toast.makeText(requireContext(),model.data.toString(),Toast.LENGTH_LONG).show()
    }

    fun onNextClicked(view: View?) {
        // java.util.Base64, used by both requests, exists only from API 26, so below that level
        // tapping Next does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            validation()
        }
    }

    fun onCancelClicked(view: View?) {
        navigateUp()
    }

    fun onBackClicked(view: View?) {
        navigateUp()
    }

    private fun onClick() {
        // Each button gets its own listener instance with a distinct index.
        binding.layoutBottom.btnNext.setOnClickListener(ManualAadhaarClickListener(this, 0))
        binding.layoutBottom.btnBack.setOnClickListener(ManualAadhaarClickListener(this, 1))
        binding.toolbarLayout.imgCancel.setOnClickListener(ManualAadhaarClickListener(this, 2))
        // Registers the length watcher; init then paints the disabled state itself, because the
        // watcher reacts only to later edits.
        setButtonDisable()
    }




    private fun requestOTP() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {

            val getOTPModel = GetOTPModel()
            getOTPModel.langauge = "gu"
            getOTPModel.verificationSource = binding.edtAdharNo.text.toString()
            getOTPModel.verificationType = "MOBILE"

            otpViewModel.requestOTP(getOTPModel).observe(viewLifecycleOwner, ManualAadhaarResponseObserver(this, 2))

        } else {
            showNetworkIssue()
        }

    }

    private fun setButtonDisable() {

        // Enables the next button once at least 9 digits are entered and hides the error at 12
        val mTextEditorWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

            // length() counts characters: 0 to 8 paints gray and disables, 9 to 11 paints green
            // and enables, exactly 12 also hides the error box, and 13 or more takes the green
            // branch without hiding it. Deleting from 9 to 8 characters disables Next again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.edtAdharNo.length() >= 1) {
                    if (binding.edtAdharNo.length() >= 9) {
                        if (binding.edtAdharNo.length() == 12) {

                                // The activity check keeps requireContext from throwing if the
                                // watcher fires while the fragment is detached.
                                if (activity != null) {
                                    binding.layoutBottom.btnNext.background = ContextCompat.getDrawable(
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
                                        ContextCompat.getColor(requireContext(), R.color.white),
                                        PorterDuff.Mode.MULTIPLY
                                    )
                                    binding.layoutBottom.btnNext.isEnabled = true

                                    // The error box is hidden only here, so an error shown by
                                    // validation stays visible while the text has 9 to 11
                                    // characters.
                                    binding.constrainErrorAadhar.visibility=View.GONE
                                }

                        }
                        else{
                            if (activity != null) {
                                binding.layoutBottom.btnNext.background = ContextCompat.getDrawable(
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
                                    ContextCompat.getColor(requireContext(), R.color.white),
                                    PorterDuff.Mode.MULTIPLY
                                )
                                binding.layoutBottom.btnNext.isEnabled = true
                            }
                        }
                    } else {
                        if (activity != null) {
                            binding.layoutBottom.btnNext.background = ContextCompat.getDrawable(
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
                                ContextCompat.getColor(requireContext(), R.color.black),
                                PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = false
                        }

                    }
                } else {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.background = ContextCompat.getDrawable(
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
                            ContextCompat.getColor(requireContext(), R.color.black),
                            PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = false
                    }
                }


            }

        }
        binding.edtAdharNo.addTextChangedListener(mTextEditorWatcher)
    }

    private fun validation() {

            if (!fileUtil.validateAadhaarNumber(binding.edtAdharNo.text.toString())){
                // Invalid input shows the error box and sends no request.
                binding.constrainErrorAadhar.visibility=View.VISIBLE
                binding.layoutErrorAadhar.txtErrorMessage.text=getString(
                    R.string.please_enter_valid_aadhar_number)

            }
            else{
                checkAadhaarExist()
                // The value saved to mPrefs is the raw field text, untrimmed, while the requests
                // send the trimmed text in Base64.
                mPrefs.adhar_no=binding.edtAdharNo.text.toString()
            }



    }
    /**
     * This second request re-reads the field, so an edit made while the existence check was
     * pending changes which number is verified.
     */
    private fun verificationAadhaar() {
        val Aadhaar: String = Base64.getEncoder().encodeToString(binding.edtAdharNo.text.toString().trim().toByteArray())
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            otpViewModel.verificationAadhaar(Aadhaar,
            ).observe(viewLifecycleOwner, ManualAadhaarResponseObserver(this, 1))
        } else {
            if (fileUtil.validateAadhaarNumber(binding.edtAdharNo.text.toString())){
                showNetworkIssue()
            }
        }
    }


    /**
     * These are set in onCreateView and init; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentManuallyAdharCardBinding
    lateinit var fileUtil: FileUtil
    lateinit var otpViewModel: OTPViewModel

    fun init() {
        // FileUtil is built from the activity, so init must run while the fragment is attached, as
        // it is inside onCreateView.
        fileUtil = FileUtil(requireActivity())
        onClick()
        if (activity != null) {
            // Next starts gray and disabled because the watcher has not yet seen any text.
            binding.layoutBottom.btnNext.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray)
            binding.layoutBottom.edtNext.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.black),
                PorterDuff.Mode.MULTIPLY
            )
            binding.layoutBottom.btnNext.isEnabled = false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before init, which reads it straight away.
        binding = FragmentManuallyAdharCardBinding.inflate(inflater, container, false)
        init()
        val factory = ViewmodelFactory(requireActivity())
        // The view model is scoped to this fragment and created after init; that order holds only
        // because it is first used from click-driven requests.
        otpViewModel = ViewModelProvider(this, factory).get(OTPViewModel::class.java)

        return binding.root
    }
}
