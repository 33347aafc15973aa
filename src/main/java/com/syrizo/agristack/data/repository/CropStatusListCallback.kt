/*
 * Handles the crop status response. onResponse branches on the status from ApiCalls.responseCode:
 * it publishes the body to the nullable liveData, restarts the session, shows a toast, or hands
 * off to ApiCalls.toastUnexpectedStatus. onFailure dismisses the dialog and reports the error. All
 * UI work goes through repository.context, which must be a BaseActivity.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropStatusResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CropStatusListCallback(private val liveData : MutableLiveData<CropStatusResponse?>, private val repository:LoginFragmentRepository) : Callback<CropStatusResponse> {
    override fun onFailure(call: Call<CropStatusResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<CropStatusResponse>, response: Response<CropStatusResponse>) {
        val status = ApiCalls.responseCode(call, "call", response, "response", "get response")
        when (status) {
            200 -> {
                if (response.isSuccessful) {
                    liveData.value = response.body()

                }
            }
            // This branch comes before 500 here, but when matches distinct constants, so the order
            // does not change the outcome.
            401->{
                // Session expired: flag it and restart at MainActivity in a fresh task
                val activity = repository.context as BaseActivity
                ApiCalls.showMessageDialog(repository.context.resources, R.string.sessionExpire, "getString(...)", activity, false).setRegister(false)
                // Written before startActivity, so the flag is already stored when MainActivity
                // starts.
                mPrefs.sessionOut = true
                val intent = Intent (repository.context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                repository.context.startActivity(intent)
            }
            500 ->{
                (repository.context as BaseActivity).showToast("something went wrong please try again late")
            }
            else -> {
                // Any other status, for example 404, lands here, with a new StringBuilder and ':'
                // passed along.
                ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', repository.context as BaseActivity)
            }
        }
    }

}
