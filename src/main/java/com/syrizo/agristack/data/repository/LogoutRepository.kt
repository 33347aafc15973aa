/*
 * Sends a logout request through the ApiService from RetrofitBuilderNew and exposes the server's
 * answer as LiveData. getLogout gets a LiveData from ApiCalls.startCall, enqueues the call and
 * returns at once. The answer arrives later on the Callback, which dismisses the activity dialog
 * and then either sets the LiveData or shows a toast. The constructor's context must be a
 * BaseActivity, since every branch casts it.
 */
package com.syrizo.agristack.data.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.LogOutApiResponse
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.custom_model.UserLogoutModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutRepository constructor(var context: Context) {

    var client: ApiService

    init {
        client = RetrofitBuilderNew.apiService
    }

    // requests logout and publishes the response
    fun getLogout(request: UserLogoutModel): MutableLiveData<LogOutApiResponse> {
        val liveData = ApiCalls.startCall<LogOutApiResponse>(context as BaseActivity)
        val modelCall = client.userLogout(request)
        // enqueue runs asynchronously, so the returned LiveData stays unset until onResponse fills
        // it. After a failure, a 500 or any other non-200 status, including 401, it is never set.
        modelCall.enqueue(object : Callback<LogOutApiResponse> {

            override fun onFailure(call: Call<LogOutApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, (context as BaseActivity))
            }

            override fun onResponse(
                call: Call<LogOutApiResponse>,
                response: Response<LogOutApiResponse>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        val listResponse = response.body()
                        liveData.value = listResponse
                    }
                } else if(response.code()==500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                }else{
                    val activity = context as BaseActivity
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', activity)

                }
            }
        })
        return liveData
    }
}
