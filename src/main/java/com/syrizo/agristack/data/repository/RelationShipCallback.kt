/*
 * Delivers the result of one Retrofit request for cultivator–owner relation data either to a
 * LiveData or to a message for the user. onResponse picks exactly one branch by status code: a 200
 * from ApiCalls.responseCode publishes the body, 500 shows a toast, 401 ends the session and
 * restarts at MainActivity, and any other code goes to ApiCalls.toastUnexpectedStatus. onFailure
 * covers calls that got no HTTP response at all. Every branch that touches the UI casts
 * repository.context to BaseActivity, so that context must be one or the cast throws.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RelationShipCallback(
    private val liveData: MutableLiveData<CultivatorOwnerRelationDataResponse>,
    private val repository: LoginFragmentRepository
) : Callback<CultivatorOwnerRelationDataResponse> {

    override fun onResponse(
        call: Call<CultivatorOwnerRelationDataResponse>, response: Response<CultivatorOwnerRelationDataResponse>
    ) {
        when {
            ApiCalls.responseCode(call, "call", response, "response", "get response") == 200 ->{
                // The LiveData is written only when isSuccessful (code 200–299) also holds;
                // otherwise observers get no update from this call.
                if (response.isSuccessful) {
                    // setValue is used rather than postValue, so this depends on Retrofit running
                    // the callback on the main thread, which it does on Android by default; a null
                    // body is published as null.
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
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK;
                // combined, they drop the existing back stack so MainActivity starts a fresh task.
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
     * Retrofit calls this when no HTTP response arrived. The dialog is dismissed before ApiCalls.showCallFailure
     * runs.
     */
    override fun onFailure(call: Call<CultivatorOwnerRelationDataResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }


}
