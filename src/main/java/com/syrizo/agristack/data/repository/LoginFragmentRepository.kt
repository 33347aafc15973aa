/*
 * Sends requests to the backend through a Retrofit ApiService and returns each result as a
 * MutableLiveData. The LiveData is returned at once, before the request finishes, so callers must
 * observe it for the later value. Ten methods handle the reply in an inline callback. That
 * callback casts the stored context to BaseActivity to close the loading dialog and show toasts.
 * On HTTP 401 it also shows a session-expired dialog, sets sessionOut in the preferences and
 * restarts MainActivity as the root of a new task. The remaining lookup methods pass their
 * LiveData and this repository to a named callback class that handles the reply.
 */
package com.syrizo.agristack.data.repository

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.syrizo.agristack.R
import com.syrizo.agristack.application.getMPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.AadharCultivatorRequest
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.BaseApiResponse
import com.syrizo.agristack.data.apimodel.ConfigResponse
import com.syrizo.agristack.data.apimodel.CropCategoryResponse
import com.syrizo.agristack.data.apimodel.CropResponse
import com.syrizo.agristack.data.apimodel.CropStatusResponse
import com.syrizo.agristack.data.apimodel.CropTypeResponse
import com.syrizo.agristack.data.apimodel.CropVarietyResponse
import com.syrizo.agristack.data.apimodel.CultiVatorListResponse
import com.syrizo.agristack.data.apimodel.CultivatorAadharResponse
import com.syrizo.agristack.data.apimodel.CultivatorNoReasonResponse
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponse
import com.syrizo.agristack.data.apimodel.CultivatorResponseAfterSurvey
import com.syrizo.agristack.data.apimodel.CultivatorTypeListResponse
import com.syrizo.agristack.data.apimodel.CurrentSeasonResponse
import com.syrizo.agristack.data.apimodel.ExceptionLogModel
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.GetCultivatorRequest
import com.syrizo.agristack.data.apimodel.GetCultivatorResponse
import com.syrizo.agristack.data.apimodel.GetNAPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.IrrigationResponse
import com.syrizo.agristack.data.apimodel.IrrigationSourceResponse
import com.syrizo.agristack.data.apimodel.LoginRequestModel
import com.syrizo.agristack.data.apimodel.LoginResponse
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.data.apimodel.NATypeResponse
import com.syrizo.agristack.data.apimodel.NewIMEILoginRequestModel
import com.syrizo.agristack.data.apimodel.RequestCultivatorSurvyerBodyModel
import com.syrizo.agristack.data.apimodel.SeasonResponse
import com.syrizo.agristack.data.apimodel.SurveyAvailabilityModel
import com.syrizo.agristack.data.apimodel.SurveyorAvailabilityResponse
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.apimodel.TokenResponse
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.syrizo.agristack.data.apimodel.UnitNameByVillageResponse
import com.syrizo.agristack.data.apimodel.UnitTypeResponse
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse
import com.syrizo.agristack.data.apimodel.YearResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is kept for the repository's whole life and cast to BaseActivity inside every inline
 * callback and in the dialog builder. Those methods therefore need an Activity subclass of
 * BaseActivity, not an application context, or the cast throws ClassCastException.
 */
class LoginFragmentRepository(var context: Context) {
    /**
     * Read once from RetrofitBuilderNew when the repository is built. Every request in this class
     * is created from this one service.
     */
    var client: ApiService = RetrofitBuilderNew.apiService

