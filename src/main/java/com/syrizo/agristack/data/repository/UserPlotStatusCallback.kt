/*
 * Handles the server's answer to a user plot status request for LoginFragmentRepository and writes
 * a 200 body into the LiveData it was given. A network failure dismisses the dialog and is
 * reported through ApiCalls, and status 500 shows a toast. Status 401 ends the session: it shows
 * the expiry dialog, sets mPrefs.sessionOut and restarts MainActivity as a fresh task. Any other
 * status goes to ApiCalls.toastUnexpectedStatus. Every branch casts repository.context to
 * BaseActivity, so that context must be one.
 */
package com.syrizo.agristack.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the response of the user plot status request.
 */
class UserPlotStatusCallback(
    private val liveData: MutableLiveData<UsePlotStatusResponse>,
    private val repository: LoginFragmentRepository
) : Callback<UsePlotStatusResponse> {

    /**
     * Is executed when a failure has occurred when making a user plot status request
     * @see Callback.onFailure
     */
    override fun onFailure(call: Call<UsePlotStatusResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCalls.showCallFailure(t, repository.context as BaseActivity)
    }

    /**
     * Is executed when a response has been received from the server.
     * @see Callback.onResponse
     */    override fun onResponse(
        call: Call<UsePlotStatusResponse>,
        response: Response<UsePlotStatusResponse>,


        ) {
        // The status comes from ApiCalls.responseCode, which is also handed the call and the
        // response. A 200 with a null body still stores null in the LiveData.
        if (ApiCalls.responseCode(call, "call", response, "response", "get response") == 200){
            if (response.isSuccessful){
                val listResponse = response.body()
                liveData.value = listResponse
            }
        }else if(response.code()==500){
            (repository.context as BaseActivity).showToast("something went wrong please try again late")

        }else if(response.code()==401) {
            val activity = repository.context as BaseActivity
            ApiCalls.showMessageDialog(
                repository.context.resources,
                AppResources.string.sessionExpire,
                "getString(...)",
                activity,
                false
            ).setRegister(false)
            mPrefs.sessionOut = true
            val i = Intent(repository.context, MainActivity::class.java)
            // CLEAR_TASK only works together with NEW_TASK. The task's existing activities are
            // finished and MainActivity becomes its root, so Back cannot return to the expired
            // screen.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(i)
        }else{
            val activity = repository.context as BaseActivity
            ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', activity)

        }
    }

}
