/*
 * Drives one OTP screen. A 30-second CountDownTimer locks the resend link while it runs, and
 * isRunning mirrors its state for the resend handler. Submit checks that six digits were typed and
 * then posts them, with the same source and type used to request the code, to OTPViewModel. The
 * verify answer either routes by the args.mobileno value or shows the server message in the error
 * strip. The timer is restarted on each resend and cancelled on success and when the view is
 * destroyed.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.robinhood.ticker.TickerView
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.GetOTPModel
import com.syrizo.agristack.data.apimodel.GetOTPResponse
import com.syrizo.agristack.data.apimodel.VerifyOTPResponse
import com.syrizo.agristack.data.viewmodel.OTPViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentOtpBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.MyUtilsManager

/**
 * Verifies the OTP of one registration step. mobileno is the mobile number for the mobile step,
 * Const.TYPE_EMAIL for the e-mail step and Const.TYPE_AADHAAR for the Aadhaar step;
 * verificationType is sent with the OTP. A verified OTP moves on to the next registration screen;
 * on the farmer path (no OTP was requested) the farmer dashboard opens.
 */
class OTPFragment : BaseFragment() {
    lateinit var binding: FragmentOtpBinding
    lateinit var otpViewModel: OTPViewModel
    private val args: OTPFragmentArgs by navArgs()
    /**
     * Held so it can be cancelled before a restart and when the view goes; otherwise an old timer
     * would keep ticking against the binding.
     */
    var timer: CountDownTimer? = null
    /**
     * Set on the first tick rather than at start, and cleared in onFinish; the resend handler
     * checks it.
     */
    var isRunning = false

