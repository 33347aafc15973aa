/*
 * Feeds the irrigation list from a Retrofit call into a MutableLiveData. The code does this only
 * on status 200. A 500 shows a fixed notice, and any other non-401 code shows "code:message", for
 * example "404:" followed by the reply's message. A 401 clears the login flags, sets sessionOut
 * and relaunches MainActivity in a fresh task.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.IrrigationResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each UI path goes through repository.context cast to BaseActivity, so that context must be a
 * BaseActivity.
 */
class LoginFragmentRepositoryIrrigationListCallback : Callback<IrrigationResponse> {
    val liveData: MutableLiveData<IrrigationResponse?>
    val repository: LoginFragmentRepository

    constructor(liveData: MutableLiveData<IrrigationResponse?>, repository: LoginFragmentRepository) {
        this.liveData = liveData
        this.repository = repository
    }

    /**
     * The 500 branch leaves the LiveData untouched, so observers keep the previous list.
     */
    override fun onResponse(call: Call<IrrigationResponse>, response: Response<IrrigationResponse>) {
        Log.d("Response", "get response")
        Log.d("Response", response.code().toString())
        if (response.code() == 200) {
            if (response.isSuccessful) {
                val response_: IrrigationResponse? = response.body()
                // setValue notifies active observers synchronously and needs the main thread.
                liveData.value = response_
            }
        } else if (response.code() == 500) {
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        } else if (response.code() == 401) {
            // Session expired: notify, reset the stored login state and restart at MainActivity
            repository.context.resources.getString(AppResources.string.sessionExpire)
                .showToast((repository.context as BaseActivity))
            // The flags are reset before the relaunch, so MainActivity sees the logged-out state
            // when it starts.
            mPrefs.isLogin = false
            mPrefs.isRegister = false
            mPrefs.sessionOut = true
            val intent: Intent = Intent(repository.context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        } else {
            (repository.context as BaseActivity).showToast("${response.code()}:${response.message()}")
        }
    }

    /**
     * No HTTP status is available here; the LiveData is not changed.
     */
    override fun onFailure(call: Call<IrrigationResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        t.message.showToast((repository.context as BaseActivity))
    }
}
