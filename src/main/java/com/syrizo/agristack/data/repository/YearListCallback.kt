/*
 * Handles the server's answer to a year list request made by LoginFragmentRepository and stores a
 * 200 body in the supplied LiveData. Its branches match UserPlotStatusCallback, but 401 is tested
 * before 500. A network failure dismisses the dialog and reports the throwable. Any status other
 * than 200, 401 or 500 goes to ApiCalls.toastUnexpectedStatus with a new StringBuilder and ':'.
 * repository.context must be a BaseActivity, since each branch casts it.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.YearResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the response of the year list request.
 */
class YearListCallback(
    private val liveData: MutableLiveData<YearResponse>,
    private val repository: LoginFragmentRepository
) : Callback<YearResponse> {

    /**
     * Is executed when a failure has occurred when making a year list request
     * @see Callback.onFailure
     */
    override fun onFailure(call: Call<YearResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }

    /**
     * Is executed when a response has been received from the server.
     * @see Callback.onResponse
     */
    override fun onResponse(
        call: Call<YearResponse>,
        response: Response<YearResponse>,
    ) {
        // Only this branch writes the LiveData, so observers get nothing after a failure or after
        // any other status.
        if (ApiCalls.responseCode(call, "call", response, "response", "get response") == 200) {
            if (response.isSuccessful) {
                val listResponse = response.body()
                liveData.value = listResponse
            }

        } else if(response.code()==401) {
            val activity = repository.context as BaseActivity
            ApiCalls.showMessageDialog(
                repository.context.resources,
                AppResources.string.sessionExpire,
                "getString(...)",
                activity,
                false
            ).setRegister(false)
            // The session flag is stored before MainActivity is launched. With CLEAR_TASK plus
            // NEW_TASK, the current task's activities are finished and MainActivity starts as the
            // new root.
            mPrefs.sessionOut = true
            val i = Intent(repository.context, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(i)
        }else if(response.code()==500) {
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        }else{
            val activity = repository.context as BaseActivity
            ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', activity)

        }
    }

}
