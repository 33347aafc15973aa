/*
 * Hands one-time-password, Aadhaar, email and mobile verification requests from the screen to one
 * OTPRepository and returns that repository's LiveData unchanged. The repository is built once
 * from the constructor's Context and serves every call. Results are not cached here, so callers
 * observe each returned LiveData themselves.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.syrizo.agristack.data.apimodel.*
import com.syrizo.agristack.data.apimodel.EmailVerificationReq
import com.syrizo.agristack.data.apimodel.GetOTPModel
import com.syrizo.agristack.data.apimodel.MobileVerificationReq
import com.syrizo.agristack.data.repository.OTPRepository
import com.syrizo.agristack.ui.custom_model.AdharCardInputModel

/**
 * The constructor takes a Context, so the default no-argument ViewModelProvider factory cannot
 * create this class; it needs a factory that passes the Context in.
 */
class OTPViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null

    init {
        this.activity = activity
    }

    val repository: OTPRepository = OTPRepository(context)

    fun requestOTP(request: GetOTPModel): LiveData<GetOTPResponse> {
        return repository.getOTP(request)
    }

    /**
     * Takes the same GetOTPModel type as requestOTP, so one request object can serve both the
     * request and the verify step.
     */
    fun verifyOTP(request: GetOTPModel): LiveData<VerifyOTPResponse> {
        return repository.verifyOTP(request)
    }
    fun verificationAadhaar(aadhaarNumber: String): LiveData<AadhaarVerificationResponse> {
        return repository.verificationAadhaar(aadhaarNumber)
    }
    fun verificationEmail(request: EmailVerificationReq): LiveData<MobileVerificationResponse> {
        return repository.verificationEmail(request)
    }
    fun verificationMobile(request: MobileVerificationReq): LiveData<MobileVerificationResponse> {
        return repository.verificationMobile(request)
    }

    fun checkAadhaarExist(request: AdharCardInputModel): LiveData<AadhaarVerificationResponse> {
        return repository.checkAadhaarExist(request)
    }
}
