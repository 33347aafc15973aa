/*
 * Sends a surveyor's season availability, or a year request, to the server through Retrofit and
 * hands the parsed reply back as LiveData. Each method gets its LiveData from ApiCalls.startCall,
 * enqueues the call, and returns at once. Later, the callback dismisses the activity's dialog and
 * acts on the status code: it fills the LiveData on 200, shows a toast on 500, and on 401 marks
 * the session as expired and restarts MainActivity. Both methods share the same context, which
 * must be a BaseActivity, and the same client.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.syrizo.agristack.data.apimodel.UserAvailabilityForSeasonModel
import com.syrizo.agristack.data.apimodel.UserAvailabilitySeasonResopnseModel
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.custom_model.YearModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is cast to BaseActivity in every callback branch, so passing any other Context makes
 * the call fail with a ClassCastException.
 */
class UserAvailabilityForSeasonRepository(var context: Context) {
    /**
     * The one ApiService instance from RetrofitBuilderNew, shared by both methods of this
     * repository.
     */
    var client: ApiService = RetrofitBuilderNew.apiService


    /**
     * Posts the custom season model and returns LiveData that receives the server's
     * UserAvailabilityForSeasonModel only after a 200 reply.
     */
    fun userAvailabilityForSeason(requestModel: SurveyorSeasoncustomDataModel): MutableLiveData<UserAvailabilityForSeasonModel> {

        // The callbacks below fill this object, so it must exist before the call is enqueued.
        val data: MutableLiveData<UserAvailabilityForSeasonModel> = ApiCalls.startCall(context as BaseActivity)

        // enqueue runs the request in the background; on Android, Retrofit delivers the callbacks
        // on the main thread, which setting data.value requires.
        client.userAvailabilityForSeason(
            requestModel
        ).enqueue(object :
                Callback<UserAvailabilityForSeasonModel> {
                // On a network or parse failure, the dialog is closed and the error is reported;
                // data gets no value here.
                override fun onFailure(call: Call<UserAvailabilityForSeasonModel>, t: Throwable) {
                    (context as BaseActivity).dissmissDialog()
                    ApiCalls.showCallFailure(t, context as BaseActivity)
                }

                override fun onResponse(
                    call: Call<UserAvailabilityForSeasonModel>,
                    response: Response<UserAvailabilityForSeasonModel>) {
                    // The reply is logged before any branch runs, so failed statuses are logged
                    // too.
                    ApiCalls.logResponse(call, "call", response, "response",
                        "get response")
                    (context as BaseActivity).dissmissDialog()

                    // The branches are checked in order on the exact code, so for example 201 or
                    // 404 falls through to the else branch and leaves data unset.
                    when {
                        response.code()==200 -> {
                            if (response.isSuccessful) {
                                // A 200 with an empty body sets the value to null, so observers
                                // must handle null.
                                data.value = response.body()
                            }
                        }
                        response.code()==500 -> {
                            (context as BaseActivity).showToast("something went wrong please try again late")
                        }
                        // A 401 means the session has ended: a message dialog is shown, the flag
                        // is stored, and the app returns to MainActivity.
                        response.code()==401 -> { // UNAUTHRIZED

                            ApiCalls.showMessageDialog(context.resources, AppResources.string.sessionExpire,
                                "getString(...)", context as BaseActivity, false).setRegister(false)

                            // This is set before MainActivity starts, so the new screen can read
                            // that the session ended.
                            mPrefs.sessionOut=true
                            val intent = Intent(context, MainActivity::class.java)
                            // CLEAR_TASK takes effect only together with NEW_TASK; the pair
                            // removes every activity in the task and makes MainActivity the new
                            // root.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                        else -> {
                            // For any other status, a toast is built from the response with ':' as
                            // the separator.
                            ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':' , context as BaseActivity)
                        }
                    }
                }


            })

        // This is returned before the reply arrives, so callers must observe it rather than read
        // its value right away.
        return data
    }


    /**
     * Sends a YearModel and reports the user's availability for that year. Its status handling
     * matches userAvailabilityForSeason, but it fills a UserAvailabilitySeasonResopnseModel.
     */
    fun userAvailabilityForSeasonYear(requestModel: YearModel): MutableLiveData<UserAvailabilitySeasonResopnseModel> {

        val data: MutableLiveData<UserAvailabilitySeasonResopnseModel> = ApiCalls.startCall(context as BaseActivity)

        client.getUserAvailbaility(
            requestModel
        ).enqueue(object :
            Callback<UserAvailabilitySeasonResopnseModel> {
            override fun onFailure(call: Call<UserAvailabilitySeasonResopnseModel>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<UserAvailabilitySeasonResopnseModel>,
                response: Response<UserAvailabilitySeasonResopnseModel>) {
                ApiCalls.logResponse(call, "call", response, "response",
                    "get response")
                (context as BaseActivity).dissmissDialog()

                when {
                    response.code()==200 -> {
                        if (response.isSuccessful) {
                            data.value = response.body()
                        }
                    }
                    response.code()==500 -> {
                        (context as BaseActivity).showToast("something went wrong please try again late")
                    }
                    response.code()==401 -> { // UNAUTHRIZED

                        ApiCalls.showMessageDialog(context.resources, AppResources.string.sessionExpire,
                            "getString(...)", context as BaseActivity, false).setRegister(false)

                        mPrefs.sessionOut=true
                        val intent = Intent(context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                    else -> {
                        ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':' , context as BaseActivity)
                    }
                }
            }


        })

        return data
    }

}
