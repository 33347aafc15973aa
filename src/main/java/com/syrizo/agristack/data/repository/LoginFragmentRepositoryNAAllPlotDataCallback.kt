/*
 * Passes the all-plot data returned by Retrofit into a MutableLiveData on status 200. A 500 gives
 * a fixed notice. A 401 ends the session by clearing the login flags, setting sessionOut and
 * starting MainActivity in a new, cleared task. Any other code shows "code:message". A transport
 * failure dismisses a dialog and shows the exception message.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unlike the other callbacks, the fields are private constructor properties, so callers cannot
 * read them back.
 */
class LoginFragmentRepositoryNAAllPlotDataCallback(
    private val liveData: MutableLiveData<AllPlotDataResponse?>,
    private val repository: LoginFragmentRepository
) : Callback<AllPlotDataResponse> {

    /**
     * A successful reply with a code other than 200, such as 201, does not update the LiveData.
     */
    override fun onResponse(call: Call<AllPlotDataResponse>, response: Response<AllPlotDataResponse>) {
        Log.d("Response", "get response all plots")
        Log.d("Response", response.code().toString())
        if (response.code() == 200) {
            if (response.isSuccessful) {
                val response_ = response.body()
                // This is a main-thread setValue, and a null body is stored as null.
                liveData.value = response_
            }
        } else if (response.code() == 500) {
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        } else if (response.code() == 401) {
            (repository.context as BaseActivity).showToast(repository.context.resources.getString(AppResources.string.sessionExpire))
            // These three writes put mPrefs into a logged-out state with the timeout marker set.
            mPrefs.isLogin = false
            mPrefs.isRegister = false
            mPrefs.sessionOut = true
            val intent = Intent(repository.context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        } else {
            (repository.context as BaseActivity).showToast("${response.code()}:${response.message()}")
        }
    }

    /**
     * The exception message is passed as the argument to showToast here; the other branches pass
     * the text the same way.
     */
    override fun onFailure(call: Call<AllPlotDataResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        t.message.showToast(repository.context as BaseActivity)
    }
}
