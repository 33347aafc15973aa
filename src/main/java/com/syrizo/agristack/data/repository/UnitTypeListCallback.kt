/*
 * Handles the response to a unit type list request, either storing the data in a LiveData or
 * showing a message. onResponse runs one branch: a 200 from ApiCalls.responseCode publishes the
 * body, 500 shows a fixed toast, 401 shows the session-expired dialog, sets mPrefs.sessionOut and
 * restarts MainActivity, and any other status goes to ApiCalls.toastUnexpectedStatus. onFailure
 * covers calls that never produced a response. The code depends on repository.context being a
 * BaseActivity.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.UnitTypeResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnitTypeListCallback(
    private val liveData: MutableLiveData<UnitTypeResponse>,
    private val repository: LoginFragmentRepository
) : Callback<UnitTypeResponse> {

    override fun onResponse(
        call: Call<UnitTypeResponse>, response: Response<UnitTypeResponse>
    ) {
        when {
            ApiCalls.responseCode(call, "call", response, "response", "get response") == 200 ->{
                if (response.isSuccessful) {
                    // Observers see a value only when isSuccessful (code 200–299) also holds; a
                    // null body is published as null.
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
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // NEW_TASK must be present for CLEAR_TASK to apply; with both set, the previous
                // activities are cleared before MainActivity starts.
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
     * Runs when no HTTP response arrived. The dialog is dismissed first, then ApiCalls.showCallFailure gets t.
     */
    override fun onFailure(call: Call<UnitTypeResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }


}
