/*
 * Loads the cascading location lists (state, district, block, gram panchayat, village) from the
 * API service, each returned as a MutableLiveData that is filled asynchronously. Every method
 * shows a progress dialog on the hosting activity, enqueues a Retrofit call and returns an empty
 * LiveData at once; the callback then dismisses the dialog and sets a value only on HTTP 200.
 * Other outcomes are reported through the activity: 500 and other codes as toasts, 401 as a
 * session-expiry dialog plus a restart at MainActivity, and transport failures through the
 * no-internet dialog. The codes chosen at one level are the arguments of the next level's call.
 */
package com.syrizo.agristack.data.repository

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.BlockResponse
import com.syrizo.agristack.data.apimodel.DistrictResponse
import com.syrizo.agristack.data.apimodel.GpResponse
import com.syrizo.agristack.data.apimodel.StateResponse
import com.syrizo.agristack.data.apimodel.VillageResponse
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.utils.SharedClass

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is kept for the repository's lifetime and cast to BaseActivity at the start of every
 * method, so a context that is not a BaseActivity throws ClassCastException before any request is
 * sent.
 */
class PermanentAddressRepository(var context: Context) {
    /**
     * One ApiService instance is shared by all five methods.
     */
    var client: ApiService = RetrofitBuilderNew.apiService

    /**
     * Takes no codes, so it starts the chain; on any outcome other than 200 the returned LiveData
     * never gets a value, so observers receive no callback.
     */
    fun getState(): MutableLiveData<StateResponse> {
        (context as BaseActivity).showDialog()
        val data = MutableLiveData<StateResponse>()
        // The call runs in the background, and Retrofit on Android delivers callbacks on the main
        // thread, which is what allows data.value (setValue) to be assigned directly below.
        client.getState().enqueue(object : Callback<StateResponse> {
            // Reached on network or conversion errors, where no HTTP status exists; the dialog is
            // dismissed first so it does not stay on screen behind the error dialog.
            override fun onFailure(call: Call<StateResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                (context as BaseActivity).showDialogForNoInternet(t)
            }

            override fun onResponse(call: Call<StateResponse>, response: Response<StateResponse>) {
                Log.e("response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Only exactly 200 is treated as success; another 2xx code such as 204 falls into
                // the final else and shows a toast made of the code, a colon and the status
                // message.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A 200 with an empty or unparsable body can yield null here, which
                        // observers then receive as the value.
                        data.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // Builds the session-expiry dialog from the string resource and clears its
                    // isRegister flag on the returned object.
                    SharedClass.getDialogObject(context.resources.getString(R.string.sessionExpire), context as BaseActivity, false)
                        .isRegister = false
                    // Written before MainActivity is started, so the flag is already set when that
                    // activity is launched.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                    // FLAG_ACTIVITY_NEW_TASK; the pair removes the current back stack so
                    // MainActivity becomes the only activity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).showToast(response.code().toString() + ":" + response.message())
                }
            }
        })
        // Returned before the response arrives; each call creates a new LiveData, so observers of
        // an earlier call are never updated by a later one.
        return data
    }

    /**
     * Needs the state code from a getState result; it is passed to the service unchanged and no
     * range check is made here.
     */
    fun getDistrict(stateLgdCode: Int): MutableLiveData<DistrictResponse> {
        (context as BaseActivity).showDialog()
        val data = MutableLiveData<DistrictResponse>()
        // Status handling below matches getState, so a change to the 401 or error behaviour has to
        // be repeated in all five methods.
        client.getDistrict(stateLgdCode).enqueue(object : Callback<DistrictResponse> {
            override fun onFailure(call: Call<DistrictResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                (context as BaseActivity).showDialogForNoInternet(t)
            }

            override fun onResponse(call: Call<DistrictResponse>, response: Response<DistrictResponse>) {
                Log.e("response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Replaces the value of this call's own LiveData only; district lists from
                        // other calls are unaffected.
                        data.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    SharedClass.getDialogObject(context.resources.getString(R.string.sessionExpire), context as BaseActivity, false)
                        .isRegister = false
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).showToast(response.code().toString() + ":" + response.message())
                }
            }
        })
        return data
    }

    /**
     * Requires both the state and district codes; the server filters blocks by the pair.
     */
    fun getBlock(stateLgdCode: Int, districtLgdCode: Int): MutableLiveData<BlockResponse> {
        (context as BaseActivity).showDialog()
        val data = MutableLiveData<BlockResponse>()
        client.getBlock(stateLgdCode, districtLgdCode).enqueue(object : Callback<BlockResponse> {
            override fun onFailure(call: Call<BlockResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                (context as BaseActivity).showDialogForNoInternet(t)
            }

            override fun onResponse(call: Call<BlockResponse>, response: Response<BlockResponse>) {
                Log.e("response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Setting the value notifies active observers right away, which is
                        // typically when the next dropdown level is populated.
                        data.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    SharedClass.getDialogObject(context.resources.getString(R.string.sessionExpire), context as BaseActivity, false)
                        .isRegister = false
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).showToast(response.code().toString() + ":" + response.message())
                }
            }
        })
        return data
    }

    /**
     * The block code is a String while the state and district codes are Int; each is passed to
     * getGpList as given, with no conversion or trimming.
     */
    fun getGp(stateLgdCode: Int, districtLgdCode: Int, blockCode: String): MutableLiveData<GpResponse> {
        (context as BaseActivity).showDialog()
        val data = MutableLiveData<GpResponse>()
        client.getGpList(stateLgdCode, districtLgdCode, blockCode).enqueue(object : Callback<GpResponse> {
            override fun onFailure(call: Call<GpResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                (context as BaseActivity).showDialogForNoInternet(t)
            }

            override fun onResponse(call: Call<GpResponse>, response: Response<GpResponse>) {
                Log.e("response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Like the other levels, a non-200 reply leaves this LiveData empty, so a
                        // dependent village request is never triggered by it.
                        data.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    SharedClass.getDialogObject(context.resources.getString(R.string.sessionExpire), context as BaseActivity, false)
                        .isRegister = false
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).showToast(response.code().toString() + ":" + response.message())
                }
            }
        })
        return data
    }

    /**
     * The deepest level needs four codes, two Int and two String, all taken from earlier
     * selections; an empty string is forwarded to the service as is.
     */
    fun getVillage(stateLgdCode: Int, districtLgdCode: Int, subDistrictLgdCode: String, grampanchayatCode: String): MutableLiveData<VillageResponse> {
        (context as BaseActivity).showDialog()
        val data = MutableLiveData<VillageResponse>()
        client.getVillage(stateLgdCode, districtLgdCode, subDistrictLgdCode, grampanchayatCode).enqueue(object : Callback<VillageResponse> {
            override fun onFailure(call: Call<VillageResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                (context as BaseActivity).showDialogForNoInternet(t)
            }

            override fun onResponse(call: Call<VillageResponse>, response: Response<VillageResponse>) {
                Log.e("response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Assigned on the main thread from the callback, like every other level.
                        data.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    SharedClass.getDialogObject(context.resources.getString(R.string.sessionExpire), context as BaseActivity, false)
                        .isRegister = false
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).showToast(response.code().toString() + ":" + response.message())
                }
            }
        })
        // The same pattern applies here: an empty holder now, filled later only when the status is
        // 200.
        return data
    }
}