    companion object {
        /**
         * In milliseconds: 30 seconds, counted down in 1000 ms ticks.
         */
        private const val RESEND_TIME = 30000L

        @JvmStatic
        fun onSubmitClick(fragment: OTPFragment, view: View?) {
            // Validation alone decides between showing the error and calling the server.
            fragment.validation()
        }

        @JvmStatic
        fun onResendClick(fragment: OTPFragment, view: View?) {
            // A click while the countdown runs does nothing; otherwise the typed OTP is cleared
            // before a fresh code is asked for.
            if (!fragment.isRunning) {
                fragment.binding.otpView.setOTP("")
                fragment.requestOTP()
            }
        }

        @JvmStatic
        fun onBackClick(fragment: OTPFragment, view: View?) {
            fragment.navigateUp()
        }

        @JvmStatic
        fun onCancelClick(fragment: OTPFragment, view: View?) {
            fragment.navigateUp()
        }

        /**
         * The answer to a resend shows as a toast, as on the Aadhaar screen.
         */
        @JvmStatic
        fun onOtpResponse(response: GetOTPResponse?) {
            // A null response shows the text "null".
            Toast.makeText(mActivity, response?.data.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        setupViewModel()
        init()
        // Tied to viewLifecycleOwner, so the callback goes away with the view; a system back press
        // takes the same navigateUp path as the Back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateUp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, so no tick writes into a released binding.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun setupViewModel() {
        otpViewModel = ViewModelProvider(
            this, ViewmodelFactory(requireActivity())
        )[OTPViewModel::class.java]
    }

    fun init() {
        binding.constrainErrorOTP.visibility = View.GONE
        // Digits only, so the counter animates each digit scrolling upward.
        binding.tickerView.setCharacterLists("0123456789")
        binding.tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
        // Each listener carries a code from 0 to 3, one per control: Next, Resend, Back and
        // Cancel.
        binding.layoutBottom.btnNext.setOnClickListener(OtpClickListener(this, 0))
        binding.txtResend.setOnClickListener(OtpClickListener(this, 1))
        binding.layoutBottom.btnBack.setOnClickListener(OtpClickListener(this, 2))
        binding.include2.imgCancel.setOnClickListener(OtpClickListener(this, 3))
        setCountDownTimer()
    }

    /**
     * Where the OTP was sent: the mobile number itself, or the e-mail / Aadhaar number stored by the
     * screen before.
     */
    private fun verificationSource(): String {
        // The same source goes into both the request and the verify call, so both refer to one
        // target.
        return when (args.mobileno) {
            Const.TYPE_EMAIL -> mPrefs.getEmail()
            Const.TYPE_AADHAAR -> mPrefs.adhar_no
            else -> args.mobileno
        }
    }

    private fun setCountDownTimer() {
        // Cancelling first keeps a single timer alive when a resend restarts the countdown.
        timer?.cancel()
        timer = object : CountDownTimer(RESEND_TIME, 1000) {
            override fun onTick(timeRemaining: Long) {
                isRunning = true
                // Shows whole seconds left; for example, 29400 ms shows "29".
                binding.tickerView.setText((timeRemaining / 1000).toString())
                binding.txtResend.isEnabled = false
                // requireContext throws once the fragment is detached, so the colour is set only
                // while an activity is present.
                if (activity != null)
                    binding.txtResend.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }

            override fun onFinish() {
                isRunning = false
                binding.tickerView.setText("0")
                binding.txtResend.isEnabled = true
                if (activity != null)
                    binding.txtResend.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            }
        }
        (timer as CountDownTimer).start()
    }

    fun validation() {
        // A null OTP counts as empty, so it fails the six-digit check.
        val otp = binding.otpView.getOtp() ?: ""
        if (otp.length < 6) {
            binding.constrainErrorOTP.visibility = View.VISIBLE
            binding.layoutErrorOTP.txtErrorMessage.text = getString(R.string.please_enter_otp)
        } else {
            binding.constrainErrorOTP.visibility = View.GONE
            // Farmer logins skip the server check altogether.
            if (mPrefs.login_type == "Farmer") {
                navigateTo(OTPFragmentDirections.actionOTPFragmentToFarmerDashboardActivity())
            } else {
                verifyOTP(otp)
            }
        }
    }

    fun requestOTP() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val model = GetOTPModel()
            model.langauge = mPrefs.getLanguage()
            model.verificationSource = verificationSource()
            model.verificationType = args.verificationType
            otpViewModel.requestOTP(model).observe(viewLifecycleOwner, ConfigResponseObserver(0))
            // The countdown restarts as soon as the request is sent, not when the reply arrives.
            setCountDownTimer()
        } else {
            showNetworkIssue()
        }
    }

    private fun verifyOTP(otp: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val model = GetOTPModel()
            model.langauge = mPrefs.getLanguage()
            model.verificationSource = verificationSource()
            model.verificationType = args.verificationType
            model.otp = otp
            otpViewModel.verifyOTP(model).observe(viewLifecycleOwner) { response ->
                onVerifyResponse(response)
            }
        } else {
            showNetworkIssue()
        }
    }

    private fun onVerifyResponse(response: VerifyOTPResponse?) {
        // A null response, null data or a false flag all count as failure.
        if (response?.data?.isVerified == true) {
            Toast.makeText(requireContext(), getString(R.string.otp_verified_successfully), Toast.LENGTH_LONG).show()
            timer?.cancel()
            when (args.mobileno) {
                Const.TYPE_EMAIL -> navigateTo(OTPFragmentDirections.actionOTPFragmentToManuallyAdharCardFragment())
                Const.TYPE_AADHAAR -> navigateTo(OTPFragmentDirections.actionOTPFragmentToCreatePasswordFragment())
                else -> {
                    // Only the mobile step stores its number, before moving on to the e-mail step.
                    mPrefs.mobile = args.mobileno
                    navigateTo(OTPFragmentDirections.actionOTPFragmentToEmailFragment())
                }
            }
        } else {
            binding.constrainErrorOTP.visibility = View.VISIBLE
            // With no server message, the generic please-enter-OTP text is shown.
            binding.layoutErrorOTP.txtErrorMessage.text = response?.message ?: getString(R.string.please_enter_otp)
        }
    }
}
