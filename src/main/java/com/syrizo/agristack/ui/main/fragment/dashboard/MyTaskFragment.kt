package com.syrizo.agristack.ui.main.fragment.dashboard

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.location.Location
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.CultivatorYesNo
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.data.permission.PermissionResult
import com.syrizo.agristack.data.viewmodel.AddCropSurveyViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.databinding.FragmentMyTaskBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.custom_model.SubSurveyModel
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel
import com.syrizo.agristack.ui.main.adapter.StatusAdapter
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.MyUtilsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * These fields are static and shared by every instance of the fragment. mActivity and mContext
     * must be assigned before any dialog or preference check here runs, or access throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        private const val LOCATION_REQUEST_CODE = 1
        private var index = 0
        lateinit var mActivity: AppCompatActivity
        lateinit var mContext: AppCompatActivity
        var selectedVillageId: Int = 0
        var totalBalance = 0f
        var unit: Float = 0f
        private var addCropSurveyRequestModel = AddCropSurveyRequestModel()
        private var unitTypeListModelList = ArrayList<UnitTypeListModel>()
        private var surveyDataFromDB = AddCropSurveyModel()
        private var allPlotData = AddCropSurveyModel()
        private var subSurveyNumber = ""
    }

    lateinit var adapter: StatusAdapter
    lateinit var binding: FragmentMyTaskBinding
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mMap: GoogleMap? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    lateinit var searchAlertDialog: SearchAlertDialog
    lateinit var commonMapDialog: MapDataAlertDialog
    lateinit var mapListDialog: MapDataAlertListDataDialog
    private var lastLocationMyTask: Location? = null
    private lateinit var subSurveyDataList: ArrayList<FarmerPlotData>

    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    private var lat: Double = 0.0
    private var lon: Double = 0.0
    private var dialog: Dialog? = null
    lateinit var loginViewModel: LoginViewModel
    lateinit var polygonOptions: PolygonOptions
    lateinit var polygon: Polygon
    lateinit var progressDialog: ProgressDialog

    private var polygonListDb: ArrayList<FarmerPlotData> = ArrayList()
    private var surveyModelList: ArrayList<SubSurveyModel> = ArrayList()
    private var polygonList: MutableList<Polygon> = ArrayList()
    lateinit var textView: TextView
    private val parentJob = Job()
    /**
     * Every coroutine launched here is a child of parentJob, so cancelling parentJob stops them
     * all.
     */
    private val coroutineScope = CoroutineScope(parentJob + Dispatchers.Default)
    private var statusCode = 0
    private var surveyType = ""
    private var farmIdList: ArrayList<UploadPendingSelectedModel> = ArrayList()
    private var cropList: ArrayList<CropDataModel> = ArrayList()
    private var cropDataList: ArrayList<CropData> = ArrayList()
    private var dataFromSurvey = AddCropSurveyModel()
    private var dataSelectedCultivator = CultivatorYesNo()
    private var dataFromVacant = CropDataModel()
    private var dataFromHarvested = CropDataModel()
    private var dataFromCrop: ArrayList<CropDataModel> = ArrayList()
    private var dataFromUtilized: ArrayList<CropDataModel> = ArrayList()
    private var dataFromMedia: ArrayList<MediaLocalModel> = ArrayList()
    private var finalImageListFromDB: ArrayList<String> = ArrayList()
    private var selectedPos: Int = 0
    var isMApViewClick: Boolean = false

    private fun alertConfirmDialogUnableToSurvey(parcelID: Int, isOffline: Int) {
        // Only an isOffline value of 1 offers the submit action. Any other value just shows the
        // refresh message with an OK button.
        if (isOffline == 1) {
            val builder = AlertDialog.Builder(mContext)

            builder.setTitle("Alert")
            // The dialog is not cancelable, so it closes only through its button.
            builder.setCancelable(false)
            builder.setMessage(
                mContext.resources.getString(R.string.unable_to_survey_pending_dialog)
            )
            builder.setPositiveButton(
                mContext.resources.getString(R.string.submit)
            ) { di, _ ->
                if (MyUtilsManager.isNetworkConnected(mActivity)) {
                    this.requestUnableToSurveySubmit(parcelID)
                } else {
                    this.showNetworkIssue()
                }

                di.dismiss()
            }
            builder.show()
        } else {
            val builder = AlertDialog.Builder(mContext)

            builder.setTitle("Alert")
            builder.setCancelable(false)
            builder.setMessage(
                mContext.resources.getString(R.string.unable_to_survey_pending_dialog_refresh)
            )
            builder.setPositiveButton(
                mContext.resources.getString(R.string.ok)
            ) { di, _ -> di.dismiss() }
            builder.show()
        }
    }

    private fun alertUpdateVersion(): Boolean {

        val prefApkVersion = mPrefs.apkVersion
        val forceVersion = mPrefs.forceUpdate

        // Any stored version that differs from this literal, including one never set, counts as
        // outdated. A dialog follows only when an update is also forced.
        if (prefApkVersion != "1.3.4") {
            if (forceVersion) {
                val builder = AlertDialog.Builder(mContext)

                builder.setTitle("Update Version")
                builder.setMessage("Please download/update latest apk version : ${prefApkVersion}")
                builder.setPositiveButton(
                    mContext.resources.getString(R.string.ok)
                ) { di, _ ->
                    if (checkPendingUploadData() > 0) {
                        alertWarningDialog()
                    } else {
                        di.dismiss()
                    }
                }
                builder.setNegativeButton(
                    mContext.resources.getString(R.string.cancel)
                ) { di, _ -> di.dismiss() }
                builder.show()
                // True means the update dialog is on screen. Every other path returns false
                // without showing anything.
                return true
            } else {
                return false
            }

        } else {
            return false
        }
    }

    private fun alertWarningDialog() {
        val builder = AlertDialog.Builder(mContext)

        builder.setTitle("Alert")
        builder.setCancelable(false)
        builder.setMessage(
            mContext.resources.getString(R.string.morethan_time_limit_dialog)
        )
        builder.setPositiveButton(
            mContext.resources.getString(R.string.ok)
        ) { di, _ -> di.dismiss() }
        builder.show()
    }

    private fun checkLocationPermission() {
        coroutineScope.launch {

            // The scope runs on Dispatchers.Default, so the permission check is switched to the
            // main thread. It is cancelled along with parentJob.
            withContext(Dispatchers.Main) { checkLocationPermissionSuspend(this@MyTaskFragment) }

        }
    }

    private fun checkPendingUploadData(): Int {

        val loggedInType = mPrefs.login_type
        var surveyName = ""
        // The login type is compared with localized string resources. Anything that is neither
        // verifier nor inspection officer is counted as "Surveyor".
        surveyName = if (loggedInType == mContext.resources.getString(R.string.verifier)) {
            "Verifier"
        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
            "INSPECTION_OFFICER"
        } else {
            "Surveyor"
        }

        // Count the records of this survey role still waiting for upload
        val farmerTokenList =
            MyApplication.dbAllPlotData.getSurveyPendingData(
                Const.UPLOAD_PENDING,
                surveyName
            )

        // Zero means this role has nothing waiting for upload.
        return farmerTokenList.size
    }

    /**
     * Asks Play Integrity for a token, using the given value as the nonce. The result arrives
     * asynchronously through the callback.
     */
    private fun getIntegratedToken(token: String, callback: TokenCallback) {
        // Create an instance of a manager.
        val integrityManager: IntegrityManager = IntegrityManagerFactory.create(mActivity)

        // Request the integrity token by providing a nonce.
        val integrityTokenResponse: Task<IntegrityTokenResponse> =
            integrityManager.requestIntegrityToken(
                IntegrityTokenRequest.builder()
                    .setNonce(token) // nonce from server
                    .setCloudProjectNumber(Const.projectnumber)
                    .build()
            )

        // The callback fires only when Play Integrity returns a non-null token. Otherwise the
        // stored integrity token is left as it was.
        integrityTokenResponse.addOnSuccessListener(OnSuccessListener<IntegrityTokenResponse> { result: IntegrityTokenResponse ->
            if (result.token() != null) {
                callback.onSuccess(result.token())
            }
        })
        // A failure only shows a toast. The callback is not called, so the stored integrity token
        // keeps its previous value.
        integrityTokenResponse.addOnFailureListener(OnFailureListener { e: Exception ->
            val errorText = Const.getErrorText(e)
            Toast.makeText(
                activity,
                "App side error : " + (errorText ?: e.localizedMessage),
                Toast.LENGTH_LONG
            ).show()
        })
    }

    /**
     * onSuccess is only ever called by getIntegratedToken with a non-null token.
     */
    interface TokenCallback {
        fun onSuccess(token: String?)
    }

    /**
     * Exchanges the device token and secret for a server nonce, then stores the resulting
     * integrity token in preferences. When offline, no request is made and the stored token is
     * unchanged.
     */
    private fun getToken(deviceToken: String, secretKey: String, isFirstTimeLoaded: Boolean) {

        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            var requestModel = TokenRequestModel()
            requestModel.setDeviceToken(deviceToken)
            requestModel.setSecretKey(secretKey)
            // The observer is tied to the activity's lifecycle, not the fragment's view, so
            // results keep arriving while the activity lives.
            loginViewModel.requestToken(requestModel, isFirstTimeLoaded).observe(
                requireActivity()
            ) { tokenResponse ->
                if (tokenResponse != null) {
                    if (tokenResponse.code == 200) {
                        // The server's data field, turned into a string, becomes the nonce for the
                        // integrity request.
                        getIntegratedToken(tokenResponse.data.toString(),
                            object : TokenCallback {
                                override fun onSuccess(token: String?) {
                                    if (token != null) {
                                        mPrefs.playIntegrityToken = token
                                    }
                                }

                            })
                    } else {
                        // A non-200 response clears the stored integrity token and shows the
                        // server's message.
                        mPrefs.playIntegrityToken = ""
                        Toast.makeText(
                            this.requireContext(),
                            tokenResponse.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } else this.showNetworkIssue()
    }

    fun handleResult(permissionResult: PermissionResult) {
        // only the location request is handled here
        when (permissionResult) {
            is PermissionResult.PermissionGranted -> {
                // Grants for any other request code are ignored.
                if (permissionResult.requestCode == LOCATION_REQUEST_CODE) {
                    buildGoogleApiClient()

                    // The location client is built even when offline. The missing network only
                    // triggers a notice.
                    if (!MyUtilsManager.isNetworkConnected(mActivity)) {
                        this.showNetworkIssue()
                    }

                }
            }

            is PermissionResult.PermissionDenied -> {

            }
            is PermissionResult.ShowRational -> {
                coroutineScope.launch {

                    // The rationale UI needs the main thread, while the scope defaults to a
                    // background dispatcher.
                    withContext(Dispatchers.Main) { handleResultRationale(this@MyTaskFragment) }

                }

            }
            is PermissionResult.PermissionDeniedPermanently -> {
                val message = mContext.resources.getString(R.string.location_permission)
                val setOk = mContext.resources.getString(R.string.ok)
                val setCancel = mContext.resources.getString(R.string.cancel)
                val setSettings = ""
                this.showAlertDialog(
                    message,
                    setOk,
                    setCancel,
                    setSettings,
                    DialogInterface.OnClickListener { di, _ -> di.dismiss() }
                )
            }
        }
    }

}
