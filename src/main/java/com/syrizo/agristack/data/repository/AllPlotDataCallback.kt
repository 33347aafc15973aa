package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the all-plots request. The status returned by ApiCalls.responseCode picks one branch:
 * publish to liveData, show a toast, restart the session, or pass to ApiCalls.toastUnexpectedStatus. Every cast needs
 * repository.context to be a BaseActivity, or it throws ClassCastException.
 */
class  AllPlotDataCallback(private val liveData : MutableLiveData<AllPlotDataResponse>, private val repository:LoginFragmentRepository) : Callback<AllPlotDataResponse> {
    override fun onFailure(call: Call<AllPlotDataResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<AllPlotDataResponse>, response: Response<AllPlotDataResponse>) {
        val status = ApiCalls.responseCode(call, "call", response, "response", "get response all plots")
        when (status) {
            200 -> {
                // A 200 status on an unsuccessful response publishes nothing.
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
                // CLEAR_TASK only works together with NEW_TASK. It empties the current task, so
                // Back cannot return to screens opened before the session expired.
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
