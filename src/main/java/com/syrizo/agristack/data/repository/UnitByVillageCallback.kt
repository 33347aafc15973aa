/*
 * Turns the response to a request for unit names by village into a LiveData value or a message for
 * the user. A 200 from ApiCalls.responseCode stores the body. A 401 expires the session and
 * restarts MainActivity, a 500 shows a toast, and other codes go to
 * ApiCalls.toastUnexpectedStatus. onFailure handles calls that got no response. repository.context
 * is cast to BaseActivity wherever the UI is used, so it has to be one.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.UnitNameByVillageResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnitByVillageCallback(
    private val liveData: MutableLiveData<UnitNameByVillageResponse>,
    private val repository: LoginFragmentRepository
) : Callback<UnitNameByVillageResponse> {

    override fun onResponse(
        call: Call<UnitNameByVillageResponse>, response: Response<UnitNameByVillageResponse>
    ) {
        when {
            ApiCalls.responseCode(call, "call", response, "response", "get response") == 200 -> {
                if (response.isSuccessful) {
                    // The write happens only when isSuccessful (codes 200–299) also holds;
                    // setValue needs the main thread, which is where Retrofit delivers callbacks
                    // on Android by default.
                    liveData.value = response.body()
                }
            }
            // 401 is tested before 500 here; the two codes cannot both match, so the order does
            // not change the result.
            response.code() == 401 -> {
                // Session expired: flag it and restart at the main screen
                val activity = repository.context as BaseActivity
                ApiCalls.showMessageDialog(repository.context.resources, R.string.sessionExpire, "getString(...)", activity, false)
                    .setRegister(false)
                mPrefs.sessionOut = true
                val intent = Intent(repository.context, MainActivity::class.java)
                // CLEAR_TASK needs NEW_TASK to take effect; together they leave MainActivity as
                // the only activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                repository.context.startActivity(intent)

            }
            response.code() == 500 -> {
                (repository.context as BaseActivity).showToast("something went wrong please try again late")
            }
            else -> {
                val activity = repository.context as BaseActivity
                ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', activity)
            }
        }
    }

    /**
     * Called when no HTTP response arrived. The dialog is closed before ApiCalls.showCallFailure runs.
     */
    override fun onFailure(call: Call<UnitNameByVillageResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }


}
