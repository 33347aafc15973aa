/*
 * Handles a Retrofit response carrying an NATypeResponse. The code stores the body in the caller's
 * LiveData only on status 200. A 500 or an unmatched code shows a message through BaseActivity. A
 * 401 shows the session-expiry string, updates the mPrefs flags and relaunches MainActivity as the
 * root of a new task.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.NATypeResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback keeps no per-call state, so reusing it for repeated requests only overwrites the
 * LiveData each time.
 */
class LoginFragmentRepositoryNATypeListCallback : Callback<NATypeResponse> {
    val liveData: MutableLiveData<NATypeResponse?>
    val repository: LoginFragmentRepository

    constructor(liveData: MutableLiveData<NATypeResponse?>, repository: LoginFragmentRepository) {
        this.liveData = liveData
        this.repository = repository
    }

    override fun onResponse(call: Call<NATypeResponse>, response: Response<NATypeResponse>) {
        Log.d("Response", "get response")
        Log.d("Response", response.code().toString())
        if (response.code() == 200) {
            if (response.isSuccessful) {
                val response_: NATypeResponse? = response.body()
                // Observers get the body as it is; a null value means a 200 reply with no body.
                liveData.value = response_
            }
        } else if (response.code() == 500) {
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        } else if (response.code() == 401) {
            // Session expired: notify, reset the stored login state and restart at MainActivity
            repository.context.resources.getString(AppResources.string.sessionExpire)
                .showToast((repository.context as BaseActivity))
            // isLogin and isRegister both go false, so any check of either after this point treats
            // the user as signed out.
            mPrefs.isLogin = false
            mPrefs.isRegister = false
            mPrefs.sessionOut = true
            val intent: Intent = Intent(repository.context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The CLEAR_TASK flag above has effect only because NEW_TASK is also set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        } else {
            (repository.context as BaseActivity).showToast("${response.code()}:${response.message()}")
        }
    }

    /**
     * Failures bypass the status branches entirely, and the dialog is dismissed before the
     * message.
     */
    override fun onFailure(call: Call<NATypeResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        t.message.showToast((repository.context as BaseActivity))
    }
}