    /**
     * Posts an ExceptionLogModel to the backend. Observers get the server's BaseApiResponse only
     * when the HTTP status is exactly 200.
     */
    fun getExceptions(
        exceptionLogmodel: ExceptionLogModel
    ): MutableLiveData<BaseApiResponse> {

        // The LiveData comes from ApiCalls.startCall, given the activity. Every response and
        // failure path below calls dissmissDialog on that same activity.
        val mutableLiveData: MutableLiveData<BaseApiResponse> = ApiCalls.startCall(context as BaseActivity)

        // This only builds the Call. Nothing goes over the network until enqueue runs below.
        val call: Call<BaseApiResponse> = client.addException(
            exceptionLogmodel
        )

        // enqueue sends the request on a background thread. On Android, Retrofit runs these
        // callbacks on the main thread, so LiveData.value (setValue) can be assigned directly
        // instead of using postValue.
        call.enqueue(object : Callback<BaseApiResponse> {
            override fun onResponse(
                call: Call<BaseApiResponse>, response: Response<BaseApiResponse>
            ) {
                // The call and response are logged before the dialog is dismissed and before any
                // status branch runs, so every HTTP reply is logged, whatever its code.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()

                // The status must be exactly 200. Other 2xx codes skip this branch: a 201 or 204
                // falls through the 500 and 401 checks into the final else and is reported as
                // unexpected.
                if (response.code() == 200) {
                    // isSuccessful is true for the whole 200 to 299 range, so once the code is 200
                    // this check always passes.
                    if (response.isSuccessful) {
                        // body() is null when a 200 reply has an empty body or one that converts
                        // to nothing. Observers then receive a null value.
                        mutableLiveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")

                } else if (response.code() == 401) {
                    // The session-expired dialog is built from R.string.sessionExpire and shown on
                    // the activity that is about to be cleared by the intent below.
                    // setRegister(false) is called on the object that showMessageDialog returns.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // The sessionOut flag is written to the preferences before MainActivity is
                    // started, so the flag is already set when the new task begins.
                    getMPrefs().sessionOut = true
                    // Starts MainActivity from the same context the dialog was shown on.
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK.
                    // With both flags, every activity in the current task is finished and
                    // MainActivity becomes the single root, so Back cannot return to the expired
                    // screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Needed for CLEAR_TASK to work. Without it, MainActivity would be pushed on
                    // top of the existing stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Launched right after the dialog is shown. The dialog's activity is finished
                    // as part of the task clear.
                    context.startActivity(intent)
                } else {
                    // Catches every status except 200, 500 and 401, for example 404 or 403. It
                    // receives the response, a new empty StringBuilder and the ':' character.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // Retrofit calls onFailure when no HTTP response is available, such as a network error
            // or a body that fails to convert. The dialog is closed here too, and nothing is
            // passed to the LiveData.
            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // The Throwable is passed on so the activity can report it. Nothing is written to
                // the LiveData on this path.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned before the response arrives. Only the HTTP 200 path passes anything to the LiveData; the
        // failure, 500, 401 and other branches never receive this LiveData.
        return mutableLiveData
    }

    /**
     * Sends the username-and-password login. The HTTP 200 reply is then split further on the code
     * field inside the body.
     */
    fun getLogInData(
        loginRequestModel: LoginRequestModel
    ): MutableLiveData<LoginResponse> {

        // Unlike getExceptions, this callback does not dismiss the dialog up front. Each branch
        // below dismisses it separately, except the final body-code branch, which can leave it
        // showing.
        val mutableLiveData: MutableLiveData<LoginResponse> = ApiCalls.startCall(context as BaseActivity)

        // The LoginRequestModel is sent as given. No fields are checked or changed here.
        val call: Call<LoginResponse> = client.loginAgri(
            loginRequestModel
        )

        // Both onResponse and onFailure below must dismiss the dialog, because nothing closes it
        // before the branches run.
        call.enqueue(object : Callback<LoginResponse> {
            // This callback does not log the reply, unlike getExceptions.
            override fun onResponse(
                call: Call<LoginResponse>, response: Response<LoginResponse>
            ) {
                // HTTP 201 from this endpoint is not special: like any code other than 200, 500 or
                // 401, it falls to the final else.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // These are codes inside the body, not HTTP statuses, because the HTTP
                        // status is already 200 here. Body codes 400 and 503 only show the server
                        // message and pass nothing on, while 201 and any other code pass the body
                        // to the LiveData. The !! means a 200 with an empty body throws NullPointerException
                        // in this callback.
                        if (response.body()!!.code == 400) {
                            (context as BaseActivity).dissmissDialog()

                            (context as BaseActivity).showToast(response.body()!!.message.toString())
                        } else if (response.body()!!.code == 201) {
                            (context as BaseActivity).dissmissDialog()

                            // Example: an HTTP 200 with body code 201 closes the dialog and gives
                            // observers the full LoginResponse. The server message is not shown
                            // for this code.
                            mutableLiveData.value = response.body()
                        } else if (response.body()!!.code == 503) {
                            (context as BaseActivity).dissmissDialog()

                            (context as BaseActivity).showToast(response.body()?.message.toString())
                        } else {
                            // The dialog is dismissed only when isPasswordChanged is exactly
                            // false. If data or the flag is null, or the flag is true, the
                            // comparison fails and the dialog stays showing, but the body is still
                            // passed to the LiveData.
                            if (response.body()?.data?.isPasswordChanged==false) {
                                (context as BaseActivity).dissmissDialog()
                            }
                            // The safe call on a non-null local behaves exactly like a plain
                            // assignment.
                            mutableLiveData?.value = response.body()
                        }
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).dissmissDialog()
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    (context as BaseActivity).dissmissDialog()

                    // Same 401 handling as getExceptions, except the dialog was already dismissed
                    // one line above.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before the task restart, as in every 401 branch of this class.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // CLEAR_TASK together with NEW_TASK leaves MainActivity as the only activity
                    // in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Needed so the CLEAR_TASK flag takes effect.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starts the new task with MainActivity as its root.
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).dissmissDialog()

                    // Receives statuses such as 201, 403 or 404, since only 200, 500 and 401 have
                    // their own branches.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // Network and conversion errors end here. The dialog is closed and the LiveData keeps
            // no value.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()

                // Reports the Throwable through the activity. This path leaves the LiveData empty.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned while the request is still in flight. The value, if any, arrives later on the
        // main thread.
        return mutableLiveData
    }

    /**
     * Sends an IMEI-based login through newLoginIMEI and reuses the LoginResponse type of
     * getLogInData.
     */
    fun getNewlogInIMEIData(
        loginRequestModel: NewIMEILoginRequestModel
    ):  MutableLiveData<LoginResponse> {

        // The LiveData is created through startCall, as for the other inline-callback methods.
        val mutableLiveData: MutableLiveData<LoginResponse> = ApiCalls.startCall(context as BaseActivity)

        // The NewIMEILoginRequestModel is passed through unchanged.
        val call: Call<LoginResponse> = client.newLoginIMEI(
            loginRequestModel
        )

        // The callback reports every branch to the user. Only the HTTP 200 path can fill the
        // LiveData.
        call.enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>, response: Response<LoginResponse>
            ) {
                // Unlike getLogInData, the 201 checked below is an HTTP status, not a body code,
                // and it is shown as an invalid IMEI. Inside a 200, only body code 400 is stopped
                // and every other body code is passed to the LiveData.
                if (ApiCalls.responseCode(call, "call", response, "response", "get response") == 200) {
                    // Always true here, because the code is already 200.
                    if (response.isSuccessful) {
                        // The !! throws NullPointerException inside the callback if a 200 reply
                        // has no body.
                        if (response.body()!!.code == 400) {
                            (context as BaseActivity).dissmissDialog()

                            (context as BaseActivity).showToast(response.body()!!.message.toString())
                        } else {
                            // Example: a body with data.isPasswordChanged = true leaves the dialog
                            // open, but the body is still passed on on the next line.
                            if (response.body()?.data?.isPasswordChanged==false) {
                                (context as BaseActivity).dissmissDialog()
                            }
                                // Every body code other than 400 reaches observers, including 201
                                // and 503.
                                mutableLiveData?.value = response.body()

                        }

                    }
                } else if (response.code() == 201) {
                    (context as BaseActivity).dissmissDialog()
                    (context as BaseActivity).showToast("Invalid IMEI number!!")

                }
                else if (response.code() == 500) {
                    (context as BaseActivity).dissmissDialog()

                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    (context as BaseActivity).dissmissDialog()

                    // Same session-expired handling as the other methods, shown after the dismiss
                    // above.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before the restart, as in every 401 branch of this class.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // Clears the whole task so MainActivity starts as its only activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // CLEAR_TASK takes effect only with this flag present.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starts MainActivity in the cleared task.
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).dissmissDialog()

                    // Reached for statuses other than 200, 201, 500 and 401.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // The dialog is closed and the LiveData stays empty.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()

                // Passes the Throwable to the activity to report.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned before any of the callback branches run.
        return mutableLiveData
    }

    /**
     * Builds and shows an AlertDialog on the activity with the title "Alert" and the given
     * message. Each button gets a DialogChoiceListener with index 0 or 1.
     */
    private fun alertWarningDialogInvalidIMEI(message: String,loginRequestModel: NewIMEILoginRequestModel) {

        // AlertDialog.Builder needs an activity context to show a window. The cast fails for any
        // context that is not a BaseActivity.
        val builder = AlertDialog.Builder(context as BaseActivity)
        // The title is a fixed literal, not a string resource.
        builder.setTitle("Alert")
        // The message text is shown exactly as passed in.
        builder.setMessage(message)

        // The positive button does nothing on click.
        builder.setPositiveButton("Login request", DialogChoiceListener(0))

        // Same listener type as the positive button, but with index 1.
        builder.setNegativeButton("Cancel", DialogChoiceListener(1))


        // show() creates and displays the dialog at once. The AlertDialog it returns is not kept,
        // so nothing here can dismiss it later.
        builder.show()
    }
    /**
     * Fetches the configuration with no request body. No dialog is started here, and the reply is
     * handled entirely by ConfigDataCallback.
     */
    fun getConfigData(): MutableLiveData<ConfigResponse> {

        // A plain LiveData is created here instead of one from startCall, so no loading dialog is
        // involved.
        val mutableLiveData = MutableLiveData<ConfigResponse>()
        val call: Call<ConfigResponse> = client.getConfig()
        // The repository itself is passed so the callback can reach its context and other members.
        call.enqueue(ConfigDataCallback(mutableLiveData, this))
        // The LiveData starts with no value until the callback sets one.
        return mutableLiveData
    }

    /**
     * The LiveData type is nullable, so observers must allow a null CurrentSeasonResponse.
     */
    fun getCurrentSeason(): MutableLiveData<CurrentSeasonResponse?> {

        val mutableLiveData = MutableLiveData<CurrentSeasonResponse?>()
        // This endpoint takes no parameters.
        val call: Call<CurrentSeasonResponse> = client.getCurrentSeason()
        // All response handling for this request lives in the named callback class.
        call.enqueue(LoginFragmentRepositoryCurrentSeasonCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Uploads a cultivator record as multipart: request is sent as the jsonData part and
     * requestModelMultiPart as the images part. The images part may be null.
     */
    fun addCutivatorAfterSurvey(
        request: MultipartBody.Part, requestModelMultiPart: MultipartBody.Part?
    ): MutableLiveData<CultivatorResponseAfterSurvey> {

        // The LiveData comes from startCall, matching the dismiss calls in the callback below.
        val mutableLiveData: MutableLiveData<CultivatorResponseAfterSurvey> = ApiCalls.startCall(context as BaseActivity)

        // Named arguments bind each part to the matching ApiService parameter, so the two parts
        // cannot be swapped by position.
        val call: Call<CultivatorResponseAfterSurvey> = client.addCultivator(
            jsonData = request, images = requestModelMultiPart
        )
        // Same status handling as getExceptions: the dialog is dismissed first, and only HTTP 200
        // passes the body to the LiveData.
        call.enqueue(object : Callback<CultivatorResponseAfterSurvey> {
            // Same status routing as getExceptions: log, dismiss, then branch on the exact code.
            override fun onResponse(
                call: Call<CultivatorResponseAfterSurvey>,
                response: Response<CultivatorResponseAfterSurvey>
            ) {
                // Logged for every HTTP reply, before the status branch.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()

                // Exactly 200 is required. Other 2xx codes end in toastUnexpectedStatus.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A null body from an empty 200 reply is passed through as null.
                        mutableLiveData.value = response.body()
                    } else {
                        (context as BaseActivity).showToast("Internel Server Error")
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // Session-expired dialog, then the task restart below.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before MainActivity is started.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // With NEW_TASK on the next line, this finishes every activity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Required for CLEAR_TASK to take effect.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starts MainActivity as the new task root.
                    context.startActivity(intent)
                } else {
                    // Handles every status not covered above.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // Conversion errors of the multipart reply also land here.
            override fun onFailure(call: Call<CultivatorResponseAfterSurvey>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // Reports the failure. The LiveData is left without a value.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned before the upload finishes.
        return mutableLiveData
    }

    /**
     * Same upload as addCutivatorAfterSurvey but with only the JSON part, sent to a separate
     * endpoint.
     */
    fun addCutivatorAfterSurveyWithOutMeadia(
        request: MultipartBody.Part
    ): MutableLiveData<CultivatorResponseAfterSurvey> {

        // The LiveData comes from startCall, as for the other inline-callback methods.
        val mutableLiveData: MutableLiveData<CultivatorResponseAfterSurvey> = ApiCalls.startCall(context as BaseActivity)

        // Only the single part is sent. There is no images argument.
        val call: Call<CultivatorResponseAfterSurvey> = client.addCultivatorWithOutMeadia(
            request
        )
        // Response handling matches getExceptions step for step.
        call.enqueue(object : Callback<CultivatorResponseAfterSurvey> {
            // Logs the reply, dismisses the dialog, then branches on the status.
            override fun onResponse(
                call: Call<CultivatorResponseAfterSurvey>,
                response: Response<CultivatorResponseAfterSurvey>
            ) {
                // Every HTTP reply is logged before the branch.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()

                // Exactly 200 fills the LiveData. Other 2xx codes go to the final else.
                if (response.code() == 200) {
                    // Always true once the code is 200.
                    if (response.isSuccessful) {
                        // May set null when the body is empty.
                        mutableLiveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // Same session-expired dialog as the other 401 branches.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before the restart intent.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // Finishes every activity in the task together with NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // CLEAR_TASK needs this flag to take effect.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // MainActivity becomes the only activity in the new task.
                    context.startActivity(intent)
                } else {
                    // Covers every status other than 200, 500 and 401.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // Dialog closed, LiveData left empty.
            override fun onFailure(call: Call<CultivatorResponseAfterSurvey>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // Reports the Throwable through the activity.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned before the request completes.
        return mutableLiveData
    }

    /**
     * Requests a token with the TokenRequestModel. HTTP 200 replies are then split on the code
     * field inside the body.
     */
    fun getTokenData(tokenRequestModel: TokenRequestModel,  isFirstTimeLoaded: Boolean): MutableLiveData<TokenResponse> {

        // The LiveData comes from startCall. The callback dismisses the dialog in each branch
        // except the final body-code one.
        val mutableLiveData: MutableLiveData<TokenResponse> = ApiCalls.startCall(context as BaseActivity)

        // The request model is sent unchanged.
        val call: Call<TokenResponse> = client.getToken(tokenRequestModel)

        // The callback and response are typed as nullable TokenResponse, so every body access
        // below needs !! or ?.
        call.enqueue(object : Callback<TokenResponse?> {
            // No logging happens in this callback.
            override fun onResponse(
                call: Call<TokenResponse?>, response: Response<TokenResponse?>
            ) {
                // Example: an HTTP 401 reply skips this branch and triggers the session restart
                // further down.
                if (response.code() == 200) {
                    // Always true for a 200 reply.
                    if (response.isSuccessful) {
                        // Body code 201 both passes the body to the LiveData and shows the server message,
                        // while 400 and 503 only show the message. The final branch passes the
                        // body on without dismissing the dialog.
                        if (response.body()!!.code==400) {
                            (context as BaseActivity).dissmissDialog()

                            (context as BaseActivity).showToast(response.body()!!.message.toString())
                        } else if (response.body()!!.code==201) {
                            (context as BaseActivity).dissmissDialog()

                            // Body code 201 is the only one where observers get the body and the
                            // server message is also shown as a toast.
                            mutableLiveData?.value = response.body()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())

                        } else  if (response.body()!!.code==503) {
                            (context as BaseActivity).dissmissDialog()

                            (context as BaseActivity).showToast(response.body()?.message.toString())
                        } else{
                            // The dialog is not dismissed here. Example: body code 200 passes the
                            // body on while the dialog started by startCall stays showing until
                            // something else closes it.
                            mutableLiveData?.value = response.body()
                        }
                    }else{
                        (context as BaseActivity).dissmissDialog()

                        (context as BaseActivity).showToast(response.body()!!.message +" Not success ")
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).dissmissDialog()
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    (context as BaseActivity).dissmissDialog()

                    // Same session-expired dialog as the other 401 branches.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before MainActivity restarts.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // With NEW_TASK, this clears every activity from the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // CLEAR_TASK takes effect only with this flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starts MainActivity as the task's only activity.
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).dissmissDialog()

                    // Statuses other than 200, 500 and 401 end here.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // Dialog closed, no value set.
            override fun onFailure(call: Call<TokenResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // Reports the Throwable through the activity.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned immediately, before any token exists.
        return mutableLiveData
    }

    /**
     * Takes a raw String and wraps it in a request model. The dialog is shown directly with
     * showDialog instead of through startCall.
     */
    fun getCultVatorData(
        cultivatorRequest: String
    ): MutableLiveData<CultiVatorListResponse> {
        (context as BaseActivity).showDialog()
        // The string is passed as the only constructor argument of the body model.
        val model = RequestCultivatorSurvyerBodyModel(cultivatorRequest)
        // A plain LiveData is created per call, since startCall is not used here.
        val mutableLiveData = MutableLiveData<CultiVatorListResponse>()

        // Gson serialises the String itself, not the model. Example: abc is logged as "abc" with
        // quotes and JSON escaping.
        Log.e("cultivator request", Gson().toJson(cultivatorRequest))

        // The wrapped model, not the raw string, is sent to getCultiVatorDataSurveyer.
        val call: Call<CultiVatorListResponse> = client.getCultiVatorDataSurveyer(model)

        // Unlike the login callbacks, every branch here dismisses the dialog.
        call.enqueue(object : Callback<CultiVatorListResponse?> {
            // The response is logged inside the responseCode call on the next line.
            override fun onResponse(
                call: Call<CultiVatorListResponse?>, response: Response<CultiVatorListResponse?>
            ) {
                // ApiCalls.responseCode receives the call and response with labels, and its result
                // is compared with 200. The later branches read response.code() directly.
                if (ApiCalls.responseCode(call, "call", response, "response", "get response") == 200) {
                    // Always true once the status is 200.
                    if (response.isSuccessful) {
                        // Every branch of this chain dismisses the dialog. Unlike login, body code
                        // 503 still passes the body to the LiveData before showing the message, so observers
                        // also receive 503 results.
                        if (response.body()!!.code==400) {
                            (context as BaseActivity).dissmissDialog()

                            (context as BaseActivity).showToast(response.body()!!.message.toString())
                        } else if (response.body()!!.code==201) {
                            (context as BaseActivity).dissmissDialog()

                            // Body code 201 reaches observers with no toast.
                            mutableLiveData?.value = response.body()
                        } else  if (response.body()!!.code==503) {
                            (context as BaseActivity).dissmissDialog()

                            // The body is set before the toast, so observers get it even though
                            // the server message is shown.
                            mutableLiveData?.value = response.body()
                            (context as BaseActivity).showToast(response.body()?.message.toString())
                        } else{
                            (context as BaseActivity).dissmissDialog()

                            // Any other body code, for example 200, also reaches observers.
                            mutableLiveData?.value = response.body()
                        }
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).dissmissDialog()

                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    (context as BaseActivity).dissmissDialog()

                    // Same session-expired handling, after the dismiss above.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before the restart.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // With NEW_TASK, this finishes every activity in the current task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Required for CLEAR_TASK to apply.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // MainActivity becomes the task root.
                    context.startActivity(intent);
                } else {
                    (context as BaseActivity).dissmissDialog()

                    // Covers statuses other than 200, 500 and 401.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // Dialog closed, LiveData left empty.
            override fun onFailure(call: Call<CultiVatorListResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()

                // Reports the Throwable through the activity.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned before the list arrives.
        return mutableLiveData
    }

    /**
     * Dismisses on every response before checking the status, like getExceptions. Only HTTP 200
     * passes the body to the LiveData.
     */
    fun getCultivatorList(
        cultivatorRequest: GetCultivatorRequest
    ): MutableLiveData<GetCultivatorResponse> {
        // The LiveData comes from startCall, matching the dismiss calls below.
        val mutableLiveData: MutableLiveData<GetCultivatorResponse> = ApiCalls.startCall(context as BaseActivity)

        // The GetCultivatorRequest is sent unchanged.
        val call: Call<GetCultivatorResponse> = client.getCultivatorResponse(
            cultivatorRequest
        )

        // Each reply is logged and the dialog closed before the status branch.
        call.enqueue(object : Callback<GetCultivatorResponse> {
            override fun onResponse(
                call: Call<GetCultivatorResponse>, response: Response<GetCultivatorResponse>
            ) {
                // Logged for every HTTP reply.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()

                // Only exactly 200 fills the LiveData.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A null body is passed through as null.
                        mutableLiveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // Session-expired dialog, then the task restart.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before MainActivity starts.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // With NEW_TASK, this finishes every activity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // CLEAR_TASK needs this flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starts MainActivity as the only activity.
                    context.startActivity(intent)
                } else {
                    // Handles every status other than 200, 500 and 401.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }

            }

            // Dialog closed, no value set.
            override fun onFailure(call: Call<GetCultivatorResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()

                // Reports the Throwable through the activity.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned before the reply.
        return mutableLiveData

    }

    /**
     * No parameters and no dialog. Response handling is in the named callback class.
     */
    fun getCultivatorTypes(): MutableLiveData<CultivatorTypeListResponse?> {
        val mutableLiveData = MutableLiveData<CultivatorTypeListResponse?>()
        val call: Call<CultivatorTypeListResponse> = client.getCultivatorTypes()
        call.enqueue(LoginFragmentRepositoryCultivatorTypesCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Fetches the year list with the same named-callback pattern.
     */
    fun getYearList(): MutableLiveData<YearResponse> {
        val mutableLiveData = MutableLiveData<YearResponse>()
        val call: Call<YearResponse> = client.getYearList()
        call.enqueue(YearListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Fetches the season list. Its LiveData type is not nullable, unlike getCurrentSeason.
     */
    fun getSeasonList(): MutableLiveData<SeasonResponse> {
        val mutableLiveData = MutableLiveData<SeasonResponse>()
        val call: Call<SeasonResponse> = client.getSeason()
        call.enqueue(SeasonListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * The three crop lookups call different endpoints with different callbacks and response
     * types. Each returns its own LiveData, so their results never mix.
     */
    fun getCropVarietyList(): MutableLiveData<CropVarietyResponse?> {
        val mutableLiveData = MutableLiveData<CropVarietyResponse?>()
        val call: Call<CropVarietyResponse> = client.getCropVarietyDetails()
        call.enqueue(CropVarietyListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Calls getCropCategoryDetail, not getCropVarietyDetails, so it returns a different response
     * type.
     */
    fun getCropCategoryList(): MutableLiveData<CropCategoryResponse?> {
        val mutableLiveData = MutableLiveData<CropCategoryResponse?>()
        val call: Call<CropCategoryResponse> = client.getCropCategoryDetail()
        call.enqueue(CropCategoryListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Calls getCropListDetails with its own callback class.
     */
    fun getCropList(): MutableLiveData<CropResponse?> {
        val mutableLiveData = MutableLiveData<CropResponse?>()
        val call: Call<CropResponse> = client.getCropListDetails()
        call.enqueue(CropListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Fetches the relationship list with no request body.
     */
    fun getRelationShip(): MutableLiveData<CultivatorOwnerRelationDataResponse> {
        val mutableLiveData = MutableLiveData<CultivatorOwnerRelationDataResponse>()
        val call: Call<CultivatorOwnerRelationDataResponse> = client.getRelationShip()
        call.enqueue(RelationShipCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Takes the same request model type as getAllPlotData but calls a different endpoint and
     * returns UsePlotStatusResponse.
     */
    fun getUserPlotStatus(requestModel: GetAllPlotDataRequestModel): MutableLiveData<UsePlotStatusResponse> {
        val mutableLiveData = MutableLiveData<UsePlotStatusResponse>()
        val call: Call<UsePlotStatusResponse> = client.getUserPlotStatus(requestModel)
        call.enqueue(UserPlotStatusCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Same request model as getUserPlotStatus. The reply type AllPlotDataResponse is shared with
     * getNAAllPlotData.
     */
    fun getAllPlotData(requestModel: GetAllPlotDataRequestModel): MutableLiveData<AllPlotDataResponse> {
        val mutableLiveData = MutableLiveData<AllPlotDataResponse>()
        val call: Call<AllPlotDataResponse> = client.getAllPlotData(requestModel)
        call.enqueue(AllPlotDataCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Uses GetNAPlotDataRequestModel and a nullable LiveData of the same AllPlotDataResponse type,
     * with its own callback class.
     */
    fun getNAAllPlotData(requestModel: GetNAPlotDataRequestModel): MutableLiveData<AllPlotDataResponse?> {
        val mutableLiveData = MutableLiveData<AllPlotDataResponse?>()
        val call: Call<AllPlotDataResponse> = client.getNAAllPlotData(requestModel)
        call.enqueue(LoginFragmentRepositoryNAAllPlotDataCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Fetches the crop type list through the named-callback pattern.
     */
    fun getCropTypeList(): MutableLiveData<CropTypeResponse?> {
        val mutableLiveData = MutableLiveData<CropTypeResponse?>()
        val call: Call<CropTypeResponse> = client.getCropTypeList()
        call.enqueue(CropTypeListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Irrigation sources come from getIrrigationSourceList and are a separate list from
     * getIrrigationList below.
     */
    fun getIrrigationSourceList(): MutableLiveData<IrrigationSourceResponse?> {
        val mutableLiveData = MutableLiveData<IrrigationSourceResponse?>()
        val call: Call<IrrigationSourceResponse> = client.getIrrigationSourceList()
        call.enqueue(LoginFragmentRepositoryIrrigationSourceListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Calls client.getIrrigation, a different endpoint from the source list above.
     */
    fun getIrrigationList(): MutableLiveData<IrrigationResponse?> {
        val mutableLiveData = MutableLiveData<IrrigationResponse?>()
        val call: Call<IrrigationResponse> = client.getIrrigation()
        call.enqueue(LoginFragmentRepositoryIrrigationListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Fetches the list of NA types into a nullable LiveData.
     */
    fun getNATypeList(): MutableLiveData<NATypeResponse?> {
        val mutableLiveData = MutableLiveData<NATypeResponse?>()
        val call: Call<NATypeResponse> = client.getNATypeList()
        call.enqueue(LoginFragmentRepositoryNATypeListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Fetches the reason list for a missing cultivator tag into a nullable LiveData.
     */
    fun getNoCultivatorTagReasonMaster(): MutableLiveData<CultivatorNoReasonResponse?> {
        val mutableLiveData = MutableLiveData<CultivatorNoReasonResponse?>()
        val call: Call<CultivatorNoReasonResponse> =
            client.getNoCultivatorTagReasonMaster()
        call.enqueue(LoginFragmentRepositoryNoCultivatorTagReasonMasterCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Fetches the reasons for being unable to survey, handled by UnableToSurveyReasonCallback.
     */
    fun getUnableToSurveyReasonList(): MutableLiveData<UnableToSurveyReasonResponse> {
        val mutableLiveData = MutableLiveData<UnableToSurveyReasonResponse>()
        val call: Call<UnableToSurveyReasonResponse> = client.getUnableToSurveyReasonList()
        call.enqueue(UnableToSurveyReasonCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Same pattern as getExceptions: the dialog is dismissed first, then only HTTP 200 passes the
     * body to the LiveData, and 401 restarts the task.
     */
    fun getMarkUnableToSurvey(markUnableToSurveyRequestModel: MarkUnableToSurveyRequestModel): MutableLiveData<MarkUnableToSurveyResponse> {
        val mutableLiveData: MutableLiveData<MarkUnableToSurveyResponse> = ApiCalls.startCall(context as BaseActivity)

        // The request model is sent unchanged.
        val call: Call<MarkUnableToSurveyResponse> = client.markUnableToSurvey(
            markUnableToSurveyRequestModel
        )

        // Same sequence as getExceptions: log, dismiss, then branch on the status.
        call.enqueue(object : Callback<MarkUnableToSurveyResponse> {
            override fun onResponse(
                call: Call<MarkUnableToSurveyResponse>,
                response: Response<MarkUnableToSurveyResponse>
            ) {
                // Every HTTP reply is logged before the branch.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()

                // Only exactly 200 fills the LiveData.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A null body is passed through as null.
                        mutableLiveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // Session-expired dialog shown before the restart.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before MainActivity starts.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // With NEW_TASK, this finishes every activity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Required for CLEAR_TASK to take effect.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starts MainActivity as the only activity in the task.
                    context.startActivity(intent)
                } else {
                    // Handles every status not covered above.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // Dialog closed, LiveData left empty.
            override fun onFailure(call: Call<MarkUnableToSurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // Reports the Throwable through the activity.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned before the request completes.
        return mutableLiveData
    }

    /**
     * Looks up a cultivator by Aadhaar through the named-callback pattern. No loading dialog is
     * started in this method.
     */
    fun getSearchAadhar(aadhar: AadharCultivatorRequest): MutableLiveData<CultivatorAadharResponse> {
        val mutableLiveData = MutableLiveData<CultivatorAadharResponse>()

        val call: Call<CultivatorAadharResponse> = client.getCultivatorAadhar(aadhar)
        // The reply is handled entirely by SearchAadharCallback.
        call.enqueue(SearchAadharCallback(mutableLiveData, this))

        return mutableLiveData
    }

    /**
     * Fetches unit types through the named-callback pattern.
     */
    fun getUnitTypeList(): MutableLiveData<UnitTypeResponse> {
        val mutableLiveData = MutableLiveData<UnitTypeResponse>()
        val call: Call<UnitTypeResponse> = client.getUnitTypeList()
        call.enqueue(UnitTypeListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Fetches crop statuses into a nullable LiveData.
     */
    fun getCropStatusList(): MutableLiveData<CropStatusResponse?> {
        val mutableLiveData = MutableLiveData<CropStatusResponse?>()
        val call: Call<CropStatusResponse> = client.getCropStatusList()
        call.enqueue(CropStatusListCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * villageCode is passed straight to client.getUnit without checks, so an empty string is sent
     * as is.
     */
    fun getUnitByVillage(villageCode: String): MutableLiveData<UnitNameByVillageResponse> {
        val mutableLiveData = MutableLiveData<UnitNameByVillageResponse>()
        val call: Call<UnitNameByVillageResponse> = client.getUnit(villageCode)
        call.enqueue(UnitByVillageCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Sends a request with no body. Its reply is handled like getExceptions.
     */
    fun getDeActiveUser(): MutableLiveData<BaseApiResponse> {

        // The LiveData comes from startCall, matching the dismiss calls below.
        val mutableLiveData: MutableLiveData<BaseApiResponse> = ApiCalls.startCall(context as BaseActivity)

        val call: Call<BaseApiResponse> = client.getDeActiveUser()
        // The callback logs, dismisses, then branches on the status.
        call.enqueue(object : Callback<BaseApiResponse> {
            override fun onResponse(
                call: Call<BaseApiResponse>, response: Response<BaseApiResponse>
            ) {
                // Every HTTP reply is logged first.
                ApiCalls.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()

                // Only exactly 200 fills the LiveData.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A null body is passed through as null.
                        mutableLiveData.value = response.body()
                    }

                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // Same session-expired dialog as the other 401 branches.
                    ApiCalls.showMessageDialog(context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false).setRegister(false)
                    // Set before the restart.
                    getMPrefs().sessionOut = true
                    val intent = Intent(
                        context,
                        MainActivity::class.java
                    )
                    // With NEW_TASK, this finishes every activity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // CLEAR_TASK needs this flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // MainActivity becomes the task root.
                    context.startActivity(intent)
                } else {
                    // Handles statuses other than 200, 500 and 401.
                    ApiCalls.toastUnexpectedStatus(response, StringBuilder(), ':', context as BaseActivity)
                }
            }

            // Dialog closed, no value set.
            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // Reports the Throwable through the activity.
                ApiCalls.showCallFailure(
                    t, context as BaseActivity
                )
            }

        })
        // Returned before the request completes.
        return mutableLiveData
    }

    /**
     * Sends the SurveyAvailabilityModel. The reply is handled by SurveyorAvailabilityCallback with
     * no dialog started here.
     */
    fun getSurveyorAvailabilityData(surveyAvailabilityModel: SurveyAvailabilityModel): MutableLiveData<SurveyorAvailabilityResponse> {
        val mutableLiveData = MutableLiveData<SurveyorAvailabilityResponse>()
        val call: Call<SurveyorAvailabilityResponse> =
            client.surveyorAvailability(surveyAvailabilityModel)
        call.enqueue(SurveyorAvailabilityCallback(mutableLiveData, this))
        return mutableLiveData
    }

    /**
     * Both functions take (DialogInterface, Int), the same parameters as
     * DialogInterface.OnClickListener.onClick.
     */
    companion object {
        @JvmStatic
        fun onInvalidImeiPositiveClick(dialog: DialogInterface, which: Int) {
        }

        /**
         * Static for Java callers, like the function above.
         */
        @JvmStatic
        fun onInvalidImeiCancelClick(dialog: DialogInterface, which: Int) {
            // Closes the dialog whose button was clicked. The which index is ignored.
            dialog.dismiss()
        }
    }
}
