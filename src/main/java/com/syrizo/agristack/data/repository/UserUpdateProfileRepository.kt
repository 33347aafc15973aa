/*
 * Uploads a profile update as multipart parts and returns LiveData that receives the server's
 * LoginResponse. The LiveData comes from ApiCalls.startCall and is returned before the call
 * completes. The enqueued callback then closes the activity's dialog and acts on the status: it
 * sets the body on 200, shows a toast on 500, and on 401 flags the session as expired and restarts
 * MainActivity. The context must be a BaseActivity.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.LoginResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every callback branch casts this context to BaseActivity, so it must be one.
 */
class UserUpdateProfileRepository(var context: Context) {
    var client: ApiService = RetrofitBuilderNew.apiService

    /**
     * request is required, but requestModelMultiPart may be null, which lets the upload go without
     * that part.
     */
    fun getUpdateProfileRepository(request: MultipartBody.Part, requestModelMultiPart: MultipartBody.Part?): MutableLiveData<LoginResponse> {

        val data: MutableLiveData<LoginResponse> = ApiCalls.startCall(context as BaseActivity)

        // The nullable part goes first and request second; swapping them would still compile
        // because both are MultipartBody.Part, so keep this order.
        client.userUpdateUserProfileApi(
            requestModelMultiPart,
            request
        ).enqueue(object :
                Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    (context as BaseActivity).dissmissDialog()
                    ApiCalls.showCallFailure(t, context as BaseActivity)
                }

                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>) {
                    ApiCalls.logResponse(call, "call", response, "response",
                        "get response")
                    (context as BaseActivity).dissmissDialog()

                    when {
                        response.code()==200 -> {
                            if (response.isSuccessful) {
                                // A 200 with no body sets null, which observers must allow for.
                                data.value = response.body()
                            }
                        }
                        response.code()==500 -> {
                            (context as BaseActivity).showToast("something went wrong please try again late")
                        }
                        // On 401 the app stores that the session is out, then clears the task and
                        // opens MainActivity as its only activity.
                        response.code()==401 -> { // UNAUTHRIZED

                            ApiCalls.showMessageDialog(context.resources, AppResources.string.sessionExpire,
                                "getString(...)", context as BaseActivity, false).setRegister(false)

                            mPrefs.sessionOut=true
                            val intent = Intent(context, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                        else -> {
                            ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':' , context as BaseActivity)
                        }
                    }
                }


            })

        // This LiveData gets a value only on a 200 reply, so on a failure or any other status,
        // observers are never called from this callback.
        return data
    }

}
