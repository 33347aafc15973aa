/*
 * Delivers the irrigation source list from a Retrofit call to a MutableLiveData owned by the
 * caller. Only status 200 writes the body, which may be null. Other statuses surface as messages
 * through repository.context cast to BaseActivity. A 401 also clears isLogin and isRegister, sets
 * sessionOut and restarts at MainActivity with a cleared task.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.IrrigationSourceResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The repository reference supplies the context used for messages, for string lookup and for
 * starting the activity.
 */
class LoginFragmentRepositoryIrrigationSourceListCallback : Callback<IrrigationSourceResponse> {
    val liveData: MutableLiveData<IrrigationSourceResponse?>
    val repository: LoginFragmentRepository

    constructor(liveData: MutableLiveData<IrrigationSourceResponse?>, repository: LoginFragmentRepository) {
        this.liveData = liveData
        this.repository = repository
    }

    /**
     * Branches are checked in the order 200, 500, 401 and then anything else, so a 302 ends in the
     * last branch as "302:" plus the message.
     */
    override fun onResponse(call: Call<IrrigationSourceResponse>, response: Response<IrrigationSourceResponse>) {
        Log.d("Response", "get response")
        Log.d("Response", response.code().toString())
        if (response.code() == 200) {
            if (response.isSuccessful) {
                val response_: IrrigationSourceResponse? = response.body()
                // The value is replaced rather than merged, so observers always see only the
                // latest response.
                liveData.value = response_
            }
        } else if (response.code() == 500) {
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        } else if (response.code() == 401) {
            // Session expired: notify, reset the stored login state and restart at MainActivity
            repository.context.resources.getString(AppResources.string.sessionExpire)
                .showToast((repository.context as BaseActivity))
            mPrefs.isLogin = false
            mPrefs.isRegister = false
            mPrefs.sessionOut = true
            val intent: Intent = Intent(repository.context, MainActivity::class.java)
            // Combined with NEW_TASK, this removes every activity from the existing task before
            // MainActivity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        } else {
            (repository.context as BaseActivity).showToast("${response.code()}:${response.message()}")
        }
    }

    /**
     * Reached on I/O errors or failures while building the request or reading the reply, never for
     * HTTP error codes.
     */
    override fun onFailure(call: Call<IrrigationSourceResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        t.message.showToast((repository.context as BaseActivity))
    }
}
