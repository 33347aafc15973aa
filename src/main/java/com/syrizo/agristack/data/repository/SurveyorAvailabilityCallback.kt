/*
 * Receives the outcome of a surveyor availability request and either publishes it or tells the
 * user what went wrong. The status code picks a single branch: a 200 from ApiCalls.responseCode
 * fills the LiveData, 500 raises a toast, 401 shows the session-expired dialog, sets
 * mPrefs.sessionOut and restarts MainActivity, and other codes go to
 * ApiCalls.toastUnexpectedStatus. When no response arrived, onFailure handles it instead.
 * repository.context must be a BaseActivity for each branch that casts it.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.SurveyorAvailabilityResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SurveyorAvailabilityCallback(
    private val liveData: MutableLiveData<SurveyorAvailabilityResponse>,
    private val repository: LoginFragmentRepository
) : Callback<SurveyorAvailabilityResponse> {

    override fun onResponse(
        call: Call<SurveyorAvailabilityResponse>, response: Response<SurveyorAvailabilityResponse>
    ) {
        when {
            ApiCalls.responseCode(call, "call", response, "response", "get response") == 200 ->{
                // The isSuccessful check (codes 200–299) guards the write; if it fails, the
                // LiveData keeps whatever it held before.
                if (response.isSuccessful) {
                    liveData.value = response.body()
                }
            }
            // These direct response.code() tests are reached only after ApiCalls.responseCode has
            // returned something other than 200.
            response.code() == 500 -> {
                (repository.context as BaseActivity).showToast("something went wrong please try again late")
            }
            response.code() == 401 ->{
                // Session expired: flag it and restart at the main screen
                val activity = repository.context as BaseActivity
                ApiCalls.showMessageDialog(repository.context.resources, R.string.sessionExpire, "getString(...)", activity, false)
                    .setRegister(false)
                mPrefs.sessionOut = true
                val intent = Intent(repository.context, MainActivity::class.java)
                // CLEAR_TASK only has an effect together with NEW_TASK; the pair wipes the current
                // task before MainActivity opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                repository.context.startActivity(intent)
            }
            else -> {
                val activity = repository.context as BaseActivity
                ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', activity)
            }
        }

    }

    /**
     * Retrofit calls this when no HTTP response came back. The dialog is dismissed before ApiCalls.showCallFailure
     * runs.
     */
    override fun onFailure(call: Call<SurveyorAvailabilityResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }


}
