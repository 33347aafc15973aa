/*
 * Handles the reply to a cultivator Aadhaar search request and turns it into either a LiveData
 * update or a user-facing message. A status that ApiCalls.responseCode reports as 200 feeds the
 * body to the LiveData. A 500 produces a fixed toast, and a 401 shows the session-expired dialog,
 * sets mPrefs.sessionOut and relaunches MainActivity in a cleared task. Other codes go to
 * ApiCalls.toastUnexpectedStatus, while transport failures go through onFailure.
 * repository.context has to be a BaseActivity for each of these UI paths.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CultivatorAadharResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchAadharCallback(
    private val liveData: MutableLiveData<CultivatorAadharResponse>,
    private val repository: LoginFragmentRepository
) : Callback<CultivatorAadharResponse> {

    override fun onResponse(
        call: Call<CultivatorAadharResponse>, response: Response<CultivatorAadharResponse>
    ) {
        // The first matching branch wins. Only the first test goes through ApiCalls.responseCode; the others read
        // response.code() directly.
        when {
            ApiCalls.responseCode(call, "call", response, "response", "get response") == 200 ->{
                // isSuccessful means a code of 200–299; when it is false nothing is published, so
                // observers keep their previous value.
                if (response.isSuccessful) {
                    // A successful reply can still carry a null body, and in that case null is
                    // what observers receive.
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
                // CLEAR_TASK is honoured only alongside NEW_TASK, so both flags are needed to
                // replace the whole back stack with MainActivity.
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
     * Reached when no HTTP response arrived, so the dialog is dismissed here before ApiCalls.showCallFailure gets the
     * throwable.
     */
    override fun onFailure(call: Call<CultivatorAadharResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }


}
