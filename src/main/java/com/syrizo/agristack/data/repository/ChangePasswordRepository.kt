/*
 * Submits a password change through the shared Retrofit service and reports the server's
 * BaseApiResponse through LiveData, which is returned before the call finishes. A 200 fills the
 * LiveData and a 500 shows a retry toast. A 401 forces a return to MainActivity in a new task, and
 * any other code goes to toastUnexpectedStatus.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.BaseApiResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.custom_model.ChangePasswodModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordRepository(var context: Context) {
    var client: ApiService=RetrofitBuilderNew.apiService
    /**
     * Sends the password change asynchronously and returns at once; only a 200 response reaches
     * adminData.
     */
    fun getChangePassword(request: ChangePasswodModel): MutableLiveData<BaseApiResponse> {
        // Requires a BaseActivity context, because every later step casts it again.
        val adminData= ApiCalls.startCall<BaseApiResponse>(context as BaseActivity)
        client.userChangePassword(request).enqueue(object : Callback<BaseApiResponse> {
            // A failed connection or a response that cannot be converted lands here, so adminData
            // stays without a value.
            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }
            override fun onResponse(call: Call<BaseApiResponse>, response:
            Response<BaseApiResponse>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // The check is against exactly 200, so a 204 with no body, for example, goes to
                // the final else and not to adminData.
                if(response.code().equals(200)){
                    if(response.isSuccessful){
                        adminData.value = response.body()
                    }
                }
                else if (response.code().equals(500)){
                    (context as BaseActivity).showToast("something went wrong please try again late")
                }
                else if (response.code().equals(401)){
                    // The 401 path updates the stored session flag, then clears the task and opens
                    // MainActivity, so pressing back does not return to the password screen.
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
        })
        return adminData
    }
}
