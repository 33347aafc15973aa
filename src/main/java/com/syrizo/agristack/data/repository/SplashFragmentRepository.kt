/*
 * Fetches survey segment, plot, configuration and reason data from the backend and posts segment
 * owner details, handing each result to the UI as a MutableLiveData. Every public method follows
 * one pattern: get a LiveData, enqueue the Retrofit call on the shared ApiService, and return the
 * LiveData at once, so callers must observe it rather than read it. When the callback fires, it
 * dismisses the progress dialog and logs the exchange. It then routes by HTTP status: 200
 * publishes the body, 500 shows a toast, 401 ends the session and restarts MainActivity, and any
 * other status goes to ApiCalls.toastUnexpectedStatus. All UI work goes through the context cast
 * to BaseActivity, so the repository must be built with such an activity.
 */
package com.syrizo.agristack.data.repository

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.ConfigResponse
import com.syrizo.agristack.data.apimodel.FlexibleSurveyResponse
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.syrizo.agristack.data.apimodel.GetSegmentDataByNearByModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponse
import com.syrizo.agristack.data.apimodel.SegmentDataResponse
import com.syrizo.agristack.data.apimodel.SegmentOwnersRequest
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import model.SurveyQuery
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context is a mutable property that each callback reads when it fires, not when the call is
 * enqueued. If it is reassigned while a call is in flight, that call's dialogs, toasts and
 * navigation go to the new context. Every cast to BaseActivity throws ClassCastException if
 * context holds any other Context, such as the application context.
 */
class SplashFragmentRepository(var context: Context) {
    /**
     * Read once when the repository is constructed; every method enqueues its request on this same
     * ApiService instance.
     */
    var client: ApiService = RetrofitBuilderNew.apiService




