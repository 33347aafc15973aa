package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.ConfigResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the config request. Each branch is chosen by the status that ApiCalls.responseCode
 * returns, not by the response directly. repository.context must be a BaseActivity for every cast
 * here to succeed.
 */
class ConfigDataCallback(private val liveData : MutableLiveData<ConfigResponse>, private val repository:LoginFragmentRepository) : Callback<ConfigResponse> {
    override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<ConfigResponse>, response: Response<ConfigResponse>) {
        val status = ApiCalls.responseCode(call, "call", response, "response", "get response")
        when (status) {
            200 -> {
                // If the status is 200 but isSuccessful is false, liveData is left unchanged.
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
                // CLEAR_TASK is ignored without NEW_TASK. Together they drop the old task, so
                // MainActivity becomes its only activity.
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
