/*
 * Lists the logged-in user's farm plots by survey status, as a list or as polygons on a map, and
 * uploads finished plot surveys. The tab index in selectedPos picks the local-database query and
 * adapter that fill rcvData, and showMapView draws the same rows as tagged polygons. Tapping a
 * plot copies its fields into the companion's addCropSurveyRequestModel and allPlotData, and into
 * mPrefs and Const, before navigating. Uploading runs setAllData, which reads each selected plot's
 * crops off the main thread; requestAddCropSurvey posts one plot as multipart data. onCreate must
 * set mContext and mActivity before onCreateView runs, and mMap exists only after onMapReady.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest.permission
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.gson.Gson
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.R
import com.syrizo.agristack.R.color
import com.syrizo.agristack.R.id
import com.syrizo.agristack.R.string
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.getMPrefs
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.CultiVatorApiRequest
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.data.apimodel.CultivatorYesNo
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.GetNAPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.ImagesModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.apimodel.TokenResponse
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.data.apimodel.VillageData
import com.syrizo.agristack.data.permission.PermissionResult
import com.syrizo.agristack.data.viewmodel.AddCropSurveyViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentMyTaskBinding
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.custom_model.SubSurveyModel
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel
import com.syrizo.agristack.ui.main.adapter.ReassignAdapter
import com.syrizo.agristack.ui.main.adapter.StatusAdapter
import com.syrizo.agristack.ui.main.adapter.SurveyNAPendingAdapter
import com.syrizo.agristack.ui.main.adapter.SurveyPendingAdapter
import com.syrizo.agristack.ui.main.adapter.SurveyRejectedAdapter
import com.syrizo.agristack.ui.main.adapter.UploadPendingAdapter
import com.syrizo.agristack.ui.main.adapter.UploadedAdapter
import com.syrizo.agristack.ui.main.adapter.VillageSpinnerAdapter
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.syrizo.agristack.ui.main.fragment.farmer.FarmerComplaintStatusDetailFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyUtilizedAreaDetailsFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyVacantAreadetails
import com.syrizo.agristack.utils.AdapterClickListener
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.MyUtilsManager
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Process-wide state shared with the other survey screens, which read these values after
     * navigation. Each start, edit or view path in this class overwrites the values it needs
     * before it navigates. mActivity and mContext are lateinit, so any access before onCreate
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * Passed to requestPermissions by setUpMap. handleResult builds the location client only
         * for a granted result that carries this code.
         */
        private const val LOCATION_REQUEST_CODE = 1
        /**
         * myTaskList loads the upload-pending list only when this is 0. The back button resets it
         * to 0 after navigating up.
         */
        var index = 0
        /**
         * onCreate stores the same activity here and in mContext, replacing the previous activity
         * each time a new fragment instance is created.
         */
        lateinit var mActivity: AppCompatActivity
        lateinit var mContext: AppCompatActivity
        /**
         * Village code filter for searches, where 0 means no village. The spinner's placeholder
         * row at position 0 maps to 0, and txtClear resets it. onResume reloads the pending tabs
         * with 0 rather than with this value.
         */
        var selectedVillageId: Int = 0
        /**
         * Set to the plot's total area whenever a survey or re-survey is started or edited from
         * this screen.
         */
        var totalBalance = 0f
        var unit: Float = 0f
        /**
         * Kept in the companion so it outlives fragment instances.
         */
        var addCropSurveyRequestModel = AddCropSurveyRequestModel()
        /**
         * Each start or edit path appends the tapped plot's unit here without clearing the list.
         * init replaces it with an empty list, so it grows by one entry per tap during a single
         * visit.
         */
        var unitTypeListModelList = ArrayList<UnitTypeListModel>()
        var surveyDataFromDB = AddCropSurveyModel()
        /**
         * The plot the next screen shows. View paths set only farmlandPlotRegistryId on the
         * existing object, so its other fields keep their earlier values. Start and edit paths
         * from the lists first replace it with a fresh AddCropSurveyModel.
         */
        var allPlotData = AddCropSurveyModel()
        /**
         * Sub-survey number of the plot being opened. The survey-pending and NA paths store "-"
         * when the plot has none.
         */
        var subSurveyNumber = ""
        private var adapterPos = 0
        lateinit var rootView: View

        /** The failure listener of getIntegratedToken's request. */
        @JvmStatic
        fun onTaskFailure(fragment: MyTaskFragment, e: Exception) {
            (fragment.requireActivity() as BaseActivity).dissmissDialog()
            // Const.getErrorText may return null. In that case the exception's own localized
            // message is shown after the prefix.
            val errorText = Const.getErrorText(e)
            Toast.makeText(
                fragment.activity,
                "App side error : " + (errorText ?: e.localizedMessage),
                Toast.LENGTH_LONG
            ).show()
        }

        /** The answer to getToken's request for a server nonce. */
        @JvmStatic
        fun onTokenResponse(fragment: MyTaskFragment, tokenResponse: TokenResponse?) {
            // A null response does nothing: no integrity request is made, no toast appears, and
            // the stored token keeps its value.
            if (tokenResponse != null) {
                if (tokenResponse.code == 200) {
                    // The server's data field, turned into a string, becomes the nonce for the
                    // integrity request, whose token the selected plots are uploaded with.
                    fragment.getIntegratedToken(tokenResponse.data.toString(), TokenCallbackImpl(fragment))
                } else {
                    // Clearing the token makes linUpload's isBlank check call getToken again on
                    // the next upload tap.
                    mPrefs.playIntegrityToken = ""
                    Toast.makeText(
                        fragment.requireContext(),
                        tokenResponse.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        /** The submit button of the unable-to-survey dialog for the plot parcelID. */
        @JvmStatic
        fun onDialogClick(fragment: MyTaskFragment, parcelID: Int, di: DialogInterface, which: Int) {
            if (MyUtilsManager.isNetworkConnected(mActivity)) {
                fragment.requestUnableToSurveySubmit(parcelID)
            } else {
                fragment.showNetworkIssue()
            }

            // The dialog closes in both branches. When offline, the stored reason rows stay
            // untouched, so the same submit prompt returns on the next tap of that plot.
            di.dismiss()
        }

        /**
         * Handles the answer for row i of the list that requestUnableToSurveySubmit loaded. One
         * request is sent per row, so this runs once per row, and the Ref wrapper lets the lambda
         * read that same list. A null response changes nothing. Otherwise the parcel's stored
         * reason rows are deleted and replaced by one row whose reasonId and coordinates are 0,
         * stored with 0 as the second argument. 0 is the value used by setSurveyPendingAdapter's
         * second lookup, which leads to the refresh message instead of the submit prompt.
         */
        fun handleUnableToSurveySubmitResponse(unableToSurveyRequestModel: Ref.ObjectRef<ArrayList<MarkUnableToSurveyRequestModel>>,i: Int,response: MarkUnableToSurveyResponse?) {
            response?.let {
                // parcelId must be non-null. The row is read from the in-memory list, so its
                // values are still available after the database delete.
                MyApplication.dbUnableToSurveyReason.deleteData(unableToSurveyRequestModel.element[i].parcelId!!)

                val model = MarkUnableToSurveyRequestModel()
                model.parcelId = unableToSurveyRequestModel.element[i].parcelId!!
                // Season and years come from the current-season table, not from the row that was
                // submitted.
                model.surveyBy = mPrefs.userId
                model.seasonId = MyApplication.dbCurrentSeason.currentSeason.seasonId
                model.startYear = MyApplication.dbCurrentSeason.currentSeason.startingYear
                model.endYear = MyApplication.dbCurrentSeason.currentSeason.endingYear
                model.reasonId = 0
                model.surveyorLat = 0.0
                model.surveyorLong = 0.0
                MyApplication.dbUnableToSurveyReason.insertUnableToSurveyRequestData(model,0)
                // The toast shows the server's message for each row that gets a response.
                Toast.makeText(mActivity, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        /** The buttons of this screen's alert dialogs that only close them. */
        @JvmStatic
        fun onWarningDialogDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onUpdateVersionDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onDialogDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun forwardUnableSurveyNegative(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** Location and task results of Play services, handed to the callback that asked for them. */
        @JvmStatic
        fun forwardInitLocation(callback: (Any?) -> Unit, result: Any?) = callback(result)

        @JvmStatic
        fun invokeSuccessCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)

        @JvmStatic
        fun dispatchMapCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)

        /** The registry id of the plot being surveyed, as the survey screens read it. */
        val farmlandPlotRegisterID: Int
            get() = addCropSurveyRequestModel.farmlandPlotRegisterId ?: 0

        /** The request model of the plot being surveyed, under the name the summary screen reads. */
        val addFarmLandPlotModelForCropSurvey: AddCropSurveyRequestModel?
            get() = addCropSurveyRequestModel
    }

    /** The plot being surveyed, as the flexible-survey screen reads it (`myTask.plotId`). */
    object myTask {
        /**
         * Reads through the companion on every access. It therefore always reflects the current
         * addCropSurveyRequestModel, and is 0 when that model's plot id is null.
         */
        val plotId: Int
            get() = farmlandPlotRegisterID
    }

    /**
     * Status strip adapter. setAdapter() assigns it, and a successful upload calls
     * notifyDataSetChanged on it.
     */
    lateinit var adapter: StatusAdapter
    lateinit var binding: FragmentMyTaskBinding
    /**
     * Rebuilt by buildGoogleApiClient after a granted location permission, and disconnected in
     * onDestroy.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Assigned in onMapReady. Any clear, polygon or camera call made before the map callback has
     * fired throws UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Assigned in setMyTaskMap. onCreateView runs that before init, so init's lastLocation call
     * finds this field set.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var searchAlertDialog: SearchAlertDialog
    lateinit var commonMapDialog: MapDataAlertDialog
    lateinit var mapListDialog: MapDataAlertListDataDialog
    /**
     * Filled from the fused provider's last location when setUpMap runs with the fine-location
     * permission granted.
     */
    private var lastLocationMyTask: Location? = null
    private lateinit var subSurveyDataList: ArrayList<FarmerPlotData>

    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    /**
     * Last known device position, read in init. Both values stay 0.0 when location permission is
     * missing or no fix is available, and requestNAAllPlotData sends them as they are.
     */
    private var lat: Double = 0.0
    private var lon: Double = 0.0
    private var dialog: Dialog? = null
    lateinit var loginViewModel: LoginViewModel
    lateinit var polygonOptions: PolygonOptions
    lateinit var polygon: Polygon
    lateinit var progressDialog: ProgressDialog

    /**
     * Rows drawn in map view for the current tab. showMapView replaces this list, and
     * onMapPolygonClick finds a tapped polygon's plot here by matching the polygon's tag to
     * farmlandPlotRegistryId.
     */
    private var polygonListDb: ArrayList<FarmerPlotData> = ArrayList()
    /**
     * Filled by showMapView for the survey-pending tab, with one entry per row. Only onCreateView
     * resets it, so entries from earlier map views remain.
     */
    private var surveyModelList: ArrayList<SubSurveyModel> = ArrayList()
    /**
     * Every polygon that setUpMap adds. mMap.clear() removes them from the map but not from this
     * list.
     */
    private var polygonList: MutableList<Polygon> = ArrayList()
    lateinit var textView: TextView
    private val parentJob = Job()
    /**
     * Runs on the Default pool. The permission helpers switch to Main before they touch views or
     * dialogs.
     */
    private val coroutineScope = CoroutineScope(parentJob + Dispatchers.Default)
    /**
     * Status constant of the rows last drawn by showMapView, and onMapPolygonClick chooses the
     * dialog layout from it. It is set only when the tab has rows, so an empty tab keeps the
     * previous value.
     */
    private var statusCode = 0
    /**
     * Role name used in the database queries. Every list-building method writes it from
     * mPrefs.login_type as "Verifier", "Inspection_officer" or "Surveyor". requestAddCropSurvey
     * and showMapView read whatever the last list call stored.
     */
    private var surveyType = ""
    /**
     * Plots chosen for upload, each held as a registry id and a review number. Row taps and the
     * select-all box edit it; tab changes and the close button reset it. setAllData uploads the
     * entries in list order.
     */
    var farmIdList: ArrayList<UploadPendingSelectedModel> = ArrayList()
    /**
     * The next fields are scratch state for one plot at a time. setAllData's loop overwrites them
     * for each plot on a background thread. requestAddCropSurvey reads dataFromSurvey,
     * dataSelectedCultivator and cropDataList from them.
     */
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
    /**
     * Index of the selected status tab: 0 upload pending, 1 survey pending, 2 uploaded, 3
     * reassigned, 4 rejected and 5 NA plots; onResume also treats 6 as the download card.
     * onResume, the list button, showSearchData and showMapView all branch on it.
     */
    var selectedPos: Int = 0
    var isMApViewClick: Boolean = false
    /**
     * Never reassigned in this class, so requestAddCropSurvey's cultivator media check always
     * looks at index 0.
     */
    private var cultivatorIndex: Int = 0

    private val tabs = arrayOf("Pending", "Uploaded", "Rejected","Revoke Pending","NA")
    var writePermission = false
    var readPermission = false

    private val CHOOSE_FILE_CODE: Int = 102
    private val REQUEST_CHECK_SETTING: Int = 101
    val docList: ArrayList<File> = ArrayList()

    private var filePath: String = ""

    var villageName = ArrayList<String>()
    lateinit var txtTotalVillage: TextView
    lateinit var checkAllVillage: CheckBox

    var tehsilName = ArrayList<String>()
    val tehsilIdList = ArrayList<Int>()
    private var isFromQFarmerDetail = false

    /**
     * Chooses the prompt for a plot that already has unable-to-survey rows. A value of 1 shows a
     * submit button that sends the stored reasons through onDialogClick. Any other value shows
     * only an OK button with the refresh message. Tapping outside cannot dismiss either dialog.
     */
    private fun alertConfirmDialogUnableToSurvey(parcelID: Int, isOffline: Int) {
        if (isOffline == 1) {
            val builder = AlertDialog.Builder(mContext)

            builder.setTitle("Alert")
            builder.setCancelable(false)
            builder.setMessage(
                mContext.resources.getString(R.string.unable_to_survey_pending_dialog)
            )
            builder.setPositiveButton(
                mContext.resources.getString(R.string.submit)
            ) { di, which -> onDialogClick(this, parcelID, di, which) }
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

    /**
     * Returns true only when the stored apk version differs from "1.3.4" and a forced update is
     * set; the update dialog is shown first. Callers then return before they start or edit a
     * survey. Example: apkVersion "1.3.5" with forceUpdate false returns false and shows nothing.
     * When uploads are still pending, the OK button opens the time-limit warning.
     */
    private fun alertUpdateVersion(): Boolean {

        val prefApkVersion = mPrefs.apkVersion
        val forceVersion = mPrefs.forceUpdate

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
                return true
            } else {
                return false
            }

        } else {
            return false
        }
    }

    /**
     * Non-cancellable warning built from morethan_time_limit_dialog. setTimeDifference and the
     * update dialog show it when uploads are waiting.
     */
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

    /**
     * Hops from the Default pool straight back to Main. The permission check therefore runs after
     * the current main-thread work instead of inline.
     */
    private fun checkLocationPermission() {
        coroutineScope.launch {

            withContext(Dispatchers.Main) { checkLocationPermissionAndHandle() }

        }
    }

    /**
     * Returns how many plots of the current role are still waiting for upload; 0 means none. The
     * role name sent to the query is "Verifier", "INSPECTION_OFFICER" or "Surveyor", chosen from
     * mPrefs.login_type.
     */
    private fun checkPendingUploadData(): Int {

        val loggedInType = mPrefs.login_type
        var surveyName = ""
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

        return farmerTokenList.size
    }

    /**
     * Asks the Play Integrity API for a token bound to the server's nonce. The request is
     * asynchronous: this method returns at once, and the token reaches callback only when the
     * request succeeds.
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

        // A success that carries a null token calls nothing, so no upload starts and no message
        // appears.
        integrityTokenResponse.addOnSuccessListener(OnSuccessListener<IntegrityTokenResponse> { result: IntegrityTokenResponse ->
            if (result.token() != null) {
                callback.onSuccess(result.token())
            }
        })
        // A failure takes the progress dialog down and shows a toast. The callback is not called,
        // so the stored integrity token keeps its previous value.
        integrityTokenResponse.addOnFailureListener(OnFailureListener { e: Exception -> onTaskFailure(this, e) })
    }

    /**
     * onTokenResponse passes a TokenCallbackImpl here. getIntegratedToken calls onSuccess only
     * with the token of a successful request.
     */
    interface TokenCallback {
        fun onSuccess(token: String?)
    }

    /**
     * Exchanges the device token and secret for a server nonce, then stores the resulting
     * integrity token in preferences and uploads the selected plots with it. When offline, no
     * request is made and the stored token is unchanged.
     */
    private fun getToken(deviceToken: String, secretKey: String, isFirstTimeLoaded: Boolean) {

        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            var requestModel = TokenRequestModel()
            requestModel.deviceToken = deviceToken
            requestModel.secretKey = secretKey
            // The observer is bound to the activity's lifecycle, so it can still fire after this
            // fragment's view is gone. Each call to getToken adds another observer.
            loginViewModel.requestToken(requestModel, isFirstTimeLoaded).observe(
                requireActivity()
            ) { tokenResponse -> onTokenResponse(this, tokenResponse) }
        } else this.showNetworkIssue()
    }

    /**
     * Reacts to a location permission result. A grant builds the location client and warns if
     * offline, but only for LOCATION_REQUEST_CODE. A plain denial does nothing. A rationale result
     * reruns checkLocationPermissionAndHandle on Main. A permanent denial shows the
     * location_permission message with OK and cancel labels.
     */
    fun handleResult(permissionResult: PermissionResult) {
        // only the location request is handled here
        when (permissionResult) {
            is PermissionResult.PermissionGranted -> {
                if (permissionResult.requestCode == LOCATION_REQUEST_CODE) {
                    buildGoogleApiClient()

                    if (!MyUtilsManager.isNetworkConnected(mActivity)) {
                        this.showNetworkIssue()
                    }

                }
            }

            is PermissionResult.PermissionDenied -> {

            }
            is PermissionResult.ShowRational -> {
                coroutineScope.launch {

                    withContext(Dispatchers.Main) { handleResultAfterPermission() }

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

    /**
     * Rebuilds the status strip after clearing the select-all pref. When index is 0, it also
     * rebuilds the upload-pending list with an empty selection.
     */
    private fun myTaskList() {
         mPrefs.set_check(false)
      setAdapter()
        if (index == 0) {
            farmIdList =
                ArrayList<UploadPendingSelectedModel>()
            setUploadedPendingAdapter(false,false,"","",selectedVillageId)
        }
    }


    /**
     * Wires every button and checkbox on this screen. init calls it once per view creation, after
     * the first list is built.
     */
    private fun onClick() {
        // The back button clears the stored remarks label, leaves the screen and resets the tab
        // index to 0.
        binding.imgBack.setOnClickListener() {
            mPrefs.rejectedRemarks = ""
            navigateUp()
            index = 0
        }


        // Select-all. When checked, the list reloads with its count set to the number of
        // upload-pending rows. farmIdList is then rebuilt from the same query, so every row is
        // selected. Example: three pending plots give a count of 3 and three entries. Unchecking
        // clears the selection before reloading.
        binding.layoutPendingUploadedData.checkBoxItem.setOnCheckedChangeListener { buttonView, isChecked ->
            mPrefs.set_check(isChecked)
            if (isChecked) {
                setUploadedPendingAdapter(isChecked,false,"","",selectedVillageId)
                    farmIdList =
                        ArrayList<UploadPendingSelectedModel>()
                if (MyApplication.dbAllPlotData.getSurveyPendingData(
                        Const.UPLOAD_PENDING,
                        surveyType
                    ) != null
                ) {
                    val surveyPendingData = MyApplication.dbAllPlotData.getSurveyPendingData(
                        Const.UPLOAD_PENDING,
                        surveyType
                    )
                    if (surveyPendingData != null && surveyPendingData.size > 0) {
                        for (i in surveyPendingData.indices) {
                            // Both ids must be non-null; a null registry id or review number
                            // throws here.
                            farmIdList.add(
                                UploadPendingSelectedModel(
                                    surveyPendingData[i].farmlandPlotRegistryId!!,
                                    surveyPendingData[i].reviewNo!!
                                )
                            )
                        }
                    }
                }
            } else {
                farmIdList.clear()
                setUploadedPendingAdapter(isChecked,false,"","",selectedVillageId)
            }
         }

        // Closing the selection bar resets the count and unchecks the box. If the box was checked,
        // unchecking fires the listener above, which also clears farmIdList and reloads the list.
        binding.layoutPendingUploadedData.imgClose.setOnClickListener() {
            binding.constrainPendingUploadedData.visibility = View.GONE
            binding.rcvStatus.visibility = View.VISIBLE
            binding.layoutPendingUploadedData.txtCount.text = "0"
            mPrefs.set_check(false)
            binding.layoutPendingUploadedData.checkBoxItem.isChecked=false
            farmIdList.clear()
            setUploadedPendingAdapter(false, false,"","",selectedVillageId)
        }
        // Each opening restores the saved search text and rebuilds the village spinner and its
        // listeners, so the dialog always shows the last saved search.
        binding.imgSearch.setOnClickListener() {
            if (searchAlertDialog != null && !searchAlertDialog.isShowing) {
                searchAlertDialog.show()
                searchAlertDialog.edtSurveyNo.setText(mPrefs.searchsurveyNo)
                searchAlertDialog.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)
                // Clear wipes the saved text and the village filter, reloads the current tab
                // without filters and closes the dialog.
                searchAlertDialog.txtClear.setOnClickListener(){
                    searchAlertDialog.edtSurveyNo.setText("")
                    searchAlertDialog.edtSubSurveyNo.setText("")
                    mPrefs.searchsurveyNo = ""
                    mPrefs.searchSubsurveyNo = ""
                    selectedVillageId = 0
                    searchAlertDialog.spVillages.setSelection(0)
                    showSearchData(true)
                    searchAlertDialog.dismiss()
                }
                var villageList: ArrayList<VillageData>? =
                    ArrayList<VillageData>()
                // A placeholder with id -1 is inserted at position 0, then the spinner preselects
                // the village whose code matches selectedVillageId. Example: with
                // selectedVillageId 0 and no village coded 0, indexOfFirst returns -1, so the
                // spinner stays on the placeholder.
                villageList = MyApplication.dbAllPlotData.allVillageData as ArrayList<VillageData>
                if (villageList != null && villageList.isNotEmpty()) {
                    villageList.add(0, VillageData(-1,"Select village name"))
                    val villageListAdapter = VillageSpinnerAdapter(mContext, villageList)
                    searchAlertDialog.spVillages.adapter = villageListAdapter
                    var selection =
                        villageList?.indexOfFirst { it.villageLgdCode == selectedVillageId }
                    if (selection != null && selection != -1) {
                        searchAlertDialog.spVillages.setSelection(selection)
                    }
                }
                searchAlertDialog.spVillages.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Position 0 is stored as 0, not as the placeholder's -1, so picking
                            // the placeholder removes the village filter.
                            selectedVillageId= if (position != 0) {
                                villageList!![position].villageLgdCode!!
                            } else{
                                0
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }

                searchAlertDialog.txtOk.setOnClickListener() {
                    // At least one of survey number, sub-survey number or village is required.
                    // Otherwise a toast asks for one and the dialog stays open.
                    if (searchAlertDialog.edtSurveyNo.text.toString().trim().isEmpty() &&
                        searchAlertDialog.edtSubSurveyNo.text.toString().trim().isEmpty() && selectedVillageId == 0
                    ){
                        Toast.makeText(mActivity,mContext.resources.getString(R.string.please_enter_survey_number)+" Or village name",Toast.LENGTH_SHORT).show()
                    }
                    else{
                        searchAlertDialog.dismiss()
                        // The trimmed text is saved to prefs before showSearchData runs.
                        // showSearchData then refills the dialog fields from these prefs.
                        mPrefs.searchsurveyNo =
                            searchAlertDialog.edtSurveyNo.text.toString().trim().toString()
                        mPrefs.searchSubsurveyNo =
                            searchAlertDialog.edtSubSurveyNo.text.toString().trim().toString()
                        showSearchData(false)
                    }
                }
            }
        }
        // List button: leaves map view and reloads the current tab's list without search filters.
        // Tab 0 also drops any selection.
        binding.layoutTaskListGreen.setOnClickListener()
        {
            isMApViewClick = false
            binding.layoutMap.visibility = View.GONE
            binding.rcvData.visibility = View.VISIBLE
            binding.layoutTaskList.visibility = View.VISIBLE
            binding.layoutTaskListGreen.visibility = View.GONE
            binding.layoutTaskListMapViewGreen.visibility = View.VISIBLE
            binding.layoutTaskListMapView.visibility = View.GONE
            // Removes every polygon drawn in map view. mMap must already have been set by
            // onMapReady, or this throws.
            mMap.clear()

            when (selectedPos) {
                0 -> {
                    farmIdList =
                        ArrayList<UploadPendingSelectedModel>()
                    setUploadedPendingAdapter(false,false,"","",selectedVillageId)
                }
                1 -> {
                    setSurveyPendingAdapter(false, "", "",selectedVillageId)
                }
                2 -> {
                    setUploadedAdapter(false, "", "")
                }
                3 -> {
                    setReassignAdapter(false, "", "")
                }
                4 -> {
                    setSurveyRejectedAdapter(false, "", "")
                }
                5 -> {
                    setSurveyNAAdapter(false, "", "", 0)
                }
            }
        }
        // Map view: the plots of the selected status tab are drawn on the map instead of listed.
        binding.layoutTaskListMapViewGreen.setOnClickListener()
        {
            isMApViewClick = true
            binding.layoutMap.visibility = View.VISIBLE
            binding.rcvData.visibility = View.GONE
            binding.layoutTaskList.visibility = View.GONE
            binding.layoutTaskListGreen.visibility = View.VISIBLE
            binding.layoutTaskListMapViewGreen.visibility = View.GONE
            binding.layoutTaskListMapView.visibility = View.VISIBLE
            showMapView()
        }

        // Upload button. With the integrity check on, a blank stored token starts the nonce and
        // token exchange. A stored token is reused until setTimeDifference clears it after its
        // time limit. With the check off, setAllData runs with an empty token, which
        // requestAddCropSurvey leaves out of the request.
        binding.layoutPendingUploadedData.linUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                if (mPrefs.checkplayintegritymobile) {
                    if (mPrefs.playIntegrityToken.isBlank()) {
                        getToken(
                            Const.getDeviceId(requireContext()).toString(),
                            Const.secretKey.toString(), false
                        )
                    } else {
                        setAllData(mPrefs.playIntegrityToken)
                    }
                } else {
                    setAllData("")
                }
            }
        })
    }

    /**
     * Sends one plot's survey to the server. It reads dataFromSurvey, dataSelectedCultivator and
     * cropDataList, which setAllData fills for the current plot, so it has to run before
     * setAllData's loop moves to the next plot. When offline, it only shows the network message.
     * The request model sits in a Ref so that the response observer receives this exact object.
     */
    fun requestAddCropSurvey(
        farmlandPlotRegistryId: Int,
        plotsDetailsItem: FarmerPlotData,
        token: String?,
    ) {
        if (MyUtilsManager.isNetworkConnected(mActivity)) {
            val addCropSurveyRequestModel = AddCropSurveyRequestModel()
            val addCropSurveyRequestModelRef = Ref.ObjectRef<AddCropSurveyRequestModel?>()
            addCropSurveyRequestModelRef.element = addCropSurveyRequestModel
            addCropSurveyRequestModelRef.element!!.farmlandPlotRegisterId =
                farmlandPlotRegistryId

            // Review number by role: 3 for "Verifier", 5 for "Inspection_officer", otherwise the
            // value stored with the plot's crop survey. surveyType holds whatever the last
            // list-building call set.
            if (surveyType == "Verifier") {
                addCropSurveyRequestModelRef.element!!.reviewNo = 3
            } else if (surveyType == "Inspection_officer") {
                addCropSurveyRequestModelRef.element!!.reviewNo = 5
            } else {
                addCropSurveyRequestModelRef.element!!.reviewNo = dataFromSurvey.reviewNo
            }

            addCropSurveyRequestModelRef.element!!.ownerMobile = ""
            addCropSurveyRequestModelRef.element!!.startYear = dataFromSurvey.startYear
            addCropSurveyRequestModelRef.element!!.endYear = dataFromSurvey.endYear
            addCropSurveyRequestModelRef.element!!.crops = cropDataList
            // The geometry, survey date, mode and surveyor position all come from the stored crop
            // survey of this plot.
            addCropSurveyRequestModelRef.element!!.geom = dataFromSurvey.surveyedGeom
            addCropSurveyRequestModelRef.element!!.surveyBy = mPrefs.userId
            addCropSurveyRequestModelRef.element!!.ownerId = dataFromSurvey.ownerId
            addCropSurveyRequestModelRef.element!!.surveyDate = dataFromSurvey.surveyDate
            // The area unit and the area come from the plot row passed in, not from the stored
            // survey.
            addCropSurveyRequestModelRef.element!!.balancedAreaUnit = plotsDetailsItem.totalAreaUnit
            addCropSurveyRequestModelRef.element!!.surveyMode = dataFromSurvey.surveyMode
            addCropSurveyRequestModelRef.element!!.surveyorLat = dataFromSurvey.surveyorLat
            addCropSurveyRequestModelRef.element!!.surveyorLong = dataFromSurvey.surveyorLong
            addCropSurveyRequestModelRef.element!!.flexibleSurveyReasonId =
                dataFromSurvey.flexibleSurveyReasonId
            addCropSurveyRequestModelRef.element!!.wantToTagCultivator =
                dataSelectedCultivator.wantToTagCultivator == true
            // A reason id of 0 is sent as -1; any other id is sent as stored.
            if (dataSelectedCultivator.noCultivatorTagReasonId == 0) {
                addCropSurveyRequestModelRef.element?.noCultivatorTagReasonId = -1
            } else {
                addCropSurveyRequestModelRef.element?.noCultivatorTagReasonId =
                    dataSelectedCultivator.noCultivatorTagReasonId
            }
            addCropSurveyRequestModelRef.element!!.appVersion = "1.3.4"
            addCropSurveyRequestModelRef.element!!.isSigned = "SignedApkIsTrue"
            addCropSurveyRequestModelRef.element?.isOnline = false
            addCropSurveyRequestModelRef.element!!.area = plotsDetailsItem.totalArea
            // The token is set only while the integrity check is on. Otherwise the field keeps the
            // model's default value.
            if (mPrefs.checkplayintegritymobile) {
                addCropSurveyRequestModelRef.element!!.token = token
            }

            addCropSurveyRequestModelRef.element!!.landParcelSurveyMasterId =
                plotsDetailsItem.landParcelSurveyId
            addCropSurveyRequestModelRef.element!!.seasonId = dataFromSurvey.seasonId

            // Cultivator rows for this plot, fetched with 1 as the first argument. The query
            // result must be non-null. An empty list leaves cultivators unset on the request.
            val cultivatorjsonlist: ArrayList<CultiVatorResponse>? =
                MyApplication.dbCultiVator.getAllListBySurveyData(
                    1,
                    plotsDetailsItem.farmlandPlotRegistryId!!
                )
            val cultiVatorApiRequest: ArrayList<CultiVatorApiRequest> = ArrayList()

            if (cultivatorjsonlist!!.isNotEmpty()) {
                cultiVatorApiRequest.clear()
                for (i in cultivatorjsonlist.indices) {

                    // When isManual is null or non-zero, a full record is sent with
                    // cultivatorAadharNo, name, father's name, gender, mobile and address; each of
                    // these must be non-null. When isManual is 0, only the ids and location codes
                    // are sent. In both forms a cultivator of type 3 carries its stored image as a
                    // one-element list.
                    if (cultivatorjsonlist[i]!!.isManual == null || cultivatorjsonlist[i]!!
                            .isManual != 0
                    ) {
                        val request = CultiVatorApiRequest(
                            true,
                            cultivatorjsonlist[i]!!.cultivatorId!!,
                            cultivatorjsonlist[i]!!.cultivatorTypeID!!,
                            cultivatorjsonlist[i]!!.relationshipMasterId!!,
                            cultivatorjsonlist[i]!!.cultivatorAadharNo!!,
                            cultivatorjsonlist[i]!!.cultivatorName!!,
                            cultivatorjsonlist[i]!!.cultivatorFatherName!!,
                            cultivatorjsonlist[i]!!.gender!!,
                            cultivatorjsonlist[i]!!.cultivatorMobileNo!!,
                            cultivatorjsonlist[i]!!.stateLgdCode!!,
                            cultivatorjsonlist[i]!!.districtLgdCode!!,
                            cultivatorjsonlist[i]!!.blockCode!!,
                            cultivatorjsonlist[i]!!.villageLgdCode!!,
                            cultivatorjsonlist[i]!!.address!!,
                            cultivatorjsonlist[i]!!.grampanchayatCode!!

                        )

                        if (cultivatorjsonlist[i]!!.cultivatorTypeID == 3) {
                            val listdata = ArrayList<ByteArray>()
                            listdata.add(cultivatorjsonlist[i]!!.cultivatorMedia!!)
                            request.cultivatorMedia = listdata
                        }
                        cultiVatorApiRequest.add(request)

                    } else {
                        val cultivatorRequest = CultiVatorApiRequest(
                            false,
                            cultivatorjsonlist[i]!!.cultivatorId!!,
                            cultivatorjsonlist[i]!!.cultivatorTypeID!!,
                            cultivatorjsonlist[i]!!.relationshipMasterId!!,
                        )
                        cultivatorRequest.stateLgdCode = cultivatorjsonlist[i]!!.stateLgdCode!!
                        cultivatorRequest.districtLgdCode = cultivatorjsonlist[i]!!.districtLgdCode!!
                        cultivatorRequest.blockCode = cultivatorjsonlist[i]!!.blockCode!!
                        cultivatorRequest.villageLgdCode = cultivatorjsonlist[i]!!.villageLgdCode!!
                        cultivatorRequest.grampanchayatCode =
                            cultivatorjsonlist[i]!!.grampanchayatCode!!
                        if (cultivatorjsonlist[i]!!.cultivatorTypeID == 3) {
                            val listdata = ArrayList<ByteArray>()
                            listdata.add(cultivatorjsonlist[i]!!.cultivatorMedia!!)
                            cultivatorRequest.cultivatorMedia = listdata
                        }
                        cultiVatorApiRequest.add(cultivatorRequest)
                    }
                }
                addCropSurveyRequestModelRef.element!!.cultivators =
                    cultiVatorApiRequest
            }


            // Each crop image gets a fresh name, "IMG_" plus a random UUID. The crop's mediaName
            // list is replaced by those names in the same order, so the JSON built below refers to
            // the multipart parts by file name. Crops with null mediaData add nothing.
            val listImageAdd: ArrayList<ImagesModel> = ArrayList()
            addCropSurveyRequestModelRef.element!!.crops!!
                .indices.forEach {
                    if (addCropSurveyRequestModelRef.element!!.crops!![it].mediaData != null) {
                        val imageNamesList =
                            addCropSurveyRequestModelRef.element!!.crops!![it].mediaData!!.map { bytXXX ->
                                ImagesModel(bytXXX, "IMG_" + UUID.randomUUID())
                            }
                        listImageAdd.addAll(imageNamesList)  //Add list to an existing list
                        addCropSurveyRequestModelRef.element!!.crops!![it].mediaName =
                            imageNamesList.map { imgname -> imgname.mediaName } as ArrayList<String>
                    }
                }


            val listImageAddCulti: ArrayList<ImagesModel> = ArrayList()
            try {
                // The guard reads cultivators at cultivatorIndex. A null cultivators list skips
                // the block. An empty list makes get throw, and the catch absorbs that, so no
                // cultivator images are sent. Cultivator image names end in ".jpeg", unlike crop
                // image names.
                if ((addCropSurveyRequestModelRef.element?.cultivators?.get(cultivatorIndex)) != null) {
                    addCropSurveyRequestModelRef.element!!.cultivators!!.indices.forEach {
                        if (addCropSurveyRequestModelRef.element?.cultivators?.get(it)?.cultivatorMedia != null) {
                            val listMedia =
                                addCropSurveyRequestModelRef.element!!.cultivators!![it].cultivatorMedia!!
                                    .map { bytXXX ->
                                        ImagesModel(
                                            bytXXX,
                                            "IMG_" + UUID.randomUUID() + ".jpeg"
                                        )
                                    }
                            listImageAddCulti.addAll(listMedia)  //Add list to an existing list
                            addCropSurveyRequestModelRef.element!!.cultivators!![it].mediaNames =
                                listMedia.map { imgname -> imgname.mediaName } as ArrayList<String>
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            val gson = Gson()
            // Serialised only after both naming loops, so the JSON carries the generated mediaName
            // and mediaNames values.
            val jsonFromRequest: String = gson.toJson(addCropSurveyRequestModelRef.element)

            finalImageListFromDB = ArrayList()
            val fullJsonFilePart = MultipartBody.Part.createFormData("data", jsonFromRequest)


            // Both arrays are sized to their lists, and the loops below fill every slot. A null
            // byte array makes requestFile null, and the !! then throws.
            val fullImageFileList = arrayOfNulls<MultipartBody.Part>(listImageAdd.size)
            val fullImageFileListSurveyor = arrayOfNulls<MultipartBody.Part>(listImageAddCulti.size)
            var requestFile: RequestBody?
            if (listImageAdd.size > 0) {
                for (j in listImageAdd.indices) {
                    requestFile = listImageAdd[j].mediaByteArray?.toRequestBody(
                        "image/*".toMediaTypeOrNull()
                    )
                    fullImageFileList[j] =
                        MultipartBody.Part.createFormData(
                            "media",
                            listImageAdd[j].mediaName,
                            requestFile!!
                        )
                }
            }

            if (listImageAddCulti.size > 0) {
                for (j in listImageAddCulti.indices) {
                    requestFile = listImageAddCulti[j].mediaByteArray?.toRequestBody(
                        "image/jpeg".toMediaTypeOrNull()
                    )
                    fullImageFileListSurveyor[j] =
                        MultipartBody.Part.createFormData(
                            "cultivatorMedia",
                            listImageAddCulti[j].mediaName,
                            requestFile!!
                        )
                }
            }
            // The observer is bound to the activity. It receives the Ref holding this request, and
            // the handler uses that request's plot ids to mark the plot uploaded.
            addCropSurveyViewModel.getCropSurveyData(
                fullJsonFilePart,
                fullImageFileList,
                fullImageFileListSurveyor
            ).observe(mActivity, Observer {
                handleAddCropSurveyResponse(this,
                    addCropSurveyRequestModelRef,
                    it,
                )
            })
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Applies the server's answer for one upload. A null response, or a 200 with a null
     * addSurevyList, does nothing; a null or non-200 code shows the server message. On success it
     * closes the selection bar, marks the plot uploaded with the update that matches the login
     * type, refreshes the count and list, stamps lastCapturedTime and flags cultivator rows as
     * sent. Login types other than the three shown get no status update.
     */
    fun handleAddCropSurveyResponse(
        fragment: MyTaskFragment,
        addCropSurveyRequestModel: Ref.ObjectRef<AddCropSurveyRequestModel?>,
        response: AddCropSurveyResponse?
    ) {
        response?.let {
            if (it.code == null || it.code != 200) {
                Toast.makeText(mContext, response.message, Toast.LENGTH_LONG).show()
            } else {
                it.addSurevyList?.let {
                    fragment.binding.constrainPendingUploadedData.visibility = View.GONE
                    fragment.binding.rcvStatus.visibility = View.VISIBLE
                    // If the box was checked, unchecking it here also fires the select-all
                    // listener set in onClick, which clears farmIdList and reloads the list.
                    fragment.binding.layoutPendingUploadedData.checkBoxItem.isChecked = false
                    fragment.binding.layoutPendingUploadedData.txtCount.text = "0"
                    Toast.makeText(mContext, "Data uploaded successfully", Toast.LENGTH_SHORT)
                        .show()

                    // Update DB of UploadStatus,
                    if (mPrefs.login_type.equals(mContext.resources.getString(R.string.verifier))) {
                        MyApplication.dbAllPlotData.verifierStatus(
                            Const.UPLOADED,
                            "Uploaded",
                            addCropSurveyRequestModel.element?.farmlandPlotRegisterId,
                            addCropSurveyRequestModel.element?.landParcelSurveyMasterId!!
                        )
                    } else if (mPrefs.login_type.equals(mContext.resources.getString(R.string.inspection_officer))) {
                        MyApplication.dbAllPlotData.inpectiontatus(
                            Const.UPLOADED,
                            "Uploaded",
                            addCropSurveyRequestModel.element?.farmlandPlotRegisterId,
                            addCropSurveyRequestModel.element?.landParcelSurveyMasterId!!
                        )
                    } else if (mPrefs.login_type.equals(mContext.resources.getString(R.string.surveyor))) {
                        MyApplication.dbAllPlotData.surveyStatus(
                            Const.UPLOADED,
                            "Uploaded",
                            addCropSurveyRequestModel.element?.farmlandPlotRegisterId,
                            addCropSurveyRequestModel.element?.landParcelSurveyMasterId!!
                        )
                    }

                    // The count is read again after the status update, so it no longer includes
                    // the uploaded plot. Example: 4 pending before the upload, 3 shown after.
                    fragment.binding.layoutPendingUploadedData.txtCount.text =
                        MyApplication.dbAllPlotData.getSurveyPendingData(
                            Const.UPLOAD_PENDING,
                            fragment.surveyType
                        )
                            .size.toString()

                    // Restarts the timestamp that setTimeDifference seeds, when blank, before it
                    // calls DateUtils.checkTimeLimitIsOver.
                    mPrefs.lastCapturedTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!

                    fragment.setUploadedPendingAdapter(
                        false,
                        false,
                        "",
                        "",
                        selectedVillageId
                    )

                    // Passes isOffline = 2 together with the argument 1, the same value
                    // getAllListBySurveyData was queried with when the request was built.
                    val values = ContentValues()
                    values.put("isOffline", 2)

                    MyApplication.dbCultiVator.updateDataOnline(values, 1)
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Asks the server for NA plots of the stored season, years, block and village, together with
     * lat and lon. A progress dialog stays up until handleNAAllPlotDataResponse dismisses it. When
     * offline, only the network message appears.
     */
    fun requestNAAllPlotData() {

        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val model = GetNAPlotDataRequestModel()
            model.seasonId = mPrefs.seasonID
            model.startYear = mPrefs.startYear
            model.endYear = mPrefs.endYear
            model.blockCode = mPrefs.blockCode
            model.villageLgdCode = mPrefs.getVillageCode()
            model.lat = lat
            model.lon = lon
            showMessageInProgressCommon(
                dialogViewCommon,
                alertDialogBuilderCommon,
                "Downloading NA-Plots data from Server, Please wait.."
            )
            loginViewModel.requestNAAllPlotData(model).observe(requireActivity()) { response ->
                handleNAAllPlotDataResponse(this, response)
            }
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Replaces the local NA data with the server's list. Null or empty data shows "no data found".
     * A non-200 code with data does nothing beyond closing the dialog. The dialog is dismissed
     * again at the end, so it also closes when the response is null.
     */
    fun handleNAAllPlotDataResponse(fragment: MyTaskFragment,response: AllPlotDataResponse?) {
        response?.let {
            fragment.dissmissDialogCommon()
            if (it.data != null) {
                if (it.data!!.size != 0) {
                    if (it.code == 200) {
                        val list = ArrayList<FarmerPlotData>()
                        if (list.size > 0) list.clear()
                        list.addAll(it.data!!)
                        // Existing NA owner rows are wiped before the new owners are inserted, so
                        // the table holds only this response's owners.
                        MyApplication.dbOwnerDetailNaPlot.deleteAllTablesData()

                        // Insert data from Server to LocalDB
                        if (list.size > 0)
                            // AsyncTask.execute runs tasks one at a time, so this owner insert
                            // finishes before the plot insert below starts. The plot task then
                            // rebuilds the NA list.
                            InsertNAOwners(
                                fragment.requireActivity(),
                                list
                            ).execute()

                        // Insert data from Server to LocalDB
                        val surveyor = if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) "Verifier"
                        else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) "INSPECTION_OFFICER"
                        else "Surveyor"
                        // NA assignments of this role are deleted before InsertNAPloats inserts
                        // the new rows. For inspection officers the role name here is
                        // "INSPECTION_OFFICER", as in checkPendingUploadData.
                        MyApplication.dbAllPlotData.deleteNAAssignData(surveyor)
                        InsertNAPloats(
                            fragment.requireActivity(),
                            it.data!!,
                            fragment.binding.cardDownload,
                            fragment.binding.rcvData,
                            fragment
                        ).execute()
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.no_data_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.no_data_found),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        fragment.dissmissDialogCommon()
    }

    /**
     * Sends each stored unable-to-survey row of the parcel that has flag 1, one request per row,
     * copying every field; each field must be non-null. If the device is offline at the start,
     * nothing is sent and no message is shown. For a parcel with no flag-1 rows the loop runs zero
     * times.
     */
    private fun requestUnableToSurveySubmit(parcelID: Int) {
        if (MyUtilsManager.isNetworkConnected(mActivity)) {

            val unableToSurveyRequestModel = Ref.ObjectRef<ArrayList<MarkUnableToSurveyRequestModel>>()
            unableToSurveyRequestModel.element = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(parcelID,1) as ArrayList<MarkUnableToSurveyRequestModel>

            for (i in 0 until unableToSurveyRequestModel.element.size) {
                val model = MarkUnableToSurveyRequestModel()
                model.parcelId = unableToSurveyRequestModel.element[i].parcelId!!
                model.surveyBy = unableToSurveyRequestModel.element[i].surveyBy!!
                model.seasonId = unableToSurveyRequestModel.element[i].seasonId!!
                model.startYear = unableToSurveyRequestModel.element[i].startYear!!
                model.endYear = unableToSurveyRequestModel.element[i].endYear!!
                model.reasonId = unableToSurveyRequestModel.element[i].reasonId!!
                model.surveyorLat = unableToSurveyRequestModel.element[i].surveyorLat!!
                model.surveyorLong = unableToSurveyRequestModel.element[i].surveyorLong!!

                // Connectivity is checked again for each row, so if the connection drops mid-loop
                // the network message appears once for each remaining row.
                if (MyUtilsManager.isNetworkConnected(mActivity)) {
                    loginViewModel.requestMarkUnableToSurvey(model).observe(mActivity) { response ->
                        handleUnableToSurveySubmitResponse(unableToSurveyRequestModel, i, response)
                    }
                } else {
                    showNetworkIssue()
                }
            }
        }
    }


    /**
     * This checks that every selected plot has usable photo urls. It then builds each plot's crop
     * payload from the local tables and passes it, with the token, to addCropSurveyForPlot.
     */
    fun setAllData(token : String) {
        var plotDataPending = FarmerPlotData()
        var Phototxt = ArrayList<String>()

        // every selected plot must have its photos before anything is sent
        for (i in farmIdList.indices) {
            // Each selected plot's media rows are read on the calling thread before the upload
            // coroutine starts.
            val mediaModel = MyApplication.dbMedia.getMedia(farmIdList[i].farmPlotId)
            for (j in mediaModel.indices) {
                // isBlank is also true for an empty url, so this rejects any blank url. The first
                // blank url found stops the whole upload. Example: with two selected plots and one
                // blank url on the second, neither plot is sent.
                if (mediaModel[j].media_url.isBlank() or mediaModel[j].media_url.isEmpty()) {
                    Toast.makeText(activity,"Please ensure that photos are present for all selected crops", Toast.LENGTH_LONG).show()
                    return
                }
            }
        }
        // An empty selection does nothing and shows no message.
        if (farmIdList.size > 0) {
            // A new scope rather than coroutineScope, so this work is not tied to parentJob. The
            // database reads and field writes below run on the Default pool.
            CoroutineScope(Dispatchers.Default).launch {
                for (i in farmIdList.indices) {
                    dataFromSurvey = AddCropSurveyModel()
                    dataFromVacant = CropDataModel()
                    dataFromHarvested = CropDataModel()
                    dataFromCrop = ArrayList()
                    dataFromUtilized = ArrayList()
                    plotDataPending = FarmerPlotData()
                    cropList = ArrayList()
                    dataFromMedia = ArrayList()
                    // The plot row, the stored crop survey and the cultivator choice are read
                    // fresh for each selected plot id.
                    plotDataPending = MyApplication.dbAllPlotData.getAllPlotDetailView(farmIdList[i].farmPlotId)
                    dataFromSurvey = MyApplication.dbCropSurveyDetail.getCropSurvey(farmIdList[i].farmPlotId)
                    // Crops are then gathered in four passes: area types 1, 2 and 3 through
                    // getCropDetail, and type 4 through getUnutilizedDataWithRevieNum. Each pass
                    // uses review 3 for a verifier, 5 for an inspection officer, and the selected
                    // entry's reviewNo for a surveyor. Any other login type adds nothing.
                    dataSelectedCultivator = MyApplication.dbcultivatoryesno.getCultivatorSelectedData(farmIdList[i].farmPlotId)
                    // data For Crop Detail
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                                            // Data For Utilized Crop Verifier
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                3
                            ) != null
                        ) {
                            dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                3
                            )
                            if (dataFromUtilized.isNotEmpty()) {
                                cropList.addAll(dataFromUtilized)
                            }
                        }

                    }
                    else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                      // Data For Utilized Crop Inspection Officer
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                5
                            ) != null
                        ) {
                            dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                5
                            )
                            if (dataFromUtilized.isNotEmpty()) {
                                cropList.addAll(dataFromUtilized)

                            }
                        }

                    } else {
                        if (mPrefs.login_type == getString(R.string.surveyor)){
                            if (MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    farmIdList[i].reviewNo
                                ) != null
                            ) {
                                dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    farmIdList[i].reviewNo
                                )
                                if (dataFromUtilized.isNotEmpty()) {
                                    cropList.addAll(dataFromUtilized)

                                }
                            }
                        }

                    }
                    // area type 2
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                3
                            ) != null
                        ) {
                            dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                3
                            )
                            if (dataFromUtilized.isNotEmpty()) {
                                cropList.addAll(dataFromUtilized)
                            }
                        }
                    }
                    else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                5
                            ) != null
                        ) {
                            dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                5
                            )
                            if (dataFromUtilized.isNotEmpty()) {
                                cropList.addAll(dataFromUtilized)

                            }
                        }

                    } else {
                        if (mPrefs.login_type == getString(R.string.surveyor)){
                            if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                farmIdList[i].reviewNo
                            ) != null
                            ) {
                                dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    2,
                                    farmIdList[i].reviewNo
                                )
                                if (dataFromUtilized.isNotEmpty()) {
                                    cropList.addAll(dataFromUtilized)

                                }
                            }
                        }

                    }
                    //  unutilized Crop apply
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                          if (MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                3,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    3,
                                    0
                                )

                            // For a verifier only, a harvested row is skipped when its area
                            // truncates to 0. Example: area 0.4 gives toInt() 0 and is dropped,
                            // even though 0.4 would pass the later area check. A null area
                            // compares unequal to 0, so that row is kept. The other roles add the
                            // row whenever the query returns one.
                            if (dataFromHarvested.area?.toInt() != 0) {
                                cropList.add(dataFromHarvested)
                            }
                        }
                    }
                    else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                                                       // for inspection officer
                      if (MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                5,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    5,
                                    0
                                )

                            cropList.add(dataFromHarvested)
                        }
                    }
                    else {
                        if (mPrefs.login_type == getString(R.string.surveyor))
                        {
                                // for field Surveyor
                            if (MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    farmIdList[i].reviewNo,
                                    0
                                ) != null
                            ) {
                                dataFromHarvested =
                                    MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                        farmIdList[i].farmPlotId,
                                        4,
                                        farmIdList[i].reviewNo,
                                        0
                                    )

                                cropList.add(dataFromHarvested)
                            }
                        }

                    }
                    //My Crops add
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                3
                            ) != null
                        ) {
                            dataFromCrop = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                3
                            )
                            if (dataFromCrop.isNotEmpty()) {
                                cropList.addAll(dataFromCrop)

                            }
                        }
                    }
                    else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                       if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                5
                            ) != null
                        ) {
                            dataFromCrop = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                5
                            )
                            if (dataFromCrop.isNotEmpty()) {
                                cropList.addAll(dataFromCrop)

                            }
                        }

                    } else {
                        if (mPrefs.login_type == getString(R.string.surveyor)){
                            if (MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    farmIdList[i].reviewNo
                                ) != null
                            ) {
                                dataFromCrop = MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    farmIdList[i].reviewNo
                                )
                                if (dataFromCrop.isNotEmpty()) {
                                    cropList.addAll(dataFromCrop)
                                }
                            }
                        }
                    }

                    dataFromMedia = MyApplication.dbMedia.getMedia(farmIdList[i].farmPlotId)
                    // Rebuilt for each plot, so the request carries only this plot's crops.
                    cropDataList = ArrayList<CropData>()


                    if (cropList.isNotEmpty()) {
                        // This inner i shadows the plot index. Inside the block it counts crops,
                        // and the outer plot index is back in scope for the addCropSurveyForPlot call
                        // below.
                        for (i in cropList.indices) {
                            val data = CropData()
                            data.cropId = cropList[i].cropId
                            data.unutilizedArea = cropList[i].isUnutilizedArea
                            data.harvestedArea = cropList[i].isHarvestedArea
                            data.wasteArea = cropList[i].isWasteArea
                            data.areaTypeId = cropList[i].areaTypeId
                            data.cropVarietyId = cropList[i].cropVarietyId
                            // a crop type of 0 is sent as 3
                            if (cropList[i].cropTypeId == 0){
                                data.cropTypeId = 3

                            }else{
                                data.cropTypeId = cropList[i].cropTypeId
                            }
                            // naTypeId is sent only for unutilized areas; a false or null flag
                            // sends 0.
                            if (cropList[i].isUnutilizedArea == true) {
                                data.naTypeId = cropList[i]?.naTypeId
                            } else {
                                data.naTypeId = 0
                            }
                            data.area = cropList[i].area
                            data.cropClassId = cropList[i].cropClassId
                            // The media table is queried twice for the crop's uniqueId. media_name
                            // values become the image bytes in mediaData, and media_url values
                            // become mediaName. requestAddCropSurvey later replaces mediaName with
                            // generated file names.
                            val list =
                                MyApplication.dbMedia.getMediaFromUniqueId(cropList[i].uniqueId)
                            data.mediaData = list.map { item -> item.media_name } as ArrayList<ByteArray>
                            val listarray =
                                MyApplication.dbMedia.getMediaFromUniqueId(cropList[i].uniqueId)
                            data.mediaName = listarray.map { item -> item.media_url } as ArrayList<String>
                            data.unit = cropList[i].unit
                            data.cropStatusId = cropList[i].cropStatusId
                            data.irrigationTypeId = cropList[i].irrigationTypeId
                            data.irrigationSourceId = cropList[i].irrigationSourceId
                            data.remark = cropList[i].remark
                            data.sowingDate = cropList[i].sowingDate
                            data.cropCategory = cropList[i].cropCategoryId
                            // Only crops with an area above 0 are sent, and area must be non-null.
                            // Example: areas 1.5, 0.0 and 0.25 give two CropData entries.
                            if (cropList[i].area!! > 0.0f) {
                                cropDataList.add(data)
                            }
                        }
                    }
                    // While Const.isCallingApi is false, the plot is skipped without a message and
                    // the loop moves on to the next one.
                    if (Const.isCallingApi) {
                            // withContext suspends the loop until addCropSurveyForPlot returns on the
                            // main thread, so plots are handed over one at a time and in
                            // farmIdList order.
                            withContext(Dispatchers.Main) {
                                addCropSurveyForPlot(i, plotDataPending, token)
                            }

                    }

                }

            }
        }
    }

    /**
     * Builds a horizontal status strip whose tap only scrolls the strip to the tapped position.
     */
    private fun setMapAdapter() {
        adapter = StatusAdapter(mContext, object :
            AdapterClickListener {
            override fun onItemClick(view: View, position: Int, item: Any?, dbitem: Any?) {
                binding.rcvStatus.smoothScrollToPosition(position)
            }
        })
        binding.rcvStatus.adapter = adapter
        binding.rcvStatus.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The map fragment must be a child of this fragment with id R.id.map, or the cast throws.
     * getMapAsync later calls onMapReady on the main thread.
     */
    private fun setMyTaskMap() {
        // Initialize FusedLocationProviderClient
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(mActivity)
        val mapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

    }

    //set adapter of reassigned data--------------------
    internal fun setReassignAdapter(isFromSearch: Boolean, surveyNo: String, subSurveyNO: String) {
        val farmerPlotData = ArrayList<FarmerPlotData>()
        if (isFromSearch)
            farmerPlotData.addAll(MyApplication.dbAllPlotData.getReassignSearchData(Const.REASSINED, surveyNo, subSurveyNO, selectedVillageId))
        else
            farmerPlotData.addAll(MyApplication.dbAllPlotData.getReassignData(Const.REASSINED))
        val adapter = ReassignAdapter(farmerPlotData, object: AdapterClickListener {
            override fun onItemClick(view: View, position: Int, item: Any?, dbitem: Any?) {
                setTimeDifference()
                CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                CropDetailsFragment.cropModelDBListDensely = ArrayList()
                CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
                val data = item as FarmerPlotData
                when (view!!.id) {
                    R.id.txtViewRemarks -> {
                        getMPrefs().rejectedRemarks = "First"
                        Const.isFromMyTaskFragment = false
                        // The try turns a null reason or rejectedRemark into a toast instead of a
                        // crash.
                        try {
                            navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(data.reason!!, data.rejectedRemark!!, mContext.resources.getString(R.string.first_rejection_remarks)))
                        } catch (e: Exception) {
                            Toast.makeText(mActivity,"Reason or rejectedRemark getting null",Toast.LENGTH_SHORT).show()
                        }
                    }
                    R.id.btnUploadPendingView -> {
                        getMPrefs().allPlotreviewNo = data.reviewNo!!
                        getMPrefs().rejectedRemarks = "Reassign View"
                        allPlotData!!.farmlandPlotRegistryId = data.farmlandPlotRegistryId
                        Const.isFromMyTaskFragment = false
                        // View passes the row's position to the status detail screen and sets only
                        // the registry id on allPlotData.
                        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(position))
                    }
                    R.id.btnUploadPendingEdit -> {

                        // A forced update blocks editing; the update dialog is already showing
                        // when this returns.
                        if (alertUpdateVersion()) return

                        // Sets review number 2 on the row object itself, before it is copied into
                        // prefs and the request model.
                        data.reviewNo = 2
                        getMPrefs().allPlotreviewNo = data.reviewNo!!
                        Const.SELECTED_VILLAGE_CODE = data.villageLgdCode!!
                        getMPrefs().rejectedRemarks = "Reassign Edit"
                        allPlotData?.let { it.farmlandPlotRegistryId = data.farmlandPlotRegistryId }
                        allPlotData?.let { it.area = data.totalArea!!.toFloat() }
                        if(data.owners!=null&&data.owners!!.size>0) {
                            allPlotData?.let { it.ownerId = data.owners!![0].ownerId }
                        }
                        allPlotData?.let { it.startYear = data.startYear }
                        allPlotData?.let { it.endYear = data.endYear }
                        allPlotData?.let { it.seasonId = data.season }
                        allPlotData?.let { it.unit = data.totalAreaUnit }
                        allPlotData?.let { it.balancedAreaUnit = data.totalAreaUnit }

                        // These two writes land on the previous request model, which the reset
                        // below replaces. Both values are set again on the new model afterwards.
                        addCropSurveyRequestModel?.let { it.surveyMode = data.surveyModeId }
                        addCropSurveyRequestModel?.let { it.flexibleSurveyReasonId = data.flexibleSurveyReasonId }
                        allPlotData!!.landParcelSurveyMasterId = data.landParcelSurveyId
                        if(data.owners!=null&&data.owners!!.size>0) {
                            getMPrefs().farmer_name = data.owners!![0].mainOwner.toString()
                        }
                        val unitTypeListModel = UnitTypeListModel()
                        unitTypeListModel.unitTypeId = data.totalAreaUnit
                        unitTypeListModel.unitType = data.plot_area_unit
                        unitTypeListModelList.add(unitTypeListModel)
                        getMPrefs().drawBoundry = data.isBoundarySurvey!!
                        getMPrefs().reviewNo = 2
                        getMPrefs().balanceAreaRemainig = data.totalArea!!
                        getMPrefs().unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()

                        // A fresh request model, so no field from an earlier plot remains. Every
                        // field below is copied from the row.
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        addCropSurveyRequestModel?.let { it.farmlandPlotRegisterId = data.farmlandPlotRegistryId }
                        addCropSurveyRequestModel?.let { it.landParcelSurveyMasterId = data.landParcelSurveyId }

                        addCropSurveyRequestModel?.let { it.area = data.totalArea!!}
                        if(data.owners!=null&&data.owners!!.size>0) {
                            addCropSurveyRequestModel!!.ownerId = data.owners!![0].ownerId
                        }
                        addCropSurveyRequestModel?.let { it.startYear = data.startYear }
                        addCropSurveyRequestModel?.let { it.endYear = data.endYear }
                        addCropSurveyRequestModel?.let { it.seasonId = data.season }
                        addCropSurveyRequestModel?.let { it.unit = data.totalAreaUnit }

                        addCropSurveyRequestModel?.let { it.balancedAreaUnit = data.totalAreaUnit }
                        addCropSurveyRequestModel?.let { it.reviewNo = data.reviewNo }
                        addCropSurveyRequestModel?.let { it.landParcelSurveyMasterId = data.landParcelSurveyId }
                        addCropSurveyRequestModel?.let { it.unit = data.totalAreaUnit }
                        addCropSurveyRequestModel?.let { it.surveyMode = data.surveyModeId }
                        addCropSurveyRequestModel?.let { it.flexibleSurveyReasonId = data.flexibleSurveyReasonId }
                        Const.SELECTED_VILLAGE_CODE = data.villageLgdCode!!
                        Const.START_YEAER = data.startYear!!
                        Const.END_YEAER = data.endYear!!
                        Const.SESSION_ID = data.season!!
                        Const.SURVEY_NO = data.surveyNumber!!
                        Const.SUB_SURVEY_NO = data.subSurveyNumber!!
                        addCropSurveyRequestModel?.let { it.balancedAreaUnit = data!!.totalAreaUnit }
                        totalBalance = data.totalArea!!

                        getMPrefs().survey_number = data.surveyNumber!!
                        subSurveyNumber = data.subSurveyNumber!!
                        // A reassign edit clears mPrefs.reassign, while the survey-pending and NA
                        // paths set it. startSurvey is set in all three paths.
                        getMPrefs().reassign=false
                        getMPrefs().startSurvey = true
                        getMPrefs().unutilized_camera1 = ""
                        getMPrefs().unutilized_camera2 = ""
                        getMPrefs().unutilized_camera3 = ""
                        getMPrefs().vacant_details_camera1 = ""
                        getMPrefs().vacant_details_camera2 = ""
                        getMPrefs().vacant_details_camera3 = ""
                        Const.isFromSurveyPending = false
                        Const.isFromMyTaskFragment = false
                        Const.isFromNaPlots = false
                        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                    }
                }
            }
        })
        binding.txtNoDataFound.visibility = if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * Lists plots still to be surveyed for the current role; a search filters by survey number,
     * sub-survey number and the villageCode passed in. Tapping a row first checks for a forced
     * update and for stored unable-to-survey reasons. It then fills the shared survey state and
     * opens the crop survey map.
     */
    fun setSurveyPendingAdapter(
        isFromSearch: Boolean,
        surveyNo: String, subSurveyNO: String, villageCode: Int
    ) {
        surveyType = if (getMPrefs().login_type == Companion.mContext.resources.getString(
                AppResources.string.verifier)) {
            "Verifier"
        } else if (getMPrefs().login_type == Companion.mContext.resources.getString(
                AppResources.string.inspection_officer
            )
        ) {
            "Inspection_officer"
        } else {
            "Surveyor"
        }
        val tempArrListPending = ArrayList<FarmerPlotData>()
        if (isFromSearch) {
            tempArrListPending.addAll(
                MyApplication.dbAllPlotData
                    .getSurveySearchPendingData(
                        Const.SURVEY_PENDING, surveyType, surveyNo, subSurveyNO, villageCode
                    )
            )
        } else {
            tempArrListPending.addAll(
                MyApplication.dbAllPlotData.getSurveyPendingData(
                    Const.SURVEY_PENDING,
                    surveyType
                )
            )
        }

        val mAdapterPending =
            SurveyPendingAdapter(tempArrListPending, object : SurveyPendingAdapter.SurveyPendingClickListener {
                override fun onItemClick(
                    view: View?,
                    position: Int,
                    farmData: FarmerPlotData,
                ) {
                    if (alertUpdateVersion()) {
                        return
                    }
                    // A plot already marked as unable to survey asks for confirmation instead of starting a survey
                    val arrUnableToSurveyModel = MyApplication.dbUnableToSurveyReason
                        .getAllUnableToSurveyDataFromParcelID(farmData?.farmlandPlotRegistryId!!, 1) as ArrayList<MarkUnableToSurveyRequestModel>
                    val arrUnableToSurveyModelMain = MyApplication.dbUnableToSurveyReason
                        .getAllUnableToSurveyDataFromParcelID(farmData.farmlandPlotRegistryId!!, 0) as ArrayList<MarkUnableToSurveyRequestModel>
                    // Rows with flag 1 take precedence. A plot with rows under both flags gets the
                    // submit prompt; only a plot with flag-0 rows alone gets the refresh message.
                    if (arrUnableToSurveyModel.size > 0) {
                        alertConfirmDialogUnableToSurvey(
                            farmData.farmlandPlotRegistryId!!,
                            1
                        )
                        return
                    }
                    if (arrUnableToSurveyModelMain.size > 0) {
                        alertConfirmDialogUnableToSurvey(
                            farmData.farmlandPlotRegistryId!!,
                            0
                        )
                        return
                    }
                    // The time checks run only after the plot has passed the update and
                    // unable-to-survey checks.
                    setTimeDifference()
                    getMPrefs().rejectedRemarks = "Start Survey"
                    CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                    CropDetailsFragment.cropModelDBListDensely = ArrayList()
                    CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
                    farmData.let {
                        allPlotData = AddCropSurveyModel()
                        // Both shared models are replaced, so nothing from an earlier plot carries
                        // into this survey.
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        addCropSurveyRequestModel?.farmlandPlotRegisterId =
                            farmData.farmlandPlotRegistryId
                        addCropSurveyRequestModel?.landParcelSurveyMasterId =
                            farmData.landParcelSurveyId
                        addCropSurveyRequestModel?.area = farmData.totalArea!!
                        if (farmData.owners != null && farmData.owners?.size!! > 0) addCropSurveyRequestModel?.ownerId =
                            farmData.owners!!.get(0).ownerId
                        addCropSurveyRequestModel?.startYear = farmData.startYear
                        addCropSurveyRequestModel?.endYear = farmData.endYear
                        addCropSurveyRequestModel?.seasonId = farmData.season
                        addCropSurveyRequestModel?.unit = farmData.totalAreaUnit
                        addCropSurveyRequestModel?.balancedAreaUnit = farmData.totalAreaUnit

                        Const.SELECTED_VILLAGE_CODE = farmData.villageLgdCode!!
                        Const.START_YEAER = farmData.startYear!!
                        Const.END_YEAER = farmData.endYear!!
                        Const.SESSION_ID = farmData.season!!
                        Const.SURVEY_NO = farmData.surveyNumber!!
                        try {
                            if (farmData.subSurveyNumber != null) Const.SUB_SURVEY_NO =
                                farmData.subSurveyNumber!! else Const.SUB_SURVEY_NO = ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The request model gets 3 for "Verifier" and 1 for every other role,
                        // while mPrefs.reviewNo below gives inspection officers 5.
                        if (surveyType.equals("Verifier")) {
                            addCropSurveyRequestModel?.reviewNo = 3
                        } else {
                            addCropSurveyRequestModel?.reviewNo = 1
                        }
                        totalBalance = farmData.totalArea!!
                        if (farmData.owners != null && farmData.owners!!.size > 0) {
                            getMPrefs().farmer_name = farmData.owners!!.get(0).mainOwner.toString()
                        }
                        val plotunitModel =
                            UnitTypeListModel()
                        plotunitModel.unitTypeId = farmData.totalAreaUnit
                        plotunitModel.unitType = farmData.plot_area_unit
                        unitTypeListModelList.add(plotunitModel)
                        getMPrefs().drawBoundry = farmData.isBoundarySurvey!!
                        // mPrefs.reviewNo is 1 for a surveyor, 3 for a verifier, 5 for an
                        // inspection officer and 0 for any other login type.
                        if (Companion.mContext.getString(AppResources.string.surveyor).equals(
                                getMPrefs().login_type)) {
                            getMPrefs().reviewNo = 1
                        } else if (Companion.mContext.getString(AppResources.string.verifier)
                                .equals(getMPrefs().login_type)) {
                            getMPrefs().reviewNo = 3
                        } else if (Companion.mContext.getString(AppResources.string.inspection_officer)
                                .equals(getMPrefs().login_type)) {
                            getMPrefs().reviewNo = 5
                        } else {
                            getMPrefs().reviewNo = 0
                        }
                        getMPrefs().allPlotreviewNo = farmData.reviewNo!!
                        // Rounds the area to four decimals with a Locale.US pattern, so the
                        // decimal separator is always '.' when the text is parsed back. Example:
                        // 1.234567 is stored as 1.2346.
                        getMPrefs().balanceAreaRemainig = String.format(Locale.US, "%.4f", farmData.totalArea!!).toFloat()
                        getMPrefs().unitNameUtilized = MyApplication.dbUnitName.getUnitName().name.toString()
                    }

                    getMPrefs().survey_number = farmData?.surveyNumber!!
                    // A missing sub-survey number is stored here as "-", while Const.SUB_SURVEY_NO
                    // above stores an empty string.
                    if (farmData!!.subSurveyNumber != null) subSurveyNumber =
                        farmData.subSurveyNumber!! else subSurveyNumber = "-"
                    getMPrefs().reassign = true
                    getMPrefs().isStartSurvey = true
                    Const.isFromSurveyPending = true
                    Const.isFromMyTaskFragment = false
                    Const.isFromNaPlots = false
                    navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())

                    // The camera prefs are cleared after navigateTo returns, still inside the same
                    // click handler.
                    getMPrefs().unutilized_camera1 = ""
                    getMPrefs().unutilized_camera2 = ""
                    getMPrefs().unutilized_camera3 = ""
                    getMPrefs().vacant_details_camera1 = ""
                    getMPrefs().vacant_details_camera2 = ""
                    getMPrefs().vacant_details_camera3 = ""
                }
            })

        binding.txtNoDataFound.visibility = if (mAdapterPending.farmerPlotData.size == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rcvData.adapter = mAdapterPending
        binding.rcvData.layoutManager = LinearLayoutManager(Companion.mContext)
    }

    /**
     * With isFromSearch, rows are filtered by survey number, sub-survey number and
     * selectedVillageId. Otherwise every rejected row is loaded.
     */
    fun setSurveyRejectedAdapter(isFromSearch: Boolean, surveyNo: String,subSurveyNO:String) {
        val farmerPlotData: ArrayList<FarmerPlotData> = ArrayList()
        if (isFromSearch) {
            farmerPlotData.addAll(
                MyApplication.dbAllPlotData.getReassignSearchData(
                    Const.REJECTED, surveyNo,subSurveyNO,
                    selectedVillageId
                )
            )
        } else {
            farmerPlotData.addAll(MyApplication.dbAllPlotData.getSurveyRejectedData(Const.REJECTED))
        }
        val surveyRejectedAdapter =
            SurveyRejectedAdapter(farmerPlotData, object : AdapterClickListener {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    item: Any?,
                    int: Any?
                ) {
                    val plotData = item as FarmerPlotData
                    setTimeDifference()
                    when (view!!.id) {
                        // reason and rejectedRemark must be non-null; there is no try around this
                        // navigation.
                        R.id.txtViewRemarks -> {
                            mPrefs.setRejectedRemarks("Second")
                            Const.isFromMyTaskFragment = false
                            navigateTo(
                                MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(
                                    plotData.reason!!,
                                    plotData.rejectedRemark!!,
                                    mContext.resources.getString(string.second_rejection_remark)
                                )
                            )
                        }
                        // Stores the review number and registry id, then opens the status detail
                        // screen at the row's position.
                        R.id.btnSurveyRejected -> {
                            val reviewNo = plotData.reviewNo!!
                            mPrefs.setAllPlotreviewNo(reviewNo)
                            mPrefs.setRejectedRemarks("Rejected View")
                            allPlotData.farmlandPlotRegistryId =
                                plotData.farmlandPlotRegistryId

                            Const.isFromMyTaskFragment = false
                            navigateTo(
                                MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                    position
                                )
                            )
                        }
                    }
                }
            })
        if (surveyRejectedAdapter.farmerPlotData.size == 0) {
            binding.txtNoDataFound.visibility = View.VISIBLE
        } else {
            binding.txtNoDataFound.visibility = View.GONE
        }
        binding.rcvData.adapter = surveyRejectedAdapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * Checks the time limits before most actions on this screen. A blank lastCapturedTime is first
     * set to the current minute. When DateUtils reports the limit over and uploads are pending,
     * the warning dialog appears. When the integrity limit is over, the stored token is cleared,
     * so the next upload fetches a new one.
     */
    fun setTimeDifference() {
        if (mPrefs.getLastCapturedTime().isNullOrBlank()) {
            val currentDateTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")
            mPrefs.setLastCapturedTime(currentDateTime!!)
        }

        if (DateUtils.checkTimeLimitIsOver()) {
            if (checkPendingUploadData() > 0) {
                alertWarningDialog()
            }
        }
        if(DateUtils.checkTimeLimitIsOverPlayIntegrity()){
            mPrefs.setPlayIntegrityToken("")
        }
    }

    /**
     * Draws the current tab's plots on mMap and turns on the my-location layer. Each plot with a
     * geometry becomes a clickable polygon tagged with its registry id. A second pass then adds
     * "survey/sub-survey" labels at the centroids.
     */
    @SuppressLint("MissingPermission")
    private fun setUpMap() {
        if (ContextCompat.checkSelfPermission(
                mContext,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // On this path the method returns, so no polygons are drawn and no click listener is
            // set.
            ActivityCompat.requestPermissions(
                mActivity,
                arrayOf(ACCESS_FINE_LOCATION),
                LOCATION_REQUEST_CODE
            )
            return
        }
        // Reached only with fine location granted, which the my-location layer requires.
        mMap.isMyLocationEnabled = true
        // The last location is stored whenever it arrives; drawing does not wait for it.
        val task = fusedLocationProviderClient.lastLocation
        task.addOnSuccessListener { location: Location? ->
            if (location != null) {
                lastLocationMyTask = location
                LatLng(location.latitude, location.longitude)
            }
        }
        // The progress dialog is shown and dismissed within each pass of the loop.
        if (polygonListDb != null && polygonListDb.size > 0) {
            progressDialog.show()
            for (i in polygonListDb.indices) {
                if (polygonListDb[i].plotGeom != null) {
                    // plotGeom is read as WKT, and the parse result must be non-null. An empty
                    // point list skips the polygon and its camera moves.
                    val polygonPoints = MyUtilsManager.wktToLatLngs(
                        polygonListDb[i].plotGeom.toString()
                    )
                    val polygonList2 = polygonPoints!!.toMutableList()
                    val centerPoint2: LatLng? = MyUtilsManager.computeCentroid(polygonList2)
                    if (polygonList2.size > 0) {
                        polygon = mMap.addPolygon(
                            PolygonOptions().addAll(polygonList2)
                        )
                        if (polygon != null) {
                            polygon!!.isClickable = true
                        }
                        // The tag is the registry id; onMapPolygonClick turns it back into an Int
                        // to find the row.
                        polygon!!.tag = polygonListDb[i].farmlandPlotRegistryId
                        polygon!!.strokeColor = ContextCompat.getColor(mActivity, color.black)
                        polygon!!.fillColor =
                            ContextCompat.getColor(mActivity, color.polygon_opacity)
                        polygon!!.strokeWidth =
                            mActivity.resources.getDimension(R.dimen.dimen_3dp)
                        var cameraPosition: CameraUpdate? = null
                        if (centerPoint2 != null) {
                            cameraPosition = CameraUpdateFactory.newLatLngZoom(centerPoint2, 18.0f)
                        }

                        // The camera jumps and then animates to each centroid at zoom 18, so after
                        // the loop it rests on the last plot drawn.
                        if (centerPoint2 != null) {
                            val cameraPosition2 = CameraUpdateFactory
                                .newLatLngZoom(centerPoint2, 18.0f)
                            if (cameraPosition2 != null) {
                                mMap.moveCamera(cameraPosition2)
                            }
                        }
                        if (cameraPosition != null) {
                            mMap.animateCamera(cameraPosition)
                        }
                        polygon!!.id
                        polygonList.add(polygon!!)
                    }
                }
                if (i <= polygonListDb.size!! - 1) {
                    progressDialog.dismiss()
                }
            }
            // Labels go in a separate pass after all polygons are drawn. Example: survey 45 with
            // sub-survey 2 gets the label "45/2", drawn by addText with padding 0 and size 12.
            for (i in polygonListDb.indices) {
                progressDialog.show()
                if (polygonListDb[i].plotGeom != null) {
                    val polygonPoints = MyUtilsManager.wktToLatLngs(
                        polygonListDb[i].plotGeom.toString()
                    )
                    val polygonList2 = polygonPoints!!.toMutableList()
                    val centerPoints = MyUtilsManager.computeCentroid(polygonList2)

                    addText(
                        mContext, mMap,
                        centerPoints,
                        polygonListDb[i].surveyNumber + "/" + polygonListDb[i].subSurveyNumber,
                        0,
                        12
                    )
                }
                if (i <= polygonListDb.size!! - 1) {
                    progressDialog.dismiss()
                }
            }
        }
        polygon!!.isClickable = true
        mMap.setOnPolygonClickListener(MyTaskFailureListener(this))
    }

    // Shows the plot dialog for the tapped polygon, laid out for the current survey status.
    fun onMapPolygonClick(polygon: Polygon) {
        // The Ref holds the row reloaded from the database and shares it with the dialog's click
        // lambdas.
        var farmerData = Ref.ObjectRef<FarmerPlotData>()
        if (polygonListDb != null) {
            for (i in 0 until polygonListDb.size) {
                // The tag is compared as text converted to Int, matching the registry id that
                // setUpMap stored.
                if (polygonListDb[i].farmlandPlotRegistryId == polygon.tag.toString().toInt()) {
                    farmerData.element =
                        MyApplication.dbAllPlotData.getFarmerPlotData(polygonListDb[i].farmlandPlotRegistryId!!)
                    try {
                        // Each status branch acts only when the dialog is not already showing, so
                        // a second tap while it is open is ignored. Exceptions raised while
                        // filling or wiring the dialog are logged, not rethrown.
                        if (statusCode == Const.UPLOAD_PENDING) {
                            if (commonMapDialog != null && !commonMapDialog!!.isShowing) {
                                commonMapDialog!!.show()
                                commonMapDialog!!.mBinding_dialog.txtSurveyNo.text =
                                    farmerData.element.surveyNumber.toString()
                                commonMapDialog!!.mBinding_dialog.txtVillageName.text =
                                    farmerData.element.villageName.toString()
                                commonMapDialog!!.mBinding_dialog.txtTalukaName.text =
                                    farmerData.element.subDistrictName.toString()
                                commonMapDialog!!.mBinding_dialog.txtDistrictName.text =
                                    farmerData.element.districtName.toString()
                                commonMapDialog!!.mBinding_dialog.txtStateName.text =
                                    farmerData.element.stateName.toString()
                                // Edit opens the crop survey map to continue an existing survey,
                                // with review number 1, reassign on and startSurvey off.
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingEdit.setOnClickListener {
									commonMapDialog!!.dismiss()
									if (farmerData.element != null) {
										allPlotData.farmlandPlotRegistryId =
											farmerData.element!!.farmlandPlotRegistryId
										allPlotData.area =
											farmerData.element!!.totalArea!!.toFloat()
										allPlotData.unitName =
											farmerData.element!!.plot_area_unit
										allPlotData.ownerId = farmerData.element!!.ownerId
										allPlotData.ownerName = farmerData.element!!.ownerName
										allPlotData.reviewNo = 1
									}
									// survey_number and subSurveyNumber must be non-null on this
									// path. The start and reassign paths below use toString
									// instead.
									mPrefs.survey_number = farmerData.element!!.surveyNumber!!
									subSurveyNumber = farmerData.element!!.subSurveyNumber!!
									mPrefs.reassign = true
									mPrefs.startSurvey = false
									Const.isFromSurveyPending = false
									Const.isFromMyTaskFragment = false
									navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                                }
                                // View points allPlotData and the request model at the same plot
                                // id, then opens the status detail screen at position 0.
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.setOnClickListener {

                                    commonMapDialog!!.dismiss()

                                    allPlotData.farmlandPlotRegistryId = farmerData.element?.farmlandPlotRegistryId
                                    addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                        allPlotData.farmlandPlotRegistryId
                                    Const.isFromMyTaskFragment = false
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                            0
                                        )
                                    )
                                }
                                commonMapDialog!!.mBinding_dialog.imgClose.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                }
                            }
                        }
                        if (statusCode == Const.SURVEY_PENDING) {
                            if (commonMapDialog != null && !commonMapDialog!!.isShowing) {
                                commonMapDialog!!.show()
                                commonMapDialog!!.mBinding_dialog.txtSurveyNo.text =
                                    farmerData.element.surveyNumber.toString()
                                commonMapDialog!!.mBinding_dialog.txtVillageName.text =
                                    farmerData.element.villageName.toString()
                                commonMapDialog!!.mBinding_dialog.txtTalukaName.text =
                                    farmerData.element.subDistrictName.toString()
                                commonMapDialog!!.mBinding_dialog.txtDistrictName.text =
                                    farmerData.element.districtName.toString()
                                commonMapDialog!!.mBinding_dialog.txtStateName.text =
                                    farmerData.element.stateName.toString()
                                commonMapDialog!!.mBinding_dialog.imgUploadPending.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.imgSurveyPending.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.txtUploadPending.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.txtSurveyPending.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.text =
                                    mContext.resources.getString(R.string.start_survey)
                                // Start survey copies the plot into allPlotData with review number
                                // 1 and clears reassign before opening the crop survey map.
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.setOnClickListener {
                                    commonMapDialog!!.dismiss()
                                    farmerData?.let {
                                        allPlotData.farmlandPlotRegistryId =
                                            it.element?.farmlandPlotRegistryId
                                        allPlotData.area =
                                            it.element?.totalArea.toString().toFloat()
                                        allPlotData.unitName =
                                            it.element?.plot_area_unit.toString()
                                        allPlotData.ownerId = it.element?.ownerId
                                        allPlotData.ownerName = it.element?.ownerName
                                        allPlotData.reviewNo = 1
                                    }
                                    mPrefs.survey_number = farmerData.element?.surveyNumber.toString()
                                    subSurveyNumber = farmerData.element?.subSurveyNumber.toString()
                                    mPrefs.reassign=false
                                    navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                                }
                                commonMapDialog!!.mBinding_dialog.imgClose.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                }
                            }
                        }
                        if (statusCode == Const.UPLOADED) {
                            if (commonMapDialog != null && !commonMapDialog!!.isShowing) {
                                commonMapDialog!!.show()
                                commonMapDialog!!.mBinding_dialog.txtSurveyNo.text =
                                    farmerData.element.surveyNumber.toString()
                                commonMapDialog!!.mBinding_dialog.txtVillageName.text =
                                    farmerData.element.villageName.toString()
                                commonMapDialog!!.mBinding_dialog.txtTalukaName.text =
                                    farmerData.element.subDistrictName.toString()
                                commonMapDialog!!.mBinding_dialog.txtDistrictName.text =
                                    farmerData.element.districtName.toString()
                                commonMapDialog!!.mBinding_dialog.txtStateName.text =
                                    farmerData.element.stateName.toString()
                                commonMapDialog!!.mBinding_dialog.imgUploadPending.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.imgUploaded.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.txtUploadPending.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.txtUploaded.visibility =
                                    View.GONE
                                // Uploaded plots show the review-pending badge instead of the
                                // upload-pending and uploaded ones.
                                commonMapDialog!!.mBinding_dialog.imgReviewPending.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.txtReviewPending.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                    View.GONE
                                // For uploaded plots, the view button only closes the dialog.
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.setOnClickListener {
                                    commonMapDialog!!.dismiss()
                                }
                                commonMapDialog!!.mBinding_dialog.imgClose.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                }
                            }
                        }
                        if (statusCode == Const.REASSINED) {
                            if (commonMapDialog != null && !commonMapDialog!!.isShowing) {
                                commonMapDialog!!.show()
                                commonMapDialog!!.mBinding_dialog.txtSurveyNo.text =
                                    farmerData.element.surveyNumber.toString()
                                commonMapDialog!!.mBinding_dialog.txtVillageName.text =
                                    farmerData.element.villageName.toString()
                                commonMapDialog!!.mBinding_dialog.txtTalukaName.text =
                                    farmerData.element.subDistrictName.toString()
                                commonMapDialog!!.mBinding_dialog.txtDistrictName.text =
                                    farmerData.element.districtName.toString()
                                commonMapDialog!!.mBinding_dialog.txtStateName.text =
                                    farmerData.element.stateName.toString()
                                commonMapDialog!!.mBinding_dialog.imgUploadPending.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.imgReassign.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.txtUploadPending.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.txtReassign.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.txtViewRemarks.visibility =
                                    View.VISIBLE

                                // For reassigned plots, the same start flow runs but with reassign
                                // set.
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.setOnClickListener {
                                    commonMapDialog!!.dismiss()
                                    farmerData?.let {
                                        allPlotData.farmlandPlotRegistryId =
                                            it.element?.farmlandPlotRegistryId
                                        allPlotData.area =
                                            it.element?.totalArea.toString().toFloat()
                                        allPlotData.unitName =
                                            it.element?.plot_area_unit.toString()
                                        allPlotData.ownerId = it.element?.ownerId
                                        allPlotData.ownerName = it.element?.ownerName
                                        allPlotData.reviewNo = 1
                                    }
                                    mPrefs.survey_number = farmerData.element?.surveyNumber.toString()
                                    subSurveyNumber = farmerData.element?.subSurveyNumber.toString()
                                    mPrefs.reassign=true
                                    navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                                }
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingEdit.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                    farmerData?.let {
                                        allPlotData.farmlandPlotRegistryId = it.element?.farmlandPlotRegistryId
                                        addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                            it.element?.farmlandPlotRegistryId
                                    }
                                    Const.isFromMyTaskFragment = false
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                            0
                                        )
                                    )

                                }
                                // Remarks opens the survey detail (its remarks tab) for the tapped plot, the same way as the
                                // status detail button, but leaves Const.isFromMyTaskFragment
                                // unchanged.
                                commonMapDialog!!.mBinding_dialog.txtViewRemarks.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                    farmerData?.let {
                                        allPlotData.farmlandPlotRegistryId = it.element?.farmlandPlotRegistryId
                                        addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                            it.element?.farmlandPlotRegistryId
                                    }
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                            0
                                        )
                                    )
                                }
                                commonMapDialog!!.mBinding_dialog.imgClose.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                }
                            }
                        }
                        // Rejected plots hide the edit button; view and remarks both open the
                        // status detail screen at position 0.
                        if (statusCode == Const.REJECTED) {
                            if (commonMapDialog != null && !commonMapDialog!!.isShowing) {
                                commonMapDialog!!.show()
                                commonMapDialog!!.mBinding_dialog.txtSurveyNo.text =
                                    farmerData.element.surveyNumber.toString()
                                commonMapDialog!!.mBinding_dialog.txtVillageName.text =
                                    farmerData.element.villageName.toString()
                                commonMapDialog!!.mBinding_dialog.txtTalukaName.text =
                                    farmerData.element.subDistrictName.toString()
                                commonMapDialog!!.mBinding_dialog.txtDistrictName.text =
                                    farmerData.element.districtName.toString()
                                commonMapDialog!!.mBinding_dialog.txtStateName.text =
                                    farmerData.element.stateName.toString()
                                commonMapDialog!!.mBinding_dialog.imgUploadPending.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.imgRejected.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.txtUploadPending.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.txtRejected.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.txtViewRemarks.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.setOnClickListener {
                                    commonMapDialog!!.dismiss()
                                    farmerData?.let {
                                        allPlotData.farmlandPlotRegistryId = it.element?.farmlandPlotRegistryId
                                        addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                            it.element?.farmlandPlotRegistryId
                                    }
                                    Const.isFromMyTaskFragment = false
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                            0
                                        )
                                    )

                                }
                                commonMapDialog!!.mBinding_dialog.txtViewRemarks.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                    farmerData?.let {
                                        allPlotData.farmlandPlotRegistryId = it.element?.farmlandPlotRegistryId
                                        addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                            it.element?.farmlandPlotRegistryId
                                    }
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                            0
                                        )
                                    )
                                }
                                commonMapDialog!!.mBinding_dialog.imgClose.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.e("EXCEPTION", e.toString())
                    }

                }
            }
        }
    }

    /**
     * Dismisses the map dialog and fills the request model from the plot, with review 3 for
     * "Verifier" and 1 otherwise, then opens the crop survey map. farmerData must be non-null,
     * because the lines after the block dereference it.
     */
    private fun onVerifierStartSurveyClick(farmerData: FarmerPlotData?, v: View) {
        commonMapDialog.dismiss()
        if (farmerData != null) {
            addCropSurveyRequestModel.farmlandPlotRegisterId = farmerData.farmlandPlotRegistryId
            addCropSurveyRequestModel.landParcelSurveyMasterId = farmerData.landParcelSurveyId
            addCropSurveyRequestModel.area = farmerData.totalArea!!
            if (farmerData.owners != null && farmerData.owners!!.size > 0)
                addCropSurveyRequestModel.ownerId = farmerData.owners!![0].ownerId
            addCropSurveyRequestModel.startYear = farmerData.startYear
            addCropSurveyRequestModel.endYear = farmerData.endYear
            addCropSurveyRequestModel.seasonId = farmerData.season
            addCropSurveyRequestModel.unit = farmerData.totalAreaUnit
            addCropSurveyRequestModel.balancedAreaUnit = farmerData.totalAreaUnit
            if (surveyType == "Verifier") addCropSurveyRequestModel.reviewNo = 3 else addCropSurveyRequestModel.reviewNo = 1
            totalBalance = farmerData.totalArea!!
            val unitTypeListModel = UnitTypeListModel()
            unitTypeListModel.unitTypeId = farmerData.totalAreaUnit
            unitTypeListModel.unitType = farmerData.plot_area_unit
            unitTypeListModelList.add(unitTypeListModel)
            mPrefs.drawBoundry = farmerData.isBoundarySurvey!!
            mPrefs.reviewNo = 1
            mPrefs.balanceAreaRemainig = farmerData.totalArea!!
            mPrefs.unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()
        }
        mPrefs.survey_number = farmerData!!.surveyNumber!!
        subSurveyNumber = farmerData.subSurveyNumber!!
        mPrefs.setReassign(true)
        mPrefs.startSurvey = true
        Const.isFromSurveyPending = true
        Const.isFromMyTaskFragment = false
        val routeReviewFlow =
            MyTaskFragmentDirections
                .actionMyTaskFragmentToCropSurveyMap()
        navigateTo(routeReviewFlow)
    }

    private fun onDismissMapDialogClick(v: View) {
        commonMapDialog.dismiss()
    }

    /**
     * Opens the status detail screen at position 0 for the plot. farmerData must be non-null.
     */
    private fun onComplaintStatusClick(farmerData: FarmerPlotData?, v: View) {
        commonMapDialog.dismiss()
        allPlotData.farmlandPlotRegistryId = farmerData!!.farmlandPlotRegistryId
        Const.isFromMyTaskFragment = false
        val routeReviewFlow =
            MyTaskFragmentDirections
                .actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0)
        navigateTo(routeReviewFlow)
    }

    private fun onDismissMapDialogClick2(v: View) {
        commonMapDialog.dismiss()
    }

    /**
     * Same steps as onComplaintStatusClick.
     */
    private fun onComplaintStatusClick2(farmerData: FarmerPlotData?, v: View) {
        commonMapDialog.dismiss()
        allPlotData.farmlandPlotRegistryId = farmerData!!.farmlandPlotRegistryId
        Const.isFromMyTaskFragment = false
        val routeReviewFlow =
            MyTaskFragmentDirections
                .actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0)
        navigateTo(routeReviewFlow)
    }

    /**
     * Starts a re-survey. Both allPlotData and the request model get the plot's fields and review
     * number 2, and mPrefs.reviewNo is set to 2. reassign is cleared and startSurvey is set.
     * farmerData must be non-null.
     */
    private fun onStartSurveyClick(farmerData: FarmerPlotData?, view: View) {
        if (farmerData != null) {
            allPlotData.farmlandPlotRegistryId = farmerData.farmlandPlotRegistryId
            allPlotData.area = farmerData.totalArea!!
            if (farmerData.owners != null && farmerData.owners!!.size > 0)
                allPlotData.ownerId = farmerData.owners!![0].ownerId
            allPlotData.startYear = farmerData.startYear
            allPlotData.endYear = farmerData.endYear
            allPlotData.seasonId = farmerData.season
            allPlotData.unit = farmerData.totalAreaUnit
            allPlotData.balancedAreaUnit = farmerData.totalAreaUnit
            allPlotData.landParcelSurveyMasterId = farmerData.landParcelSurveyId

            val unitTypeListModel = UnitTypeListModel()
            unitTypeListModel.unitTypeId = farmerData.totalAreaUnit
            unitTypeListModel.unitType = farmerData.plot_area_unit
            unitTypeListModelList.add(unitTypeListModel)

            mPrefs.drawBoundry = farmerData.isBoundarySurvey!!
            mPrefs.reviewNo = 2
            mPrefs.balanceAreaRemainig = farmerData.totalArea!!
            mPrefs.unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()

            addCropSurveyRequestModel.farmlandPlotRegisterId = farmerData.farmlandPlotRegistryId
            addCropSurveyRequestModel.landParcelSurveyMasterId = farmerData.landParcelSurveyId
            addCropSurveyRequestModel.area = farmerData.totalArea!!
            if (farmerData.owners != null && farmerData.owners!!.size > 0)
                addCropSurveyRequestModel.ownerId = farmerData.owners!![0].ownerId
            addCropSurveyRequestModel.startYear = farmerData.startYear
            addCropSurveyRequestModel.endYear = farmerData.endYear
            addCropSurveyRequestModel.seasonId = farmerData.season
            addCropSurveyRequestModel.unit = farmerData.totalAreaUnit
            addCropSurveyRequestModel.balancedAreaUnit = farmerData.totalAreaUnit
            addCropSurveyRequestModel.reviewNo = 2
            totalBalance = farmerData.totalArea!!
        }
        subSurveyNumber = farmerData!!.subSurveyNumber!!
        mPrefs.survey_number = farmerData.surveyNumber!!
        mPrefs.setReassign(false)
        mPrefs.startSurvey = true

        Const.isFromSurveyPending = false
        Const.isFromMyTaskFragment = false
        val routeReviewFlow =
            MyTaskFragmentDirections
                .actionMyTaskFragmentToCropSurveyMap()
        navigateTo(routeReviewFlow)
    }

    /**
     * Lists uploaded and approved plots of the current role together; a search also filters by
     * survey number, sub-survey number and selectedVillageId. Tapping a row opens the status
     * detail screen at that position.
     */
    fun setUploadedAdapter(isFromSearch: Boolean, surveyNo: String, subSurveyNO: String) {

            // The logged-in role decides which survey type the uploaded list is queried for
            if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
                surveyType = "Verifier"
            } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                surveyType = "Inspection_officer"
            } else {
                surveyType = "Surveyor"
            }

            val farmerData: ArrayList<FarmerPlotData> = arrayListOf()
            if (isFromSearch) {
                farmerData.addAll(
                    MyApplication.dbAllPlotData.getSearchUploadedData(Const.UPLOADED, Const.APPROVED, surveyType,surveyNo,subSurveyNO,selectedVillageId)
                )
            } else {
                farmerData.addAll(
                    MyApplication.dbAllPlotData.getUploadedData(Const.UPLOADED, Const.APPROVED, surveyType)
                )
            }


            val adapter = UploadedAdapter(
                mContext, farmerData,
                object : UploadedAdapter.SurveyPendingClickListener {
                    override fun onItemClick(
                        view: View,
                        position: Int,
                        farmerPlotData: FarmerPlotData
                    ) {
                        setTimeDifference()
                        mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                        mPrefs.rejectedRemarks = "Uploaded"
                        allPlotData.farmlandPlotRegistryId = farmerPlotData?.farmlandPlotRegistryId
                        Const.isFromMyTaskFragment = false
                        val action =MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(position)
                        navigateTo(action)
                    }
                })

            binding.apply {
                txtNoDataFound.visibility =
                    if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
                rcvData.adapter = adapter
                rcvData.layoutManager = LinearLayoutManager(mContext)
            }

    }

