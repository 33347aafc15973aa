/*
 * Fetches the season list through the shared Retrofit service and hands it back as LiveData, which
 * is filled once the asynchronous call returns a 200. Failures and other status codes never touch
 * the LiveData. They show up as a toast, a dialog, or, on 401, a restart at MainActivity with the
 * session flagged as out.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.SeasonResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AvailableRepository(var context:Context) {
    var client: ApiService=RetrofitBuilderNew.apiService
    /**
     * Returns before the request completes, and only a 200 response reaches adminData.
     */
    fun getSeasonList():  MutableLiveData<SeasonResponse>{
        val adminData= ApiCalls.startCall<SeasonResponse>(context as BaseActivity)
        client.getSeason().enqueue(object : Callback<SeasonResponse> {
            override fun onResponse(call:Call<SeasonResponse >, response: Response<SeasonResponse>) {
                // Logging happens before dissmissDialog and before any status check, so every HTTP
                // response is logged, while transport failures in onFailure are not.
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
                    // Unlike the upload repository, this path calls setRegister(false) on the
                    // dialog and sets the sessionOut preference to true.
                    ApiCalls.showMessageDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false).setRegister(false)
                    mPrefs.sessionOut=true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                else{
                    // Any status other than 200, 500 or 401 ends here, including 404, which has no
                    // branch of its own in this repository.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity )                    }
            }

            override fun onFailure(call: Call<SeasonResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
        })
        return adminData
    }
}
