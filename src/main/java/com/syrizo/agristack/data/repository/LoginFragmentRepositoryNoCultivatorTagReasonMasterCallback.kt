/*
 * Publishes the reasons list returned by Retrofit for a "no cultivator" tag to a MutableLiveData
 * on status 200. Here 401 is tested before 500. Because the codes are distinct, the outcome
 * matches the other callbacks. A 401 clears login state, sets sessionOut and restarts at
 * MainActivity. Other codes show "code:message", and a transport failure dismisses a dialog and
 * shows the error text.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CultivatorNoReasonResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context reached through repository must be a BaseActivity for every non-200 path and for
 * onFailure.
 */
class LoginFragmentRepositoryNoCultivatorTagReasonMasterCallback : Callback<CultivatorNoReasonResponse> {
    val liveData: MutableLiveData<CultivatorNoReasonResponse?>
    val repository: LoginFragmentRepository

    constructor(liveData: MutableLiveData<CultivatorNoReasonResponse?>, repository: LoginFragmentRepository) {
        this.liveData = liveData
        this.repository = repository
    }

    /**
     * Swapping the 401 and 500 checks would change nothing, since each tests one exact code.
     */
    override fun onResponse(call: Call<CultivatorNoReasonResponse>, response: Response<CultivatorNoReasonResponse>) {
        Log.d("Response", "get response")
        Log.d("Response", response.code().toString())
        if (response.code() == 200) {
            if (response.isSuccessful) {
                val response_: CultivatorNoReasonResponse? = response.body()
                // setValue requires the main thread; the stored value may be null.
                liveData.value = response_
            }
        } else if (response.code() == 401) {
            // Session expired: notify, reset the stored login state and restart at MainActivity
            repository.context.resources.getString(AppResources.string.sessionExpire)
                .showToast((repository.context as BaseActivity))
            // The flags are written before startActivity, so the relaunched MainActivity reads the
            // reset values.
            mPrefs.isLogin = false
            mPrefs.isRegister = false
            mPrefs.sessionOut = true
            val intent: Intent = Intent(repository.context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        } else if (response.code() == 500) {
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        } else {
            (repository.context as BaseActivity).showToast("${response.code()}:${response.message()}")
        }
    }

    /**
     * With no response there is no status to branch on, so every failure is handled the same way.
     */
    override fun onFailure(call: Call<CultivatorNoReasonResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        t.message.showToast((repository.context as BaseActivity))
    }
}
