/*
 * Asks the server whether a mobile number is registered and requests a password reset. Each is an
 * asynchronous Retrofit call whose result reaches the caller through a LiveData that is returned
 * before the call completes. Both methods follow the same flow: show the activity's progress
 * dialog, enqueue the call, and dismiss the dialog in either callback. They then post the body
 * only on HTTP 200, or react to 500, 401 and other codes with a toast, an alert or a restart.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.CheckMobileExistResponse
import com.syrizo.agristack.data.apimodel.ForgotPasswordApiResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.custom_model.ForgotPaaswordModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is cast to BaseActivity at every use, so it must be one or a ClassCastException is
 * thrown. It is also the Intent source for the 401 restart.
 */
class ForgotPasswordRepository(var context: Context) {
    var client: ApiService = RetrofitBuilderNew.apiService
    /**
     * Returns its LiveData at once. A value appears only after a 200 response, so on failure or
     * any other status an observer receives nothing and the screen relies on the toast or error
     * shown here.
     */
    fun getCheckMobilleexistRepository(request: ForgotPaaswordModel): MutableLiveData<CheckMobileExistResponse> {
        (context as BaseActivity).showDialog()
        val data = MutableLiveData<CheckMobileExistResponse>()
        // postValue hands the value to the main thread, so it works whichever thread the callback
        // runs on.
        client.usercheckMobileExist(request).enqueue(object : Callback<CheckMobileExistResponse> {
            // Network and conversion failures arrive here instead of in onResponse. The dialog
            // must be dismissed here too, since nothing else closes it.
            override fun onFailure(call: Call<CheckMobileExistResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                (context as BaseActivity).normalError(t)
            }

            override fun onResponse(
                call: Call<CheckMobileExistResponse>,
                response: Response<CheckMobileExistResponse>
            ) {
                Log.d("ForgotPasswordRepository","get response")
                (context as BaseActivity).dissmissDialog()
                // The status code is checked before isSuccessful, and a 200 posts the body, which
                // can be null if the server sent none. For example, a 404 falls through to the
                // last branch and shows the toast "404:".
                if(response.code()==200){
                    if(response.isSuccessful){
                        data.postValue(response.body())
                    }
                }
                else if(response.code()==500){
                    (context as BaseActivity).showToast("something went wrong please try again late")
                }
                else if (response.code() == 401) {
                    // Session expired: alert, mark the session out and restart at the main screen
                    val strMsg = context.resources.getString(R.string.sessionExpire)
                    (context as BaseActivity).showAlertError(strMsg,false).setRegister(false)
                    mPrefs.sessionOut = true
                    val mIntent = Intent(context, MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK discards the activities in the current
                    // task, so MainActivity starts as the only screen and back navigation cannot
                    // return to the expired one.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(mIntent)
                }
                else{
                    (context as BaseActivity).showToast("${response.code()}:")
                }
            }
        })
        return data
    }
    /**
     * Same flow as the mobile check, sending the same ForgotPaaswordModel type to the reset
     * endpoint.
     */
    fun getForgotPassword(request: ForgotPaaswordModel): MutableLiveData<ForgotPasswordApiResponse> {
        (context as BaseActivity).showDialog()
        val data = MutableLiveData<ForgotPasswordApiResponse>()
        client.userForgotPassword(request).enqueue(object : Callback<ForgotPasswordApiResponse> {
            override fun onFailure(call: Call<ForgotPasswordApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                (context as BaseActivity).normalError(t)
            }

            override fun onResponse(
                call: Call<ForgotPasswordApiResponse>,
                response: Response<ForgotPasswordApiResponse>
            ) {
                Log.d("ForgotPasswordRepository","get response")
                (context as BaseActivity).dissmissDialog()
                if(response.code()==200){
                    if(response.isSuccessful){
                        data.postValue(response.body())
                    }
                }
                else if(response.code()==500){
                    (context as BaseActivity).showToast("something went wrong please try again late")
                }
                else if (response.code() == 401) {
                    // Session expired: alert, mark the session out and restart at the main screen
                    val strMsg = context.resources.getString(R.string.sessionExpire)
                    (context as BaseActivity).showAlertError(strMsg,false).setRegister(false)
                    mPrefs.sessionOut = true
                    val mIntent = Intent(context, MainActivity::class.java)
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(mIntent)
                }
                else{
                    (context as BaseActivity).showToast("${response.code()}:")
                }
            }
        })
        return data
    }
}
