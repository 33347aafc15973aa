/*
 * Handles the reply to the request for reasons a survey could not be done, passing the data to a
 * LiveData or showing a message. The first status test to match decides the outcome: a 200 from
 * ApiCalls.responseCode publishes the body, 500 shows a toast, 401 ends the session through the
 * dialog, mPrefs.sessionOut and a MainActivity restart, and anything else goes to
 * ApiCalls.toastUnexpectedStatus. onFailure takes the case where no HTTP response arrived. Each
 * branch casts repository.context to BaseActivity.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnableToSurveyReasonCallback(
    private val liveData: MutableLiveData<UnableToSurveyReasonResponse>,
    private val repository: LoginFragmentRepository
) : Callback<UnableToSurveyReasonResponse> {

    override fun onResponse(
        call: Call<UnableToSurveyReasonResponse>, response: Response<UnableToSurveyReasonResponse>
    ) {
        when {
            ApiCalls.responseCode(call, "call", response, "response", "get response") == 200 ->{
                // Nothing is published unless isSuccessful (code 200–299) holds, and a null body
                // would reach observers as null.
                if (response.isSuccessful) {
                    liveData.value = response.body()
                }
            }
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
                // Android applies CLEAR_TASK only together with NEW_TASK, so both are set to
                // discard the back stack under MainActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                repository.context.startActivity(intent)
            }
            else -> {
                // Every status other than 500 or 401 that ApiCalls.responseCode did not report as
                // 200 ends up here.
                val activity = repository.context as BaseActivity
                ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', activity)
            }
        }

    }

    /**
     * Reached when no HTTP response arrived. The dialog is dismissed before ApiCalls.showCallFailure handles t.
     */
    override fun onFailure(call: Call<UnableToSurveyReasonResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }


}
