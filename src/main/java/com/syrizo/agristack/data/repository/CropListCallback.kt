/*
 * Routes the crop list response to one of four outcomes once onResponse has asked
 * ApiCalls.responseCode for a status. onFailure handles calls that got no response at all.
 * Observers of liveData see a value only on the 200 path; the other branches act on the screen or
 * the session directly.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the crop list. The status from ApiCalls.responseCode selects the branch. A null body
 * reaches liveData unchanged because its type is nullable. repository.context must be a
 * BaseActivity.
 */
class CropListCallback(private val liveData : MutableLiveData<CropResponse?>, private val repository:LoginFragmentRepository) : Callback<CropResponse> {

    /**
     * Runs when Retrofit gets no HTTP response. It dismisses the dialog first, then passes the
     * throwable to ApiCalls.showCallFailure.
     */
    override fun onFailure(call: Call<CropResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<CropResponse>, response: Response<CropResponse>) {
        val status = ApiCalls.responseCode(call, "call", response, "response", "get response")
        when (status) {
            200 -> {
                if (response.isSuccessful) {
                    // LiveData.setValue must run on the main thread, so this assignment relies on
                    // the callback being delivered there.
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
                // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK. With
                // both set, the existing task is cleared and MainActivity becomes its new root.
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
