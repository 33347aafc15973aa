/*
 * Turns the response to a season list request into a LiveData value or a notice for the user.
 * onResponse stops at the first matching status test: a 200 reported by ApiCalls.responseCode
 * stores the body, 500 shows a toast, 401 expires the session and restarts at MainActivity, and
 * all other codes go to ApiCalls.toastUnexpectedStatus. onFailure deals with requests that never
 * got a response. The handling relies on repository.context being a BaseActivity.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.SeasonResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeasonListCallback(
    private val liveData: MutableLiveData<SeasonResponse>,
    private val repository: LoginFragmentRepository
) : Callback<SeasonResponse> {

    override fun onResponse(
        call: Call<SeasonResponse>, response: Response<SeasonResponse>
    ) {
        when {
            ApiCalls.responseCode(call, "call", response, "response", "get response") == 200 ->{
                if (response.isSuccessful) {
                    // Assigning value directly needs the main thread, which is where Retrofit on
                    // Android delivers callbacks by default; a null body is passed through
                    // unchanged.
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
                // NEW_TASK has to accompany CLEAR_TASK for the clear to happen, so the old
                // activities are removed and MainActivity becomes the root.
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
     * Runs when no HTTP response arrived. The dialog is closed first, then ApiCalls.showCallFailure receives the
     * throwable.
     */
    override fun onFailure(call: Call<SeasonResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }


}
