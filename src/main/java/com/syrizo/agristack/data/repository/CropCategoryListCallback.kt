/*
 * Receives the crop category response and routes it by the status that ApiCalls.responseCode
 * derives. A 200 publishes the body to liveData, a 500 shows a toast, a 401 ends the session and
 * restarts MainActivity, and any other status goes to ApiCalls.toastUnexpectedStatus. Calls that
 * fail before a response skip the status check and go to onFailure. Every branch reaches the UI
 * through repository.context cast to BaseActivity.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropCategoryResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * liveData is nullable, so a 200 with an empty body publishes null rather than being skipped.
 */
class CropCategoryListCallback(private val liveData : MutableLiveData<CropCategoryResponse?>, private val repository:LoginFragmentRepository) : Callback<CropCategoryResponse> {
    /**
     * Closes the dialog before it reports the throwable.
     */
    override fun onFailure(call: Call<CropCategoryResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<CropCategoryResponse>, response: Response<CropCategoryResponse>) {
        val status = ApiCalls.responseCode(call, "call", response, "response", "get response")
        when (status) {
            200 -> {
                // If the status is 200 but the response is not successful, this check fails, so
                // nothing is published and no toast is shown.
                if (response.isSuccessful) {
                    liveData.value = response.body()

                }
            }
            500 ->{
                (repository.context as BaseActivity).showToast("something went wrong please try again late")
            }
            401 ->{
                // Session expired: flag it and restart at MainActivity in a fresh task
                val activity = repository.context as BaseActivity
                ApiCalls.showMessageDialog(repository.context.resources, R.string.sessionExpire, "getString(...)", activity, false).setRegister(false)
                mPrefs.sessionOut = true
                val intent = Intent (repository.context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                repository.context.startActivity(intent)

            }
            else -> {
                ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', repository.context as BaseActivity)
            }
        }
    }

}
