/*
 * Wraps six Retrofit requests (Aadhaar checks, e-mail and mobile checks, and OTP send and verify),
 * each returning a MutableLiveData that is filled asynchronously. Every method follows the same
 * path. ApiCalls.startCall supplies the LiveData, and the request is enqueued on the shared
 * ApiService. The callback then dismisses the activity's dialog and either publishes the body or
 * reports the outcome to the user. All dialogs, toasts and navigation go through the context,
 * which must be a BaseActivity, and a 401 from any call marks the session as out in mPrefs and
 * restarts MainActivity in a fresh task.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.AadhaarVerificationResponse
import com.syrizo.agristack.data.apimodel.EmailVerificationReq
import com.syrizo.agristack.data.apimodel.GetOTPModel
import com.syrizo.agristack.data.apimodel.GetOTPResponse
import com.syrizo.agristack.data.apimodel.MobileVerificationReq
import com.syrizo.agristack.data.apimodel.MobileVerificationResponse
import com.syrizo.agristack.data.apimodel.VerifyOTPResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.custom_model.AdharCardInputModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is cast to BaseActivity in every method and callback, so building this with an
 * Application or Service context throws ClassCastException on the first request.
 */
class OTPRepository(var context: Context) {
    /**
     * Read once when the repository is constructed; all six methods enqueue on this same client
     * instance.
     */
    var client: ApiService = RetrofitBuilderNew.apiService
    /**
     * Sends the Aadhaar input model and returns at once; callers must observe the returned
     * LiveData, which receives a value only when the server answers with status 200.
     */
    fun checkAadhaarExist(request: AdharCardInputModel): MutableLiveData<AadhaarVerificationResponse> {
        // startCall is given the activity and supplies the LiveData that the callback below writes
        // into.
        val liveData =
            ApiCalls.startCall<AadhaarVerificationResponse>((context as BaseActivity))
        // enqueue returns immediately and delivers the reply later, so the LiveData is returned
        // before any result exists.
        client.checkAadhaarExist(request).enqueue(object : Callback<AadhaarVerificationResponse?> {
            // Reached on network or conversion errors; the LiveData is never set here, so
            // observers only learn of the failure through what showCallFailure shows.
            override fun onFailure(call: Call<AadhaarVerificationResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
            override fun onResponse(
                call: Call<AadhaarVerificationResponse?>,
                response: Response<AadhaarVerificationResponse?>
            ) {
                // Logging comes before the status branches, so error replies are recorded as well
                // as successful ones.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Only exactly 200 publishes, and isSuccessful is always true for 200, so it adds
                // no filter. Other 2xx codes such as 201 or 204 fall to the unexpected-status
                // branch, and a 200 with an empty body sets null, so observers must handle null.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.setValue(response.body())
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // On session expiry the order is fixed: dialog first, then the session flag,
                    // then navigation to MainActivity.
                    ApiCalls.showMessageDialog(
                        context.getResources(),
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity, false
                    ).setRegister(
                        false
                    )
                    // Set before startActivity, so the flag is already recorded when MainActivity
                    // is launched.
                    mPrefs.setSessionOut(true)
                    val i = Intent(context, MainActivity::class.java)
                    // CLEAR_TASK only takes effect together with NEW_TASK; with both, the existing
                    // task's activities are removed and Back cannot return to this screen.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else {
                    // Catches every remaining code, for example 400, 403 or 404, plus non-200
                    // success codes; the LiveData stays unset.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return liveData
    }


    /**
     * Requests an OTP for the given model, with the same dialog, status and session handling as
     * checkAadhaarExist.
     */
    fun getOTP(request: GetOTPModel): MutableLiveData<GetOTPResponse> {
        val liveData =
            ApiCalls.startCall<GetOTPResponse>((context as BaseActivity))
        client.getOTP(request).enqueue(object : Callback<GetOTPResponse?> {
            override fun onFailure(call: Call<GetOTPResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
            override fun onResponse(
                call: Call<GetOTPResponse?>,
                response: Response<GetOTPResponse?>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // A 200 publishes the GetOTPResponse body; callers that wait for the OTP step get
                // nothing on any other status.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.setValue(response.body())
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    ApiCalls.showMessageDialog(
                        context.getResources(),
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity, false
                    ).setRegister(
                        false
                    )
                    // Same session-expiry sequence as checkAadhaarExist, triggered whenever the
                    // OTP request gets a 401.
                    mPrefs.setSessionOut(true)
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return liveData
    }

    /**
     * Sends the Aadhaar number as a plain string rather than a model, and shares
     * AadhaarVerificationResponse with checkAadhaarExist, so both results are read the same way.
     */
    fun verificationAadhaar(aadhaarNumber: String): MutableLiveData<AadhaarVerificationResponse> {
        val liveData =
            ApiCalls.startCall<AadhaarVerificationResponse>((context as BaseActivity))
        // The string goes to validateAadhaarNumber as given; no length or format check happens
        // before the request.
        client.validateAadhaarNumber(aadhaarNumber).enqueue(object : Callback<AadhaarVerificationResponse?> {
            override fun onFailure(call: Call<AadhaarVerificationResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
            override fun onResponse(
                call: Call<AadhaarVerificationResponse?>,
                response: Response<AadhaarVerificationResponse?>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // As above, only status 200 reaches setValue; a 500 shows the fixed toast text and
                // leaves the LiveData empty.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.setValue(response.body())
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    ApiCalls.showMessageDialog(
                        context.getResources(),
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity, false
                    ).setRegister(
                        false
                    )
                    mPrefs.setSessionOut(true)
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return liveData
    }


    /**
     * Checks the e-mail through checkEmailExist; the reply is typed MobileVerificationResponse,
     * the same type verificationMobile returns.
     */
    fun verificationEmail(request : EmailVerificationReq): MutableLiveData<MobileVerificationResponse> {
        val liveData =
            ApiCalls.startCall<MobileVerificationResponse>((context as BaseActivity))
        client.checkEmailExist(request).enqueue(object : Callback<MobileVerificationResponse?> {
            override fun onFailure(call: Call<MobileVerificationResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
            override fun onResponse(
                call: Call<MobileVerificationResponse?>,
                response: Response<MobileVerificationResponse?>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // setValue is only allowed on the main thread, so this relies on the
                        // callback being delivered there.
                        liveData.setValue(response.body())
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    ApiCalls.showMessageDialog(
                        context.getResources(),
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity, false
                    ).setRegister(
                        false
                    )
                    mPrefs.setSessionOut(true)
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The new task replaces the current screens, so any observer of this LiveData
                    // in the cleared activity will not receive a value.
                    context.startActivity(i)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return liveData
    }

    /**
     * Mobile counterpart of verificationEmail: same reply type and same status handling, with only
     * the endpoint and request model differing.
     */
    fun verificationMobile(request : MobileVerificationReq): MutableLiveData<MobileVerificationResponse> {
        val liveData =
            ApiCalls.startCall<MobileVerificationResponse>((context as BaseActivity))
        client.checkMobileExist(request).enqueue(object : Callback<MobileVerificationResponse?> {
            override fun onFailure(call: Call<MobileVerificationResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
            override fun onResponse(
                call: Call<MobileVerificationResponse?>,
                response: Response<MobileVerificationResponse?>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Status 200 with a parsed body publishes it; for example a 409 reply goes to
                // toastUnexpectedStatus rather than to observers.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.setValue(response.body())
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    ApiCalls.showMessageDialog(
                        context.getResources(),
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity, false
                    ).setRegister(
                        false
                    )
                    // Set on every 401 from this call, even though the dialog shown just before it
                    // may still be open when MainActivity starts.
                    mPrefs.setSessionOut(true)
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return liveData
    }

    /**
     * Sends a GetOTPModel, the same request type getOTP uses, and publishes a VerifyOTPResponse
     * only when the reply status is 200.
     */
    fun verifyOTP(request: GetOTPModel): MutableLiveData<VerifyOTPResponse> {
        val liveData =
            ApiCalls.startCall<VerifyOTPResponse>((context as BaseActivity))
        client.verifyOTP(request).enqueue(object : Callback<VerifyOTPResponse?> {
            override fun onFailure(call: Call<VerifyOTPResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
            override fun onResponse(
                call: Call<VerifyOTPResponse?>,
                response: Response<VerifyOTPResponse?>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // A verify reply with any status other than 200 never reaches the LiveData, so the
                // outcome is only shown through the dialog, toast or restart paths below.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.setValue(response.body())
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    ApiCalls.showMessageDialog(
                        context.getResources(),
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity, false
                    ).setRegister(
                        false
                    )
                    mPrefs.setSessionOut(true)
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else {
                    // The StringBuilder and ':' are passed through to toastUnexpectedStatus, the
                    // same arguments every method here uses.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        // Returned before the request completes; the value arrives later through the callback or
        // not at all.
        return liveData
    }
}
