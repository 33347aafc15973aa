/*
 * Two network calls, the bank list and adding a surveyor, follow one pattern: get a LiveData from
 * ApiCalls.startCall, enqueue the Retrofit call, and return the LiveData before any answer
 * arrives. Each callback first calls dissmissDialog, stores the body only on status 200, and turns
 * 500, 401 and every other code into feedback for the user. The context is cast to BaseActivity at
 * each step, so it must be one.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.BankResponse
import com.syrizo.agristack.data.apimodel.SurveyDetailResponse
import com.syrizo.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankRepository(var context:Context) {
    /**
     * Read from RetrofitBuilderNew when the repository is built; because it is a var, reassigning
     * it changes the service that every later call uses.
     */
    var client: ApiService=RetrofitBuilderNew.apiService
    /**
     * Asynchronous: returns immediately, and adminData.value is set later only when the status is
     * exactly 200.
     */
    fun getBankList():  MutableLiveData<BankResponse>{
        val adminData= ApiCalls.startCall<BankResponse>(context as BaseActivity)
        client.getBankDetails().enqueue(object : Callback<BankResponse> {
            override fun onResponse(call:Call<BankResponse >, response: Response<BankResponse>) {
                // Every response is logged before its status is examined, whatever the code.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(response.code().equals(200)){
                    if(response.isSuccessful){
                        adminData.value = response.body()
                    }
                }
                else if (response.code().equals(500)){
                    (context as BaseActivity).showToast("something went wrong please try again late")
                }
                else if (response.code().equals(401)){
                    // A 401 shows the session-expired message, sets sessionOut, and relaunches
                    // MainActivity as the only activity in a new task.
                    ApiCalls.showMessageDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false).setRegister(false)
                    mPrefs.sessionOut=true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                else{
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity )                    }
            }

            override fun onFailure(call: Call<BankResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
        })
        return adminData
    }
    /**
     * Posts the new surveyor request asynchronously and returns a LiveData that receives the
     * SurveyDetailResponse only when the server answers exactly 200; other statuses leave it
     * unset.
     */
    fun addSurveyor(request: AddSurveyorReq):  MutableLiveData<SurveyDetailResponse>{
        val adminData= ApiCalls.startCall<SurveyDetailResponse>(context as BaseActivity)
        client.addSurveyor(request).enqueue(object : Callback<SurveyDetailResponse> {
            override fun onResponse(call: Call<SurveyDetailResponse >, response: Response<SurveyDetailResponse>) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Whichever branch runs, the body is stored, so observers may receive null if a
                // 200 arrives without a body.
                if(response.code().equals(200)){
                    if(response.isSuccessful){
                        adminData.value = response.body()
                    }else{
                        adminData.value = response.body()
                    }
                }
                else if (response.code().equals(500)){
                    (context as BaseActivity).showToast("something went wrong please try again late")
                }
                else if (response.code().equals(401)){
                    ApiCalls.showMessageDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false).setRegister(false)
                    mPrefs.sessionOut=true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                else{
                    // A code such as 404 or 201 falls here and is passed to toastUnexpectedStatus
                    // with a fresh StringBuilder and ':', and it is not stored.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity )                    }
            }

            // Transport errors such as timeouts or lost connectivity arrive here instead of in
            // onResponse, and they leave the LiveData empty.
            override fun onFailure(call: Call<SurveyDetailResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
        })
        return adminData
    }
}
