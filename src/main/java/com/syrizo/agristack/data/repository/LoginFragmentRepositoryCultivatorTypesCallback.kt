/*
 * Handles the Retrofit result of a CultivatorTypeListResponse request by HTTP status code. A 200
 * body is published to the LiveData that LoginFragmentRepository hands in. A 500, a 401 or any
 * other code becomes a message shown through the repository's context. A 401 also resets the login
 * flags in mPrefs and relaunches MainActivity. A transport failure dismisses a dialog and shows
 * the throwable's message.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CultivatorTypeListResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every branch except the 200 one casts repository.context to BaseActivity, so a context of any
 * other type throws ClassCastException there.
 */
class LoginFragmentRepositoryCultivatorTypesCallback : Callback<CultivatorTypeListResponse> {
    val liveData: MutableLiveData<CultivatorTypeListResponse?>
    val repository: LoginFragmentRepository

    constructor(liveData: MutableLiveData<CultivatorTypeListResponse?>, repository: LoginFragmentRepository) {
        this.liveData = liveData
        this.repository = repository
    }

    /**
     * Codes are matched by exact value, so a 204 skips the LiveData and shows "204:" plus
     * response.message().
     */
    override fun onResponse(call: Call<CultivatorTypeListResponse>, response: Response<CultivatorTypeListResponse>) {
        Log.d("Response", "get response")
        Log.d("Response", response.code().toString())
        if (response.code() == 200) {
            if (response.isSuccessful) {
                val response_: CultivatorTypeListResponse? = response.body()
                // This uses setValue, so it must run on the main thread, which is where Retrofit's
                // default Android executor delivers callbacks; a null body is stored as null.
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
            // CLEAR_TASK works only together with NEW_TASK, and the pair empties the existing
            // task, so MainActivity becomes its sole activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        } else {
            (repository.context as BaseActivity).showToast("${response.code()}:${response.message()}")
        }
    }

    /**
     * Called when no HTTP response was obtained, so the LiveData keeps its last value.
     */
    override fun onFailure(call: Call<CultivatorTypeListResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        t.message.showToast((repository.context as BaseActivity))
    }
}
