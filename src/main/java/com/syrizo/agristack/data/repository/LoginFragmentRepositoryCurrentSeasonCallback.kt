/*
 * Routes the Retrofit response for the current season by status code. A 200 body goes into the
 * caller's MutableLiveData, and other codes produce messages through the repository's context. A
 * 401 also marks the stored session as timed out and restarts the app at MainActivity.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CurrentSeasonResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state beyond the two references, so one instance can serve any number of calls that
 * feed the same LiveData.
 */
class LoginFragmentRepositoryCurrentSeasonCallback : Callback<CurrentSeasonResponse> {
    val liveData: MutableLiveData<CurrentSeasonResponse?>
    val repository: LoginFragmentRepository

    constructor(liveData: MutableLiveData<CurrentSeasonResponse?>, repository: LoginFragmentRepository) {
        this.liveData = liveData
        this.repository = repository
    }

    override fun onResponse(call: Call<CurrentSeasonResponse>, response: Response<CurrentSeasonResponse>) {
        Log.d("Response", "get response")
        Log.d("Response", response.code().toString())
        if (response.code() == 200) {
            // isSuccessful is always true for 200, so the body reaches observers whenever this
            // branch is taken.
            if (response.isSuccessful) {
                val response_: CurrentSeasonResponse? = response.body()
                liveData.value = response_
            }
        } else if (response.code() == 500) {
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        } else if (response.code() == 401) {
            // Session expired: notify, reset the stored login state and restart at MainActivity
            repository.context.resources.getString(AppResources.string.sessionExpire)
                .showToast((repository.context as BaseActivity))
            // After these writes mPrefs reads as logged out and unregistered, with sessionOut
            // true.
            mPrefs.isLogin = false
            mPrefs.isRegister = false
            mPrefs.sessionOut = true
            val intent: Intent = Intent(repository.context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // NEW_TASK is required to start an activity from a non-activity context, and with
            // CLEAR_TASK it also discards the old back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        } else {
            (repository.context as BaseActivity).showToast("${response.code()}:${response.message()}")
        }
    }

    /**
     * The dialog is dismissed first, and the failure's message, which may be null, is shown
     * through the same BaseActivity.
     */
    override fun onFailure(call: Call<CurrentSeasonResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        t.message.showToast((repository.context as BaseActivity))
    }
}
