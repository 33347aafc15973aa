/*
 * Uploads a crop survey as multipart parts through the shared Retrofit service and exposes the
 * result as LiveData. The caller gets the LiveData at once, and Retrofit's callback fills it later
 * on a 200. Other statuses lead to toasts, a dialog, or, on 401, a restart at MainActivity. The
 * context must be a BaseActivity, because every callback step casts it.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddCropSurveyRepository(var context:Context) {
    var client: ApiService=RetrofitBuilderNew.apiService
    /**
     * The upload is enqueued and the method returns at once, before the callback runs; only a 200
     * response reaches adminData.
     */
    fun getAddCropSurveyData(
        requestModel: MultipartBody.Part, imageData: Array<out MultipartBody.Part?>,
        imageDataCultivator: Array<out MultipartBody.Part?>
    ): MutableLiveData<AddCropSurveyResponse> {
        // The cast throws ClassCastException if the repository was built with any Context that is
        // not a BaseActivity, and it does so before the request is sent.
        val adminData= ApiCalls.startCall<AddCropSurveyResponse>(context as BaseActivity)
        client.addCropSurveyData(requestModel,imageData,imageDataCultivator)
            .enqueue(object : Callback<AddCropSurveyResponse> {
                override fun onFailure(call: Call<AddCropSurveyResponse>, t: Throwable) {
                    (context as BaseActivity).dissmissDialog()
                    ApiCalls.showCallFailure(t, context as BaseActivity)
                }
                override fun onResponse(call: Call<AddCropSurveyResponse>, response:
                Response<AddCropSurveyResponse>
                ) {
                    (context as BaseActivity).dissmissDialog()
                    // Only exactly 200 is stored; another 2xx code such as 201 skips this branch
                    // and reaches the final else, so observers see nothing.
                    if(response.code().equals(200)){
                        if(response.isSuccessful){
                            adminData.value = response.body()
                        }
                    }
                    else if (response.code().equals(500)){
                        (context as BaseActivity).showToast("something went wrong please try again late")
                    }
                    else if (response.code().equals(401)){
                        // On 401 the stored register flag is cleared and MainActivity is started
                        // in a fresh task, so the user leaves the current screen stack.
                        ApiCalls.showMessageDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false).setSessionOut(true)
                        mPrefs.register=false
                        val intent = Intent(context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                        // FLAG_ACTIVITY_NEW_TASK, so both flags are needed to remove the existing
                        // activities.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                    else if (response.code().equals(404)){
                        (context as BaseActivity).showToast("${response.message().toString()}")
                    }
                    else{
                        ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)                    }
                }
            })

        return adminData
    }
}
