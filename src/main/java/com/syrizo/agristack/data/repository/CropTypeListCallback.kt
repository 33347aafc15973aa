package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropTypeResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for crop types. The status from ApiCalls.responseCode decides between publishing, a toast, a
 * session restart, or ApiCalls.toastUnexpectedStatus. liveData is nullable, so a null body passes through. Every cast needs
 * repository.context to be a BaseActivity.
 */
class CropTypeListCallback(private val liveData : MutableLiveData<CropTypeResponse?>, private val repository:LoginFragmentRepository) : Callback<CropTypeResponse> {

    override fun onFailure(call: Call<CropTypeResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<CropTypeResponse>, response: Response<CropTypeResponse>) {
        val status = ApiCalls.responseCode(call, "call", response, "response", "get response")
        when (status) {
            200 -> {
                // A 200 status on an unsuccessful response leaves liveData untouched.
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
                // CLEAR_TASK is only honoured with NEW_TASK. The existing task is wiped, so Back
                // cannot leave MainActivity.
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