/**
 * Builds a new MapDataAlertDialog for one plot on each call and stores it in commonMapDialog,
 * replacing the dialog that onMapPolygonClick and the other handlers use. The plot is kept as Any
 * in a Ref and cast back when a rejection or complaint button is pressed, so a null farmerObj
 * fails only at that point. setTimeDifference runs after show, so its warning can appear over this
 * dialog.
 */
fun setUpMap(farmerObj: FarmerPlotData?) {
    commonMapDialog = MapDataAlertDialog(mContext)
    val farmerData = Ref.ObjectRef<Any>()
    farmerData.element = farmerObj
    // The layout button and cancel both only close the dialog.
    commonMapDialog.buttonLayout
        .setOnClickListener {
            commonMapDialog.dismiss()
        }

    // The first and second rejection buttons differ only in the remarks flag and the title string
    // passed to the remarks screen. In both, reason and rejectedRemark must be non-null.
    commonMapDialog.firstRejectedForm
        .setOnClickListener {
            commonMapDialog.dismiss()
            mPrefs.rejectedRemarks = "First"
            Const.isFromMyTaskFragment = false
            val action =MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment((farmerData.element as FarmerPlotData).reason!!,
                (farmerData.element as FarmerPlotData).rejectedRemark!!, mContext.resources.getString(R.string.first_rejection_remarks))
            navigateTo(action)
        }
    commonMapDialog.secondRejectedForm
        .setOnClickListener {
            commonMapDialog.dismiss()
            mPrefs.rejectedRemarks = "Second"
            Const.isFromMyTaskFragment = false
            val action =MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment((farmerData.element as FarmerPlotData).reason!!,
                (farmerData.element as FarmerPlotData).rejectedRemark!!, mContext.resources.getString(R.string.second_rejection_remark))
            navigateTo(action)
        }

    commonMapDialog.complaintStatus
        .setOnClickListener {
            commonMapDialog.dismiss()
            allPlotData.farmlandPlotRegistryId = (farmerData.element!! as FarmerPlotData).farmlandPlotRegistryId
            Const.isFromMyTaskFragment = false
            val action =MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0)
            navigateTo(action)
        }

    commonMapDialog.cancel
        .setOnClickListener {
            commonMapDialog.dismiss()
        }
    commonMapDialog.show()
    setTimeDifference()

}

    /**
     * Lays out the status strip as a two-column grid with divider drawables, using the Odia
     * variants when selectedLang is "or". selectedLang must be non-null.
     */
    @SuppressLint("NotifyDataSetChanged")
    @JvmName("setGridAdapter") // the adapter property's setter has the same JVM name
    fun setAdapter(adapter1: StatusAdapter) {
        binding.rcvStatus.adapter = adapter1
        val layoutManager = GridLayoutManager(mContext, 2)
        binding.rcvStatus.layoutManager = layoutManager
        val pathHorizontal = if (mPrefs.selectedLang!! == "or") AppCompatResources.getDrawable(mContext, R.drawable.recycler_helper_odia) else AppCompatResources.getDrawable(mContext, R.drawable.recycler_helper)
        val pathVertical = if (mPrefs.selectedLang!! == "or") AppCompatResources.getDrawable(mContext, R.drawable.recycler_helper_v_odia) else AppCompatResources.getDrawable(mContext, R.drawable.recycler_helper_v)
        binding.rcvStatus.addItemDecoration(CustomItemDecorator(pathHorizontal!!, pathVertical!!))

    }

    /**
     * Lists plots waiting for upload for the current role; a search filters by survey number,
     * sub-survey number and villageCode. With isChecked, the count text shows the number of rows
     * from the same query. Row taps toggle selection in farmIdList; the view and edit buttons open
     * other screens.
     */
    fun setUploadedPendingAdapter(isChecked: Boolean, isFromSearch: Boolean, surveyNo: String, subSurveyNO: String, villageCode: Int) {

        when (mPrefs.login_type) {
            mContext.resources.getString(R.string.verifier) -> {
                surveyType = "Verifier"
            }

            mContext.resources.getString(R.string.inspection_officer) -> {
                surveyType = "Inspection_officer"
            }

            else -> {
                surveyType = "Surveyor"
            }
        }
        val list = ArrayList<FarmerPlotData>()
        if (isFromSearch) {
            list.addAll(MyApplication.dbAllPlotData.getSurveySearchPendingData(Const.UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode))
            if (isChecked) {
                if (MyApplication.dbAllPlotData.getSurveySearchPendingData(Const.UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode) != null)
                    binding.layoutPendingUploadedData.txtCount.text = MyApplication.dbAllPlotData.getSurveySearchPendingData(Const.UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode).size.toString()
            }
        } else {
            list.addAll(MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING, surveyType))
            if (isChecked) {
                if (MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING, surveyType) != null)
                    binding.layoutPendingUploadedData.txtCount.text = MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING, surveyType).size.toString()
            }
        }

        val adapter1 = UploadPendingAdapter(mContext, list, object : UploadPendingAdapter.UploadPendingListener {
            override fun onItemClick(view: View, position: Int, obj: Any?, farmerPlotData: FarmerPlotData, isSelected: Boolean) {
                setTimeDifference()
                CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                CropDetailsFragment.cropModelDBListDensely = ArrayList()
                CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
                when (view!!.id) {
                    R.id.rowLayoutMyTaskList -> {
                        mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                        // Selecting a row swaps the status strip for the selection bar, whose
                        // count takes the text of obj as the adapter passes it.
                        binding.rcvStatus.gone()
                        binding.constrainPendingUploadedData.visible()
                        binding.layoutPendingUploadedData.txtCount.text = obj.toString()

                        // Removal relies on UploadPendingSelectedModel's equals, because a new
                        // instance with the same ids is passed to remove.
                        if (isSelected) farmIdList.add(UploadPendingSelectedModel(farmerPlotData!!.farmlandPlotRegistryId!!, farmerPlotData.reviewNo!!)) else {
                            cropList.clear()
                            farmIdList.remove(UploadPendingSelectedModel(farmerPlotData!!.farmlandPlotRegistryId!!, farmerPlotData.reviewNo!!))
                        }

                    }

                    R.id.cardUploadPendingView -> {
                        mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                        mPrefs.rejectedRemarks = "Upload Pending View"
                        allPlotData.farmlandPlotRegistryId = farmerPlotData!!.farmlandPlotRegistryId
                        Const.isFromMyTaskFragment = false
                        navigateTo(
                            MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                position
                            )
                        )
                    }

                    R.id.btnUploadPendingEdit -> {

                        // A forced update blocks editing. Otherwise both shared models are
                        // replaced and filled from the row, and reviewNo comes from the stored
                        // crop survey when one exists.
                        if (alertUpdateVersion()) return
                        mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                        Const.SELECTED_VILLAGE_CODE = farmerPlotData!!.villageLgdCode!!
                        mPrefs.rejectedRemarks = "Upload Pending Edit"
                        allPlotData = AddCropSurveyModel()
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        allPlotData.farmlandPlotRegistryId = farmerPlotData.farmlandPlotRegistryId
                        allPlotData.area = farmerPlotData.totalArea!!
                        allPlotData.unitName = farmerPlotData.plot_area_unit
                        allPlotData.ownerId = farmerPlotData.ownerId
                        allPlotData.ownerName = farmerPlotData.ownerName
                        // cropSurvey is null when the registry id is null, and the review numbers
                        // then keep their defaults.
                        val cropSurvey = farmerPlotData.farmlandPlotRegistryId?.let { MyApplication.dbCropSurveyDetail.getCropSurvey(it.toInt()) }
                        if (cropSurvey != null) allPlotData.reviewNo = cropSurvey.reviewNo

                        if (farmerPlotData.owners != null && farmerPlotData.owners!!.size > 0) mPrefs.farmer_name = farmerPlotData.owners!![0].mainOwner.toString()
                        mPrefs.balanceAreaRemainig = farmerPlotData.totalArea!!
                        addCropSurveyRequestModel?.farmlandPlotRegisterId = farmerPlotData.farmlandPlotRegistryId
                        addCropSurveyRequestModel?.landParcelSurveyMasterId = farmerPlotData.landParcelSurveyId
                        addCropSurveyRequestModel?.area = farmerPlotData.totalArea
                        if (farmerPlotData.owners != null && farmerPlotData.owners!!.size > 0) addCropSurveyRequestModel?.ownerId = farmerPlotData.owners!![0].ownerId
                        addCropSurveyRequestModel?.startYear = farmerPlotData.startYear
                        addCropSurveyRequestModel?.endYear = farmerPlotData.endYear
                        addCropSurveyRequestModel?.seasonId = farmerPlotData.season
                        addCropSurveyRequestModel?.surveyMode = farmerPlotData.surveyModeId
                        addCropSurveyRequestModel?.flexibleSurveyReasonId = farmerPlotData.flexibleSurveyReasonId
                        addCropSurveyRequestModel?.unit = farmerPlotData.totalAreaUnit
                        addCropSurveyRequestModel?.surveyMode = farmerPlotData.surveyModeId
                        addCropSurveyRequestModel?.flexibleSurveyReasonId = farmerPlotData.flexibleSurveyReasonId
                        addCropSurveyRequestModel!!.balancedAreaUnit = farmerPlotData.totalAreaUnit
                        if (cropSurvey != null) addCropSurveyRequestModel!!.reviewNo = cropSurvey.reviewNo

                        totalBalance = farmerPlotData.totalArea!!
                        subSurveyNumber = farmerPlotData.subSurveyNumber!!
                        mPrefs.survey_number = farmerPlotData.surveyNumber!!
                        mPrefs.reassign = true
                        // startSurvey off and reassign on mark this as editing an existing survey
                        // rather than starting one.
                        mPrefs.startSurvey = false

                        mPrefs.unutilized_camera1 = ""
                        mPrefs.unutilized_camera2 = ""
                        mPrefs.unutilized_camera3 = ""
                        mPrefs.vacant_details_camera1 = ""
                        mPrefs.vacant_details_camera2 = ""
                        mPrefs.vacant_details_camera3 = ""
                        Const.isFromSurveyPending = false
                        Const.isFromMyTaskFragment = false
                        Const.isFromNaPlots = false
                        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                    }
                }
            }
        })
        binding.txtNoDataFound.visibility = if (adapter1.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = adapter1
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * Reloads the current tab after the search dialog's OK or Clear. On Clear the prefs are
     * already empty, so the fields are emptied too. Tabs 0 and 1 receive the village through
     * villageCode, while tabs 2 to 4 read selectedVillageId internally. Any other selectedPos
     * reloads nothing.
     */
    private fun showSearchData(isClear: Boolean) {
        searchAlertDialog.edtSurveyNo.setText(mPrefs.searchsurveyNo)
        searchAlertDialog.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)
        when (selectedPos) {
            0 -> {
                farmIdList = ArrayList()
                if (isClear) {
                    setUploadedPendingAdapter(isChecked = false, isFromSearch = false, surveyNo = "", subSurveyNO = "", villageCode = selectedVillageId)
                } else {
                    setUploadedPendingAdapter(
                        isChecked = false,
                        isFromSearch = true,
                        surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                        subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim(),
                        villageCode = selectedVillageId
                    )
                }

            }

            1 -> {
                if (isClear) {
                    setSurveyPendingAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "", villageCode = selectedVillageId)
                } else {
                    setSurveyPendingAdapter(
                        isFromSearch = true,
                        surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                        subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim(),
                        villageCode = selectedVillageId
                    )
                }

            }

            2 -> {
                if (isClear) {
                    setUploadedAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "")
                } else {
                    setUploadedAdapter(
                        isFromSearch = true,
                        surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                        subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim()
                    )
                }

            }

            3 -> {
                if (isClear) {
                    setReassignAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "")
                } else {
                    setReassignAdapter(
                        isFromSearch = true,
                        surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                        subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim()
                    )
                }
            }

            4 -> {
                if (isClear) {
                    setSurveyRejectedAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "")
                } else {
                    setSurveyRejectedAdapter(
                        isFromSearch = true,
                        surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                        subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim()
                    )
                }
            }
        }
    }


    /**
     * When invoked, this shows the status strip again and hides the selection bar.
     */
    @SuppressLint("ResourceAsColor")
    val uploadPendingLayoutListener = ConstrainLayoutListener {
        binding.rcvStatus.visible()
        binding.constrainPendingUploadedData.gone()

    }

    // Draws the text into a bitmap and places it on the map as a marker icon
    fun addText(
        context: Context?,
        map: GoogleMap?,
        location: LatLng?,
        text: String?,
        padding: Int,
        fontSize: Int
    ): Marker? {
        // Returns null unless every argument is non-null and fontSize is positive.
        if (context != null && map != null && location != null && text != null && fontSize > 0) {
            val textView = TextView(context)
            textView.text = text
            // Setting textSize with a Float uses sp units, so the labels scale with the user's
            // font size setting.
            textView.textSize = fontSize.toFloat()
            val paintText = textView.paint
            val boundsText = Rect()
            // The bitmap is the text's bounds plus padding on every side. Example: bounds of 40 by
            // 12 with padding 0 give a 40 by 12 bitmap, with the text drawn at x = 20 and a
            // baseline of 12 minus bounds.bottom, so descenders reach the bottom edge.
            paintText.getTextBounds(text, 0, textView.length(), boundsText)
            paintText.textAlign = Paint.Align.CENTER
            val bmpText = Bitmap.createBitmap(
                boundsText.width() + 2 * padding,
                boundsText.height() + 2 * padding,
                Bitmap.Config.ARGB_8888
            )
            val canvasText = Canvas(bmpText)
            paintText.color = Color.WHITE
            canvasText.drawText(
                text,
                (canvasText.width / 2).toFloat(),
                (canvasText.height - padding - boundsText.bottom).toFloat(),
                paintText
            )
            val markerOptions = MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromBitmap(bmpText))
                .anchor(0.5f, 1f)
            // Anchor (0.5, 1) puts the bitmap's bottom centre on location, so the label sits just
            // above the centroid.
            return map.addMarker(markerOptions)
        }
        return null
    }

    /**
     * Synchronized, so two grants cannot build clients at the same time, and any previous client
     * is disconnected first. onConnected and the failure callbacks in this class are empty.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = GoogleApiClient.Builder(mActivity)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        mGoogleApiClient!!.connect()
    }

    /**
     * Prepares the screen on each view creation. Time checks and the update dialog run first.
     * Next, the shared image and crop lists that other survey screens fill are emptied, then the
     * list and click handlers are set up. Without either location permission it returns before
     * reading the last location, so lat and lon stay 0.0.
     */
    fun init() {
        setTimeDifference()
        alertUpdateVersion()
        polygonList = ArrayList()
        polygonListDb = ArrayList()
        unitTypeListModelList = ArrayList()
        FarmerComplaintStatusDetailFragment.utilizedImages.clear()
        FarmerComplaintStatusDetailFragment.vacantImages.clear()
        FarmerComplaintStatusDetailFragment.harvestedImages.clear()
        FarmerComplaintStatusDetailFragment.cropDetailImages.clear()
        textView = TextView(context)
        CropDetailsFragment.cropModelDBListPerennials.clear()
        CropDetailsFragment.cropModelDBListDensely.clear()
        CropDetailsFragment.cropModelDBListSeasonal.clear()
        CropSurveyUtilizedAreaDetailsFragment.mediaLocalModelList.clear()
        CropSurveyVacantAreadetails.mediaLocalModelListVacant.clear()
        myTaskList()
        val dialogData = arrayListOf<String>().apply {
            add(mContext.resources.getString(R.string.sync_data))
            add(mContext.resources.getString(R.string.download_data))
        }
        onClick()
        // Check for location permission
        if (ContextCompat.checkSelfPermission(
                mContext,
                permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                mContext,
                permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // The result arrives later on the main thread; until then lat and lon keep their previous
        // values.
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    lat = location!!.latitude
                    lon = location!!.longitude


                }

            }

    }

    /**
     * Sets the shared activity references before onCreateView, which needs them for the view
     * models and dialogs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = requireActivity() as AppCompatActivity
        mActivity = requireActivity() as AppCompatActivity
    }

    /**
     * The view models come from the activity's store, so this screen shares their instances with
     * other fragments of the same activity. setMyTaskMap runs before init because init reads
     * fusedLocationProviderClient.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMyTaskBinding.inflate(inflater, container, false)

        addCropSurveyViewModel =
            ViewModelProvider(
                mActivity, ViewmodelFactory(mActivity)
            ).get(
                AddCropSurveyViewModel::class.java
            )

        loginViewModel =
            ViewModelProvider(mActivity, ViewmodelFactory(mActivity)).get(
                LoginViewModel::class.java
            )

        progressDialog = ProgressDialog(mActivity)
        // Created once per view and reused by every polygon tap, until setUpMap(farmerObj)
        // replaces it.
        commonMapDialog = MapDataAlertDialog(mActivity)
        mapListDialog = MapDataAlertListDataDialog(mActivity)
        surveyModelList = ArrayList()
        searchAlertDialog = SearchAlertDialog(mContext, true)

        // checkLocationPermission returns at once; its check runs later on the main thread.
        checkLocationPermission()
        setMyTaskMap()
        init()
        return binding.root

    }

    /**
     * Switches to hybrid imagery with zoom buttons. Polygons are drawn later by showMapView, not
     * here.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        mMap.uiSettings.isZoomControlsEnabled = true

    }

    /**
     * Sets isFromMyTaskFragment before super.onResume. The current tab is reloaded without search
     * filters and with village code 0, so after returning from another screen the pending lists no
     * longer apply the saved village filter. Tab 0 also drops the selection.
     */
    override fun onResume() {
        Const.isFromMyTaskFragment = true
        super.onResume()

        when (selectedPos) {
            0 -> {
                farmIdList = arrayListOf<UploadPendingSelectedModel>()
                setUploadedPendingAdapter(false, false, "", "", 0)

            }

            1 -> {
                setSurveyPendingAdapter(
                    isFromSearch = false,
                    surveyNo = "",
                    subSurveyNO = "",
                    villageCode = 0
                )

            }

            2 -> {
                setUploadedAdapter(false, "", "")

            }

            3 -> {
                setReassignAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "")
            }

            4 -> {
                setSurveyRejectedAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "")
            }

            5 -> {
                setSurveyNAAdapter(false, "", "", 0)
            }

            6 -> {
                binding.cardDownload.visibility = View.VISIBLE
                binding.rcvData.visibility = View.GONE
            }
        }

    }

    /**
     * Clears Const.isNearByPlotUpdated each time the screen becomes visible, then runs
     * setPlayIntegrity.
     */
    override fun onStart() {
        super.onStart()
        Const.isNearByPlotUpdated = false
        setPlayIntegrity()
    }

    // Lists the pending NA plots for the current login type; tapping one prepares the survey data and opens the map.
    fun setSurveyNAAdapter(
        isFromSearch: Boolean,
        surveyNo: String,
        subSurveyNO: String,
        villageCode: Int
    ) {
        // Role names match those of the other list methods; the NA queries receive "Verifier",
        // "Inspection_officer" or "Surveyor".
        surveyType = if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
            "Verifier"
        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
            "Inspection_officer"
        } else {
            "Surveyor"
        }

        val list = java.util.ArrayList<FarmerPlotData>()
        if (isFromSearch) {
            list.addAll(
                MyApplication.dbAllPlotData.getSurveySearchPendingNAData(
                    surveyType,
                    surveyNo,
                    subSurveyNO,
                    villageCode
                )
            )
        } else {
            list.addAll(MyApplication.dbAllPlotData.getSurveyPendingNAPlotData(surveyType))
        }


        val adapter = SurveyNAPendingAdapter(list, object :
            SurveyNAPendingAdapter.SurveyPendingClickListener {
            override fun onItemClick(view: View?, position: Int, farmData: FarmerPlotData) {
                if (alertUpdateVersion()) {
                    return
                }
                setTimeDifference()

                mPrefs.rejectedRemarks = "Start Survey"
                CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                CropDetailsFragment.cropModelDBListDensely = ArrayList()
                CropDetailsFragment.cropModelDBListSeasonal = ArrayList()

                if (farmData != null) {
                    allPlotData = AddCropSurveyModel()
                    addCropSurveyRequestModel = AddCropSurveyRequestModel()
                    addCropSurveyRequestModel?.farmlandPlotRegisterId =
                        farmData.farmlandPlotRegistryId
                    addCropSurveyRequestModel?.landParcelSurveyMasterId =
                        farmData.landParcelSurveyId
                    addCropSurveyRequestModel?.area = farmData.totalArea!!
                    if (farmData.owners != null && farmData.owners!!.size > 0) {
                        addCropSurveyRequestModel?.ownerId =
                            farmData.owners!![0].ownerId
                    }

                    addCropSurveyRequestModel?.startYear = farmData.startYear
                    addCropSurveyRequestModel?.endYear = farmData.endYear
                    addCropSurveyRequestModel?.seasonId = farmData.season
                    addCropSurveyRequestModel?.unit = farmData.totalAreaUnit
                    addCropSurveyRequestModel?.balancedAreaUnit = farmData.totalAreaUnit

                    Const.SELECTED_VILLAGE_CODE = farmData.villageLgdCode!!
                    Const.START_YEAER = farmData.startYear!!
                    Const.END_YEAER = farmData.endYear!!
                    Const.SESSION_ID = farmData.season!!

                    Const.SURVEY_NO = farmData.surveyNumber!!
                    try {
                        if (farmData.subSurveyNumber != null) {
                            Const.SUB_SURVEY_NO = farmData.subSurveyNumber!!
                        } else {
                            Const.SUB_SURVEY_NO = ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    // As for survey-pending plots, the request model gets 3 only for "Verifier"
                    // and 1 otherwise.
                    if (surveyType == "Verifier") {
                        addCropSurveyRequestModel?.reviewNo = 3
                    } else {
                        addCropSurveyRequestModel?.reviewNo = 1
                    }

                    totalBalance = farmData.totalArea!!
                    if (farmData.owners != null && farmData.owners!!.size > 0) {
                        mPrefs.farmer_name = farmData.owners!![0].mainOwner.toString()
                    }


                    val unitTypeListModel = UnitTypeListModel()
                    unitTypeListModel.unitTypeId = farmData.totalAreaUnit
                    unitTypeListModel.unitType = farmData.plot_area_unit
                    unitTypeListModelList.add(unitTypeListModel)


                    mPrefs.drawBoundry = farmData.isBoundarySurvey!!
                    if (mPrefs.login_type == mContext.resources.getString(R.string.surveyor)) {
                        mPrefs.reviewNo = 1
                    } else if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
                        mPrefs.reviewNo = 3
                    } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                        mPrefs.reviewNo = 5
                    } else {
                        mPrefs.reviewNo = 0
                    }
                    mPrefs.allPlotreviewNo = farmData.reviewNo!!
                    // Same Locale.US four-decimal rounding as the survey-pending path; for
                    // example, 2.50005 becomes "2.5001" before parsing.
                    mPrefs.balanceAreaRemainig =
                        java.lang.String.format(Locale.US, "%.4f", farmData.totalArea!!).toFloat()
                    mPrefs.unitNameUtilized = MyApplication.dbUnitName.getUnitName().name.toString()
                }
                mPrefs.survey_number = farmData?.surveyNumber!!
                if (farmData.subSurveyNumber != null) {
                    subSurveyNumber = farmData.subSurveyNumber!!
                } else {
                    subSurveyNumber = "-"
                }

                mPrefs.reassign = true
                mPrefs.startSurvey = true
                Const.isFromSurveyPending = true
                // Within this class, isFromNaPlots is set true only on this path, so screens that
                // read it can tell an NA-plot survey from a regular pending one.
                Const.isFromNaPlots = true
                Const.isFromMyTaskFragment = false
                navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())

                mPrefs.unutilized_camera1= ""
                mPrefs.unutilized_camera2= ""
                mPrefs.unutilized_camera3= ""

                mPrefs.vacant_details_camera1= ""
                mPrefs.vacant_details_camera2= ""
                mPrefs.vacant_details_camera3= ""
            }
        })

        binding.txtNoDataFound.visibility =
            if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE

        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(
            mContext
        )

    }

    /**
     * Loads the current tab's rows into polygonListDb and redraws them. Tabs 0 to 4 use the upload
     * pending, survey pending, uploaded, reassigned and rejected statuses, queried with the stored
     * surveyType. With rows, the map is cleared, setUpMap draws, and statusCode is set for polygon
     * taps. With no rows, the map is only cleared and statusCode keeps its old value. Other tabs
     * leave the map unchanged.
     */
    fun showMapView() {
        if (selectedPos == 0) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {

                mMap.clear()
                setUpMap()
                statusCode = Const.UPLOAD_PENDING
            } else {
                mMap.clear()

            }
        } else if (selectedPos == 1) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.SURVEY_PENDING,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {
                // For the survey-pending tab, each row adds a SubSurveyModel holding all pending
                // rows with the same survey number. A survey number that appears in several rows
                // is therefore added once per row.
                for(i in 0 until polygonListDb.size){
                    subSurveyDataList = java.util.ArrayList<FarmerPlotData>()
                    subSurveyDataList!!.addAll(
                        MyApplication.dbAllPlotData.getSurveyPendingDataForSubSurvey(
                            Const.SURVEY_PENDING,
                            surveyType,
                            polygonListDb[i].surveyNumber,
                            false,
                            true
                        )
                    )

                    val model = SubSurveyModel()
                    model.surveyNumber = polygonListDb.get(i).surveyNumber
                    model.collectionList = arrayListOf<FarmerPlotData>()
                    model.collectionList!!.addAll(subSurveyDataList!!)
                    surveyModelList.add(model)
                }

                if (surveyModelList != null && surveyModelList.size > 0) {
                    for(i in 0 until surveyModelList.size){
                        if(surveyModelList[i].collectionList != null){
                            for(j in 0 until surveyModelList[i].collectionList!!.size){

                            }
                        }
                    }
                }
                mMap.clear()
                setUpMap()
                statusCode = Const.SURVEY_PENDING
            } else {
                mMap.clear()

            }
        } else if (selectedPos == 2) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOADED,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {
                mMap.clear()
                setUpMap()
                statusCode = Const.UPLOADED
            } else {
                mMap.clear()

            }
        } else if (selectedPos == 3) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.REASSINED,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {
                mMap.clear()
                setUpMap()
                statusCode = Const.REASSINED
            } else {
                mMap.clear()

            }
        } else if (selectedPos == 4) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.REJECTED,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {
                mMap.clear()
                setUpMap()
                statusCode = Const.REJECTED
            } else {
                mMap.clear()
            }
        }

    }

    private fun setAdapter() {
        // Selecting a status tab reloads that status's list, or its map in map view
        adapter = StatusAdapter(mContext, MyTaskFragmentItemClickListener(this))
        binding.rcvStatus.adapter = adapter
        binding.rcvStatus.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

    }

    /**
     * Empty; locations come from fusedLocationProviderClient, not from this client's callbacks.
     */
    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * Disconnects the location client before the fragment is destroyed. mGoogleApiClient is null
     * when no permission grant built one.
     */
    override fun onDestroy() {
        mGoogleApiClient?.disconnect()
        super.onDestroy()
    }


    /**
     * Inserts the owners of each downloaded NA plot off the main thread. Plots whose owners are
     * null are skipped. A null registry id, or any insert error, ends the loop in the catch, and
     * the task returns false. onPostExecute ignores the result apart from the dialog check.
     */
    class InsertNAOwners(
        var context: Context,
        var ownerDetailList: ArrayList<FarmerPlotData>
    ) :
        AsyncTask<String, String, Boolean>() {
         var progressDialog: ProgressDialog? = null
        override fun doInBackground(vararg args: String): Boolean {
            try {
                for (i in 0 until ownerDetailList.size) {
                    if (ownerDetailList[i].owners != null && ownerDetailList.size > 0) {
                        MyApplication.dbOwnerDetailNaPlot.insertData(
                            ownerDetailList[i].owners,
                            ownerDetailList[i].farmlandPlotRegistryId!!
                        )
                    }

                }
                return true

            } catch (ex: Exception) {
                ex.message?.let { ex.printStackTrace() }
            }
            return false
        }


        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(aBoolean: Boolean) {
            super.onPostExecute(aBoolean)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing)
                    progressDialog!!.dismiss()
            }

        }

    }

    /**
     * Inserts all downloaded NA plots in one call off the main thread and reports success when the
     * returned id is positive. onPostExecute runs on the main thread whatever the result. It hides
     * the download card and rebuilds the NA list without search filters. The task keeps references
     * to the fragment and its views until then.
     */
    class InsertNAPloats(
        var context: Context,
        var fieldDetails: ArrayList<FarmerPlotData>,
        var cardDownload: CardView,
        var rcvData: RecyclerView,
        var fragment: MyTaskFragment
    ) :
        AsyncTask<String, String, Boolean>() {
         var progressDialog: ProgressDialog? = null
        override fun doInBackground(vararg args: String): Boolean {
            var id: Long = 0
            try {
                // An exception leaves id at 0, so the task reports false.
                id = MyApplication.dbAllPlotData.insertNAData(fieldDetails)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (id > 0) return true
            return false
        }


        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(aBoolean: Boolean) {
            super.onPostExecute(aBoolean)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing)
                    progressDialog!!.dismiss()
            }
            cardDownload.visibility = View.GONE
            rcvData.visibility = View.VISIBLE
            fragment.setSurveyNAAdapter(false,"",""  ,0)
        }

    }


}

/** Hides the view. */
private fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
private fun View.visible() {
    visibility = View.VISIBLE
}