    /**
     * Looks up segments by survey number. The returned LiveData starts empty and gets a value only
     * if the server answers 200. On a network failure or any other status it is never set, so an
     * observer waiting for data hears nothing.
     */
    fun getSegmentInformationBySurveyData(
        requestModel: GetSegmentBySurveyRequestModel,
        isFromAdapter: Boolean,
    ): MutableLiveData<SegmentBySurveyResponse> {

        // The progress dialog opens only when the caller passes true, but both callbacks call
        // dissmissDialog whatever the flag was.
        if(isFromAdapter){
            (context as BaseActivity).showDialog()
        }

        // A new LiveData for each call, so two lookups never share results; callers must observe
        // the instance that this call returns.
        val liveDataSurvey: MutableLiveData<SegmentBySurveyResponse> = MutableLiveData()
        val disSurveyQuery = SurveyQuery()
        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, which is why they can set LiveData.value directly and
        // touch the UI.
        client.getSegmentsBySurveyNumber(requestModel).enqueue(object : Callback<SegmentBySurveyResponse> {
            override fun onFailure(call: Call<SegmentBySurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // Reached for transport errors such as no connection or a timeout, and for
                // exceptions thrown while converting the body. HTTP error statuses do not come
                // here; they arrive through onResponse.
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<SegmentBySurveyResponse>,
                response: Response<SegmentBySurveyResponse>
            ) {
                // Logged before any branching, so every status, including 401 and 500, is
                // recorded.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Only exactly 200 publishes data. Other 2xx codes, for example 201 or 204, skip
                // this branch and fall through to toastUnexpectedStatus in the final else.
                if (response.code() == 200) {
                    if(response.isSuccessful){
                        // If body() returns null, the LiveData is set to null and observers
                        // receive that null, so they must check for it.
                        liveDataSurvey.value = response.body()
                    }
                } else if (response.code() == 500) {//ServerError
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {//SessionExpired
                    // The session-expired steps run in a fixed order: show the sessionExpire
                    // message, clear register on the object the call returns, set the shared
                    // mPrefs.sessionOut flag, then restart MainActivity.
                    ApiCalls.showMessageDialog(
                        context.resources, R.string.sessionExpire, "getString(...)",
                        context as BaseActivity, false
                    ).register = false
                    mPrefs.sessionOut=true
                    val newIntent = Intent(context, MainActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                    // FLAG_ACTIVITY_NEW_TASK. Combined, they finish every activity in the current
                    // task and make MainActivity its new root, so Back cannot return to screens
                    // from the expired session.
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(newIntent)
                } else {
                    // Catches every status not handled above: other 4xx codes, 5xx codes other
                    // than 500, and success codes other than 200.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

        })
        // Returned before the network call completes; the value is set later from onResponse.
        return liveDataSurvey
    }

    /**
     * Same response handling as getSegmentInformationBySurveyData, but the LiveData comes from
     * ApiCalls.startCall and no dialog is shown here.
     */
    fun getAllPlotData(requestModel: GetAllPlotDataRequestModel): MutableLiveData<AllPlotDataResponse> {
        val liveDataPlotData: MutableLiveData<AllPlotDataResponse> = ApiCalls.startCall(context as BaseActivity)
        client.getAllPlotData(requestModel).enqueue(object : Callback<AllPlotDataResponse> {
            // A failure leaves liveDataPlotData unset, so an observer cannot tell a failed call
            // from one still in flight.
            override fun onFailure(call: Call<AllPlotDataResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<AllPlotDataResponse>,
                response: Response<AllPlotDataResponse>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // The status switch matches the one above: 200 publishes, 500 toasts, 401 logs
                // out, and the rest goes to toastUnexpectedStatus.
                if (response.code() == 200) {
                    if(response.isSuccessful){
                        liveDataPlotData.value = response.body()
                    }
                } else if (response.code() == 500) {//ServerError
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {//SessionExpired
                    ApiCalls.showMessageDialog(
                        context.resources, R.string.sessionExpire, "getString(...)",
                        context as BaseActivity, false
                    ).register = false
                    // The flag is written before MainActivity starts, so the flag is already set
                    // when the new task begins.
                    mPrefs.sessionOut=true
                    val newIntent = Intent(context, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(newIntent)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

        })
        return liveDataPlotData
    }

    /**
     * Takes the same request type as getAllPlotData but calls the user plot status endpoint and
     * publishes a UsePlotStatusResponse.
     */
    fun getUserPlotStatus(requestModel: GetAllPlotDataRequestModel): MutableLiveData<UsePlotStatusResponse> {
        val liveDataPlotData: MutableLiveData<UsePlotStatusResponse> = ApiCalls.startCall(context as BaseActivity)
        client.getUserPlotStatus(requestModel).enqueue(object : Callback<UsePlotStatusResponse> {
            override fun onFailure(call: Call<UsePlotStatusResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<UsePlotStatusResponse>,
                response: Response<UsePlotStatusResponse>
            ) {
                // Logging comes before the dialog is dismissed, matching the order used in the
                // other callbacks.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if(response.isSuccessful){
                        liveDataPlotData.value = response.body()
                    }
                } else if (response.code() == 500) {//ServerError
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {//SessionExpired
                    ApiCalls.showMessageDialog(
                        context.resources, R.string.sessionExpire, "getString(...)",
                        context as BaseActivity, false
                    ).register = false
                    mPrefs.sessionOut=true
                    val newIntent = Intent(context, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(newIntent)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

        })
        return liveDataPlotData
    }

    /**
     * Calls getSegmentInfoData with no arguments and publishes its SegmentDataResponse.
     */
    fun getSegmentInformationData(requestModel: Int): MutableLiveData<SegmentDataResponse> {
        // Built directly instead of through ApiCalls.startCall, and no dialog is opened here
        // before the call, yet both callbacks call dissmissDialog.
        val liveDataSegmentInfo: MutableLiveData<SegmentDataResponse> = MutableLiveData()
        client.getSegmentInfoData().enqueue(object : Callback<SegmentDataResponse> {
            override fun onFailure(call: Call<SegmentDataResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<SegmentDataResponse>,
                response: Response<SegmentDataResponse>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // The success toast appears as soon as the status is 200, before the body is
                // assigned, so it shows even when the body turns out to be null.
                if (response.code() == 200) {
                    (context as BaseActivity).showToast("Successfully downloaded")

                    if(response.isSuccessful){
                        liveDataSegmentInfo.value = response.body()
                    }
                } else if (response.code() == 500) {//ServerError
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {//SessionExpired
                    ApiCalls.showMessageDialog(
                        context.resources, R.string.sessionExpire, "getString(...)",
                        context as BaseActivity, false
                    ).register = false
                    mPrefs.sessionOut=true
                    val newIntent = Intent(context, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(newIntent)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

        })
        return liveDataSegmentInfo
    }

    /**
     * Fetches the list of flexible-survey reasons. It takes no request and builds its LiveData
     * directly, without ApiCalls.startCall.
     */
    fun getFlexibleSurveyReasons(): MutableLiveData<FlexibleSurveyResponse> {
        val liveDataSegmentInfo: MutableLiveData<FlexibleSurveyResponse> = MutableLiveData()
        client.getFlexibleSurveyReasons().enqueue(object : Callback<FlexibleSurveyResponse> {
            override fun onFailure(call: Call<FlexibleSurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // A failure here shows the error and leaves the reasons LiveData unset.
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<FlexibleSurveyResponse>,
                response: Response<FlexibleSurveyResponse>
            ) {
                // The status compared with 200 is whatever ApiCalls.responseCode returns. The later branches still
                // test response.code() directly.
                if (ApiCalls.responseCode(call, "call", response, "response", "get response") == 200) {
                    if(response.isSuccessful){
                        liveDataSegmentInfo.value = response.body()
                    }
                } else if (response.code() == 500) {//ServerError
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {//SessionExpired
                    ApiCalls.showMessageDialog(
                        context.resources, R.string.sessionExpire, "getString(...)",
                        context as BaseActivity, false
                    ).register = false
                    mPrefs.sessionOut=true
                    val newIntent = Intent(context, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(newIntent)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

        })
        return liveDataSegmentInfo
    }

    /**
     * Same flow as getSegmentInformationBySurveyData, including the isFromAdapter dialog rule and
     * the SegmentBySurveyResponse result. The server chooses the segments from the location in
     * GetSegmentDataByNearByModel.
     */
    fun getSegmentInformationByLocation(requestModel: GetSegmentDataByNearByModel,isFromAdapter:Boolean): MutableLiveData<SegmentBySurveyResponse> {

        if(isFromAdapter){
            (context as BaseActivity).showDialog()
        }
        val liveDataSegmentInfo: MutableLiveData<SegmentBySurveyResponse> = MutableLiveData()
        // The location request goes to getSegmentsByLocation, but the reply is parsed as the same
        // response type used for survey-number lookups, so one observer can handle both.
        client.getSegmentsByLocation(requestModel).enqueue(object : Callback<SegmentBySurveyResponse> {
            override fun onFailure(call: Call<SegmentBySurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<SegmentBySurveyResponse>,
                response: Response<SegmentBySurveyResponse>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if(response.isSuccessful){
                        liveDataSegmentInfo.value = response.body()
                    }
                } else if (response.code() == 500) {//ServerError
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {//SessionExpired
                    ApiCalls.showMessageDialog(
                        context.resources, R.string.sessionExpire, "getString(...)",
                        context as BaseActivity, false
                    ).register = false
                    mPrefs.sessionOut=true
                    val newIntent = Intent(context, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(newIntent)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

        })
        return liveDataSegmentInfo
    }

    /**
     * Fetches the crop survey configuration for the surveyor in requestModel. A 200 publishes the
     * ConfigResponse; anything else leaves the LiveData unset.
     */
    fun getCropSurveyConfigBySurveyor(requestModel: CropSurveyConfigBySurveyorModel): MutableLiveData<ConfigResponse> {
        val liveDataSegmentInfo: MutableLiveData<ConfigResponse> = ApiCalls.startCall(context as BaseActivity)
        client.getCropSurveyConfigBySurveyor(requestModel).enqueue(object : Callback<ConfigResponse> {
            override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<ConfigResponse>,
                response: Response<ConfigResponse>
            ) {
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // A configuration that fails to load produces only a toast or a logout here, so
                // callers that need it must handle the case where no value ever arrives.
                if (response.code() == 200) {
                    if(response.isSuccessful){
                        liveDataSegmentInfo.value = response.body()
                    }
                } else if (response.code() == 500) {//ServerError
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {//SessionExpired
                    ApiCalls.showMessageDialog(
                        context.resources, R.string.sessionExpire, "getString(...)",
                        context as BaseActivity, false
                    ).register = false
                    mPrefs.sessionOut=true
                    val newIntent = Intent(context, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(newIntent)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

        })
        return liveDataSegmentInfo
    }

    /**
     * Posts segment owner details as a list. requestModel may be null and is passed to
     * addSegmentsDetails as is. The reply is a MarkUnableToSurveyResponse, published only when the
     * status is 200.
     */
    fun addSegmentInformationData(requestModel: List<SegmentOwnersRequest>?): MutableLiveData<MarkUnableToSurveyResponse> {
        val liveDataSegmentInfo: MutableLiveData<MarkUnableToSurveyResponse> = ApiCalls.startCall(context as BaseActivity)
        client.addSegmentsDetails(requestModel).enqueue(object : Callback<MarkUnableToSurveyResponse> {
            override fun onFailure(call: Call<MarkUnableToSurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCalls.showCallFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<MarkUnableToSurveyResponse>,
                response: Response<MarkUnableToSurveyResponse>
            ) {
                // Logging the call and response here keeps a record of what was posted even when
                // the reply is an error.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if(response.isSuccessful){
                        liveDataSegmentInfo.value = response.body()
                    }
                } else if (response.code() == 500) {//ServerError
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {//SessionExpired
                    ApiCalls.showMessageDialog(
                        context.resources, R.string.sessionExpire, "getString(...)",
                        context as BaseActivity, false
                    ).register = false
                    mPrefs.sessionOut=true
                    val newIntent = Intent(context, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(newIntent)
                } else {
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

        })
        return liveDataSegmentInfo
    }

    /**
     * Builds and shows a fixed alert whose message is R.string.segment_dialog. Its only button,
     * Ok, is handled by DialogChoiceListener(2). Being private, it can be called only from inside
     * this class.
     */
    private fun alertWarningDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Alert")
        builder.setMessage(context.resources.getString(R.string.segment_dialog))
        builder.setPositiveButton("Ok", DialogChoiceListener(2))
        // show() creates and displays the dialog in one step. It must run on the main thread with
        // a context that can host windows, such as an activity.
        builder.show()
    }

    /**
     * The function here needs no repository instance, so it can be used wherever a dialog click
     * handler is expected.
     */
    companion object {
        @JvmStatic
        fun dismissWarning(dialog: DialogInterface, which: Int) {
            // The parameters match DialogInterface.OnClickListener.onClick. which, the clicked
            // button, is ignored, so the dialog closes whichever button was pressed.
            dialog.dismiss()
        }
    }
}
