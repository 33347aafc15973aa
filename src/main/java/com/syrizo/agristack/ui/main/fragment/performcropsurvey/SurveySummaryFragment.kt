/*
 * Drives the last screen of a crop survey: it turns survey state left in companion fields by the
 * earlier survey screens into summary rows for a RecyclerView, then, once the user confirms and
 * the location check passes, either uploads the survey or stores it locally. The upload path
 * re-reads each area and crop row from the local database by role-specific review number and packs
 * the request as a JSON form field plus JPEG file parts. When integrity checking is on, it first
 * gets a server token, which becomes the nonce of a Play Integrity request. A successful server
 * reply and an offline save both update the plot's status, write a local survey row and clear the
 * shared survey lists before returning to the task list. Button, dialog and LiveData callbacks go
 * through small listener objects built with this fragment, and the companion's static functions
 * take the fragment and run their work in its scope.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.app.AlertDialog
import android.app.Dialog
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.ImagesModel
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.viewmodel.AddCropSurveyViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.databinding.FragmentSurveySummaryBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.SurveySummaryModel
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import app.security.SecurityChecks
import com.syrizo.agristack.utils.DateUtils
import android.util.Log
import com.google.gson.Gson
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CultiVatorApiRequest
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.main.adapter.AdapterSurveySummary
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.cropModelDBListDensely
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.cropModelDBListPerennials
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.cropModelDBListSeasonal
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.imageArraySummuryDenselyCropDetails
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.imageArraySummuryPerennialsCropDetails
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.imageArraySummurySeasonalCropDetails
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.summaryListDensely
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.summaryListPerennials
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.summaryListSeasonal
import java.math.BigDecimal
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentViewCultivatorBinding
import com.syrizo.agristack.ui.main.adapter.CultiVatorDetailsList
import android.content.DialogInterface
import com.syrizo.agristack.data.apimodel.TokenResponse

/**
 * Final step of the crop survey flow. It shows the owner and either uploads the survey or queues
 * it locally, depending on connectivity and the online-mode preference.
 *
 * Summary step of the crop survey. Its fields hold the rows re-read from the local database just
 * before submitting.
 */
class SurveySummaryFragment : BaseFragment() {

    /**
     * Activity-scoped view model whose requestToken call fetches the server token that later
     * serves as the Play Integrity nonce.
     */
    lateinit var loginViewModel: LoginViewModel
    /**
     * Activity-scoped view model; its getCropSurveyData call sends the multipart survey and
     * returns LiveData, which is observed with the activity as lifecycle owner.
     */
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    /**
     * Local record of the survey. Both the offline save and the upload rebuild it from
     * MyTaskFragment.addCropSurveyRequestModel. After a successful upload it also takes the
     * server's landParcelSurveyId before being inserted into dbCropSurveyDetail.
     * handleAddSurveyResponse reads it, so requestAddSingleCropSurvey must have filled it in this
     * same fragment instance.
     */
    private var addSurveyRequestModel = AddCropSurveyModel()
    /**
     * The cultivator list dialog; viewCultivatorDialog creates it and dismissDialog closes it, and
     * the close throws if no dialog was ever created.
     */
    var dialog: Dialog? = null
    private var tempPosition=0
    /**
     * Vacant-area row re-read from the database for the role's review number during upload; it
     * stays null until the vacant branch runs.
     */
    private var vacantDataFromDB: CropDataModel? = null

    /**
     * Surveyor-only vacant row for mPrefs.reviewNo; when non-null it replaces vacantDataFromDB.
     * Being a field, it keeps its value from one call of the upload method to the next.
     */
    private var vacantDataFromDBReview2: CropDataModel? = null

    /**
     * Perennial crop rows re-read on upload. They are indexed in step with the companion lists of
     * CropDetailsFragment, so they must hold at least as many rows as those lists.
     */
    private var cropDataFromDBPerennials= arrayListOf<
            CropDataModel>()

    /**
     * Densely sown crop rows re-read on upload; the same indexing rule as for the perennial list
     * applies.
     */
    private var cropDataFromDBDensely= arrayListOf<
            CropDataModel>()

    /**
     * Seasonal crop rows re-read on upload; the same indexing rule as for the perennial list
     * applies.
     */
    private var cropDataFromDBSeasonal= arrayListOf<
            CropDataModel>()

    /**
     * Harvested-area row for the role's review number; it is read only when the harvested screen
     * marked the area as harvested.
     */
    private var harvestedDataFromDB: CropDataModel? = null


    /**
     * Surveyor-only harvested row for mPrefs.reviewNo; when non-null it wins over
     * harvestedDataFromDB.
     */
    private var harvestedDataFromDBReview2: CropDataModel? = null

    private var multiSurveyDataListForRequest=arrayListOf<AddCropSurveyRequestModel>()

    /**
     * Rows handed to AdapterSurveySummary in a fixed order: unutilized, vacant and harvested land,
     * then perennial, densely sown and seasonal crops. Rows are only ever appended, one build per
     * screen.
     */
    private val surveySummaryList = ArrayList<SurveySummaryModel>()
    private var list1 = ArrayList<CropDataModel>()
    /**
     * Survey mode taken from the "mode_id" argument in init; it is copied into surveyMode of both
     * the request and the local record.
     */
    private var modeID:Int=0
    /**
     * Flexible survey reason taken from the "reason_id" argument; it is sent as
     * flexibleSurveyReasonId.
     */
    private var reasonID:Int=0
    private var vacantAreaBundle=0f
    /**
     * Unutilized row re-read on upload. It starts as an empty model, so the request can still read
     * its fields when the login type matches none of the three roles. In that case the request
     * gets this default or whatever an earlier call left.
     */
    private var dataFromUtilized = CropDataModel()
    private var dataFromUtilizedReview2 = CropDataModel()

    lateinit var binding: FragmentSurveySummaryBinding
    lateinit var fileUtil: FileUtil
    private var mediasMultiPart = ArrayList<ImagesModel>()
    private var allMediaName = ArrayList<String>()


    private fun alertOfflineDataDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage(requireContext().resources.getString(R.string.offline_save))
        builder.setPositiveButton(getString(R.string.ok), SurveySummaryDialogClickListener(this, 0))
        builder.show()
    }

    /**
     * Shown when an offline save would go over mPrefs.maxUploadCount. With a limit of 10 the
     * message starts "Upload pending limit is 10, " followed by the string resource. The OK button
     * is wired to SurveySummaryDialogClickListener with index 1.
     */
    private fun alertWarningDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage(
            "Upload pending limit is " + mPrefs.maxUploadCount + ", " +
                    requireContext().resources.getString(R.string.morethan_limit_dialog)
        )
        builder.setPositiveButton(getString(R.string.ok), SurveySummaryDialogClickListener(this, 1))
        builder.show()
    }

    /**
     * Counts the plots stored locally with status Const.UPLOAD_PENDING for the current role, which
     * saveSummary needs before it allows another offline save. The label comes from
     * mPrefs.login_type: a verifier gives "Verifier", an inspection officer gives
     * "Inspection_officer", and any other login type, surveyor included, gives "Surveyor".
     */
    private fun checkPendingUploadData(): Int {


        var surveytype = ""
        surveytype = if (mPrefs.login_type.equals(getString(R.string.verifier))) {
            "Verifier"
        } else {
            if (mPrefs.login_type.equals(getString(R.string.inspection_officer))) {
                "Inspection_officer"
            } else {
                "Surveyor"
            }
        }
        // The whole pending list is fetched only to take its size. An empty result gives 0, so
        // with a limit of 1 the first offline save passes (0 + 1 is not above 1).
        val cropUplist = MyApplication.dbAllPlotData.getSurveyPendingData(
            Const.UPLOAD_PENDING,
            surveytype
        )
        return cropUplist.size
    }

    /**
     * Receives the Play Integrity token once the integrity request succeeds;
     * onTokenResponseChanged implements it to hand the token to onTokenSuccess.
     */
    interface TokenCallback {
        fun onSuccess(token: String)
    }

    /**
     * Asks the Play Integrity API for a token bound to this request, using Const.projectnumber as
     * cloud project number and the server-issued string as nonce. The request is asynchronous, so
     * this returns at once and the result arrives later through the Task listeners on the main
     * thread. The API rejects a nonce that is not URL-safe Base64 or falls outside its length
     * limits, and the server value is passed on unchanged.
     */
    private fun getIntegratedToken(token: String,
                                   tokenCallback: TokenCallback
    ) {
        val integrityManager =
            IntegrityManagerFactory.create(requireActivity())

        val integrityTokenResponse = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder().setCloudProjectNumber(Const.projectnumber)
                .setNonce(token)
                .build()
        )

        // On success only the raw token string reaches the callback; the rest of the integrity
        // response is dropped.
        integrityTokenResponse.addOnSuccessListener { response ->
            tokenCallback.onSuccess(response.token())
        }

        // Failures go to SurveyMapCallbacks, built with this fragment and index 3, and the success
        // callback is then not called.
        integrityTokenResponse.addOnFailureListener(SurveyMapCallbacks(this, 3))

    }
    /**
     * Requests the server token that becomes the integrity nonce. It runs only with a network
     * connection; otherwise the network message is shown and nothing is requested. The device id
     * and secret from Const travel in a TokenRequestModel, and the LiveData result is observed
     * with the activity as lifecycle owner through SurveySummaryChangeObserver index 0.
     */
    private fun getToken(deviceToken:String,secretKey:String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val tokenRequestModel= TokenRequestModel()
            tokenRequestModel.deviceToken=deviceToken
            tokenRequestModel.secretKey=secretKey
            loginViewModel.requestToken(tokenRequestModel,false).observe(requireActivity(), SurveySummaryChangeObserver(this, 0))
        } else {
            showNetworkIssue()
        }
    }

    // Stores the integrity token and its capture time, then submits the survey with it.
    private fun onTokenSuccess(token: String) {
        TokenCallbackHandler(this).onSuccess(token)
    }
    /**
     * Fills the season header, reads the navigation arguments, shows the owner and builds the
     * summary list, then attaches the click listeners. onCreateView calls it only when the
     * package-name check passes.
     */
    private fun init() {
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear

        // The !! throws only when the fragment has no arguments at all. A missing key does not
        // throw, because Bundle.getInt and getFloat return 0 and 0f, so an absent mode_id quietly
        // becomes mode 0.
        modeID=arguments?.getInt("mode_id")!!
        reasonID=arguments?.getInt("reason_id")!!
        vacantAreaBundle=arguments?.getFloat("vacant")!!
        binding.tvViewCultivator.setOnClickListener(SurveySummaryClickListener(this, 0))

        setOwnerDetails()


        fileUtil = FileUtil(requireActivity())
        singleSurveySummaryAdapter()

        binding.cardBack.setOnClickListener(SurveySummaryClickListener(this, 1))

        binding.btnSave.setOnClickListener(SurveySummaryClickListener(this, 2))

    }

    /**
     * Final step of a crop survey: writes the collected survey to local storage and returns to the
     * task list.
     * Reads survey state left in shared companion fields by the earlier survey screens, saves it,
     * marks the plot as waiting for upload, then resets that shared state.
     */
    private fun offlineDatabaseSave() {
        // Cultivator choice stored for the plot. The !! throws when MyTaskFragment has no current
        // request model or plot id, which ends the save before anything is written.
        val cultivatorDetails = MyApplication.dbcultivatoryesno.getCultivatorSelectedData(
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
        )
        // A fresh model, so no field from an earlier upload attempt carries over into the stored
        // row.
        this.addSurveyRequestModel = AddCropSurveyModel()
        addSurveyRequestModel.ownerId = MyTaskFragment.addCropSurveyRequestModel!!.ownerId
        addSurveyRequestModel.farmlandPlotRegistryId = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId
        addSurveyRequestModel.area = MyTaskFragment.addCropSurveyRequestModel!!.area!!
        // The geometry is written onto the shared task request model; the local row gets it
        // separately as the second argument of insertData.
        MyTaskFragment.addCropSurveyRequestModel?.geom = CropSurveyAddPointOnMap.str_geoData
        addSurveyRequestModel.startYear = MyTaskFragment.addCropSurveyRequestModel!!.startYear
        addSurveyRequestModel.endYear = MyTaskFragment.addCropSurveyRequestModel!!.endYear
        addSurveyRequestModel.seasonId = MyTaskFragment.addCropSurveyRequestModel!!.seasonId
        // With no last location both coordinates are stored as null instead of throwing, unlike
        // the upload path, which reads them with !!.
        addSurveyRequestModel.surveyorLat = CropSurveyMap.lastLocation?.latitude
        addSurveyRequestModel.surveyorLong = CropSurveyMap.lastLocation?.longitude

        addSurveyRequestModel.surveyMode = modeID
        addSurveyRequestModel.flexibleSurveyReasonId = reasonID
        // A null wantToTagCultivator is stored as false.
        addSurveyRequestModel.wantToTagCultivator = cultivatorDetails.wantToTagCultivator == true
        addSurveyRequestModel.noCultivatorTagReasonId = cultivatorDetails.noCultivatorTagReasonId
        addSurveyRequestModel.reviewNo = mPrefs.reviewNo
        addSurveyRequestModel.surveyBy = mPrefs.userId
        addSurveyRequestModel.surveyDate = DateUtils.currentDateFormat
        // This replaces the area set above with MyTaskFragment.totalBalance, so totalBalance is
        // what the local row keeps.
        addSurveyRequestModel.area = MyTaskFragment.totalBalance
        addSurveyRequestModel.balancedAreaUnit = MyTaskFragment.addCropSurveyRequestModel!!.balancedAreaUnit
        addSurveyRequestModel.landParcelSurveyMasterId = MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId

        // Replace any stored survey of this plot with the current one
        if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            // Each of the three reassign/isStartSurvey combinations runs the same
            // delete-then-insert. When neither flag is set no local survey row is written at all.
            val check = MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
            // A non-empty geometry from the map screen is stored with the row; otherwise an empty
            // string takes its place, and the balance area is stored as a Float.
            if (CropSurveyAddPointOnMap.str_geoData.isNotEmpty() && CropSurveyAddPointOnMap.str_geoData != null) {
                if (check != null) {
                    MyApplication.dbCropSurveyDetail.deleteData(
                        addSurveyRequestModel.farmlandPlotRegistryId!!, mPrefs.reviewNo
                    )
                }
                MyApplication.dbCropSurveyDetail.insertData(
                    addSurveyRequestModel, CropSurveyAddPointOnMap.str_geoData, addSurveyRequestModel.farmlandPlotRegistryId,
                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                )
            } else {
                if (check != null) {
                    MyApplication.dbCropSurveyDetail.deleteData(
                        addSurveyRequestModel.farmlandPlotRegistryId!!, mPrefs.reviewNo
                    )
                }
                MyApplication.dbCropSurveyDetail.insertData(
                    addSurveyRequestModel, "", addSurveyRequestModel.farmlandPlotRegistryId, CropDetailsFragment.availableCropBalanceArea.toFloat()
                )
            }
        }
        // The same replacement for a reassigned plot with isStartSurvey set.
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            val check = MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
            if (CropSurveyAddPointOnMap.str_geoData.isNotEmpty() && CropSurveyAddPointOnMap.str_geoData != null) {
                if (check != null) {
                    MyApplication.dbCropSurveyDetail.deleteData(
                        addSurveyRequestModel.farmlandPlotRegistryId!!, mPrefs.reviewNo
                    )
                }
                MyApplication.dbCropSurveyDetail.insertData(
                    addSurveyRequestModel, CropSurveyAddPointOnMap.str_geoData, addSurveyRequestModel.farmlandPlotRegistryId,
                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                )
            } else {
                if (check != null) {
                    MyApplication.dbCropSurveyDetail.deleteData(
                        addSurveyRequestModel.farmlandPlotRegistryId!!, mPrefs.reviewNo
                    )
                }
                MyApplication.dbCropSurveyDetail.insertData(
                    addSurveyRequestModel, "", addSurveyRequestModel.farmlandPlotRegistryId, CropDetailsFragment.availableCropBalanceArea.toFloat()
                )
            }
        }

        // The same replacement for a plot that is not reassigned but has isStartSurvey set.
        if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            val check = MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
            if (CropSurveyAddPointOnMap.str_geoData.isNotEmpty() && CropSurveyAddPointOnMap.str_geoData != null) {
                if (check != null) {
                    MyApplication.dbCropSurveyDetail.deleteData(
                        addSurveyRequestModel.farmlandPlotRegistryId!!, mPrefs.reviewNo
                    )
                }
                MyApplication.dbCropSurveyDetail.insertData(
                    addSurveyRequestModel,
                    CropSurveyAddPointOnMap.str_geoData,
                    addSurveyRequestModel.farmlandPlotRegistryId,
                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                )
            } else {
                if (check != null) {
                    MyApplication.dbCropSurveyDetail.deleteData(
                        addSurveyRequestModel.farmlandPlotRegistryId!!, mPrefs.reviewNo
                    )
                }
                MyApplication.dbCropSurveyDetail.insertData(
                    addSurveyRequestModel, "",
                    addSurveyRequestModel.farmlandPlotRegistryId, CropDetailsFragment.availableCropBalanceArea.toFloat()
                )
            }
        }
        list1.clear()
        // Marks the plot as waiting for upload for the current role and records the review number
        // that role writes: 3 for a verifier, 5 for an inspection officer and mPrefs.reviewNo for
        // a surveyor. The verifier and inspection-officer numbers match the ones used when rows
        // are re-read on upload.
        if (mPrefs.login_type == getString(R.string.verifier)) {
            MyApplication.dbAllPlotData.verifierStatus(
                Const.UPLOAD_PENDING, "Upload Pending", addSurveyRequestModel.farmlandPlotRegistryId,
                MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
            )
            MyApplication.dbAllPlotData.updateReviewNo(3, addSurveyRequestModel.farmlandPlotRegistryId, Const.isFromNaPlots)
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            MyApplication.dbAllPlotData.inpectiontatus(
                Const.UPLOAD_PENDING, "Upload Pending", addSurveyRequestModel.farmlandPlotRegistryId,
                MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
            )
            MyApplication.dbAllPlotData.updateReviewNo(5, addSurveyRequestModel.farmlandPlotRegistryId, Const.isFromNaPlots)
        } else {
            // The surveyor status changes only under the same three flag combinations as the local
            // row, so with neither flag set the plot keeps its previous status.
            if (mPrefs.reassign && !mPrefs.isStartSurvey) {
                MyApplication.dbAllPlotData.surveyStatus(
                    Const.UPLOAD_PENDING,
                    "Upload Pending",
                    addSurveyRequestModel.farmlandPlotRegistryId,
                    MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                )
                MyApplication.dbAllPlotData.updateReviewNo(mPrefs.reviewNo, addSurveyRequestModel.farmlandPlotRegistryId, Const.isFromNaPlots)
            }
            if (mPrefs.reassign && mPrefs.isStartSurvey) {
                MyApplication.dbAllPlotData.surveyStatus(
                    Const.UPLOAD_PENDING, "Upload Pending", addSurveyRequestModel.farmlandPlotRegistryId,
                    MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                )
                MyApplication.dbAllPlotData.updateReviewNo(mPrefs.reviewNo, addSurveyRequestModel.farmlandPlotRegistryId, Const.isFromNaPlots)
            }
            if (!mPrefs.reassign && mPrefs.isStartSurvey) {
                MyApplication.dbAllPlotData.surveyStatus(
                    Const.UPLOAD_PENDING, "Upload Pending", addSurveyRequestModel.farmlandPlotRegistryId,
                    MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                )
                MyApplication.dbAllPlotData.updateReviewNo(mPrefs.reviewNo, addSurveyRequestModel.farmlandPlotRegistryId, Const.isFromNaPlots)
            }
        }

        MyApplication.dbCropDetail.updateDataIfReassignedSuccess(MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId)

        // The shared lists are first emptied in place, so any screen still holding the old list
        // objects sees them empty. They are then replaced with new lists for the next survey.
        CropSurveyUtilizedAreaDetailsFragment.cropModelEditDBList.clear()
        CropSurveyVacantAreadetails.cropModelEditDBList.clear()
        CropDetailsFragment.summaryListPerennials.clear()
        CropDetailsFragment.summaryListDensely.clear()
        CropDetailsFragment.summaryListSeasonal.clear()
        CropDetailsFragment.summaryListPerennials = ArrayList()
        CropDetailsFragment.summaryListDensely = ArrayList()
        CropDetailsFragment.summaryListSeasonal = ArrayList()
        // Resetting reassign here makes the next survey start in the non-reassign branches.
        mPrefs.reassign = false
        mPrefs.unutilized_camera1 = ""
        mPrefs.unutilized_camera2 = ""
        mPrefs.unutilized_camera2 = ""
        mPrefs.vacant_details_camera1 = ""
        mPrefs.vacant_details_camera2 = ""
        mPrefs.vacant_details_camera2 = ""
        // Records the save time at minute resolution, in the yyyy-MM-dd HH:mm pattern.
        mPrefs.lastCapturedTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!

        navigateTo(SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment())
    }

    // Builds the add-crop-survey request from the unutilized, vacant and harvested areas, the
    // crops, the cultivators and their media, and then submits it.
    fun requestAddSingleCropSurvey(playIntegrityToken: String?) {
        // The shared crop list is emptied first, so a repeated tap or a retry does not send the
        // same areas and crops twice.
        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.clear()
        // This is read before the connectivity check, so a missing request model or plot id throws
        // even when offline.
        val dbCultivatorData = MyApplication.dbcultivatoryesno.getCultivatorSelectedData(
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
        )
        // Without a network connection the whole build is skipped and no message is shown.
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // The companion field only decides whether the unutilized area is included; its data
            // is re-read from the database. The second lookup argument is 1 here, 2 for vacant and
            // 4 for harvested. Verifier rows use review number 3, inspection-officer rows 5, and
            // surveyor rows the task's review number.
            if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB?.isUnutilizedArea == true){
                if (mPrefs.login_type==getString(R.string.verifier)) {
                    dataFromUtilized =
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.farmlandPlotRegisterID,
                            1,
                            3,
                            0,
                            0
                        )
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    dataFromUtilized =
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.farmlandPlotRegisterID,
                            1,
                            5,
                            0,
                            0
                        )
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    dataFromUtilized =
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.farmlandPlotRegisterID,
                            1,
                            MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                            0,
                            0
                        )
                    dataFromUtilizedReview2 =
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            1,
                            mPrefs.reviewNo,
                            0,
                            0
                        )
                }
                // Each area entry sets exactly one of unutilizedArea, wasteArea and harvestedArea,
                // and carries the areaTypeId constant that goes with it.
                val model = CropData().apply {
                    unutilizedArea = dataFromUtilized.isUnutilizedArea
                    remark = dataFromUtilized.remark
                    unit = dataFromUtilized.unit
                    areaTypeId = Const.AREA_TYPE_UNUTILIZED
                    wasteArea = false
                    harvestedArea = false
                    // The media come from the companion list filled by the unutilized screen, not
                    // from the database row.
                    mediaData =
                        CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised
                }
                if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB?.isUnutilizedArea == true) {
                    model.naTypeId = dataFromUtilized.naTypeId
                    model.area = dataFromUtilized.area
                } else {
                    model.naTypeId = 0
                    model.area = 0.0f
                }
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            // Vacant land is included only when the vacant screen left a row flagged as waste
            // area.
            if (CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea == true) {
               if (mPrefs.login_type==getString(R.string.verifier)) {
                   vacantDataFromDB=
                       MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                           MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                           2,
                           3,
                           0,
                           0
                       )
               }
                 else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                   vacantDataFromDB=
                       MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                           MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                           2,
                           5,
                           0,
                           0
                       )
               }
                 else if (mPrefs.login_type==getString(R.string.surveyor)) {
                   vacantDataFromDB=
                       MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                           MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                           2,

                           MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                           0,
                           0
                       )
                   vacantDataFromDBReview2=
                       MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                           MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                           2,
                           mPrefs.reviewNo,
                           0,
                           0
                       )
               }

                // For a surveyor, the row of the current review number replaces the task's row
                // when it exists. With a task review number of 1 and mPrefs.reviewNo of 2, a
                // review-2 row wins; if there is none, the review-1 row is sent.
                if(vacantDataFromDBReview2!=null)
                {
                    vacantDataFromDB=vacantDataFromDBReview2
                }

                // The null-safe reads mean a missing row sends a null remark, flag and unit
                // instead of throwing.
                val model = CropData().apply {
                    remark = vacantDataFromDB?.remark
                    wasteArea = vacantDataFromDB?.isWasteArea
                    unutilizedArea = false
                    harvestedArea = false
                    areaTypeId = Const.AREA_TYPE_WASTE
                    unit = vacantDataFromDB?.unit
                    mediaData = CropSurveyVacantAreadetails.imageArraySummuryVacant
                }

                if (CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea == true){
                    model.area = vacantDataFromDB?.area
                } else {
                    model.area = 0.0f
                }
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            // Harvested land is included only when the harvested screen flagged it; its lookup
            // uses 4 as the second argument.
            if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea == true) {

                if (mPrefs.login_type==getString(R.string.verifier)) {
                    harvestedDataFromDB=
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            4,
                            3,
                            0,
                            0
                        )
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    harvestedDataFromDB=
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            4,
                            5,
                            0,
                            0
                        )
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    harvestedDataFromDB=
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            4,
                            MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                            0,
                            0
                        )
                    harvestedDataFromDBReview2=
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            4,
                            mPrefs.reviewNo,
                            0,
                            0
                        )
                }

                // The same precedence as for vacant land: the current review's row wins when
                // present.
                if(harvestedDataFromDBReview2!=null)
                {
                    harvestedDataFromDB=harvestedDataFromDBReview2
                }

                val model = CropData().apply {
                    remark = harvestedDataFromDB?.remark
                    harvestedArea = harvestedDataFromDB?.isHarvestedArea
                    unutilizedArea = false
                    wasteArea = false
                    areaTypeId = Const.AREA_TYPE_HARVESTED
                    unit = harvestedDataFromDB?.unit
                    mediaData = CropSurveyHarvestedAreadetails.imageArraySummuryHarvested
                }
                if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea == true){
                    model.area = harvestedDataFromDB?.area
                } else {
                    model.area = 0.0f
                }
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            // The loop bounds come from CropDetailsFragment.cropDataFromDBPerennials, while the
            // body indexes cropModelDBListPerennials and the re-read local list with the same i.
            // All three must list the same crops in the same order; a shorter list throws
            // IndexOutOfBoundsException.
            for (i in CropDetailsFragment.cropDataFromDBPerennials.indices) {
                val model = CropData()
                // A fresh list for each crop keeps each crop's media apart; only media entries
                // with a non-null media_name are kept.
                CropDetailsFragment.imageArraySummuryPerennialsCropDetails = ArrayList()
                if ((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media?.size!! > 0) {
                    for (j in (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media?.indices!!) {
                        if ((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummuryPerennialsCropDetails.add((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                // The database is queried again on every pass, with arguments that do not depend
                // on i. The last argument is 1 here, matching cropClassId 1 below; the densely
                // sown loop uses 2 and the seasonal loop 3.
                if (mPrefs.login_type==getString(R.string.verifier)) {
                    // For a verifier or inspection officer the !! throws on a null plot id, and a
                    // plot id of 0 skips the read, so the list keeps its previous contents.
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBPerennials =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                3,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                1
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBPerennials =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                5,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                1
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    // A surveyor reads both the task's review number and mPrefs.reviewNo; a
                    // non-empty current-review result replaces the task's rows.
                    var cropDataFromReview2: ArrayList<CropDataModel> = ArrayList()
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!=null) {
                        if(MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!=0) {
                            cropDataFromDBPerennials =
                                MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                                    MyTaskFragment.farmlandPlotRegisterID,
                                    3,
                                    0,
                                    1
                                )

                        }
                    }
                    if (MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!! != 0) {
                        cropDataFromReview2 =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                mPrefs.reviewNo,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                1
                            )
                    }
                    if(cropDataFromReview2.isNotEmpty())
                    {
                        cropDataFromDBPerennials = cropDataFromReview2
                    }
                }
                model.cropId = cropDataFromDBPerennials[i].cropId
                model.cropVarietyId = cropDataFromDBPerennials[i].cropVarietyId
                model.cropTypeId = cropDataFromDBPerennials[i].cropTypeId
                model.area = cropDataFromDBPerennials[i].area
                model.unit = cropDataFromDBPerennials[i].unit
                model.cropStatusId = cropDataFromDBPerennials[i].cropStatusId
                model.irrigationTypeId = cropDataFromDBPerennials[i].irrigationTypeId
                model.irrigationSourceId = cropDataFromDBPerennials[i].irrigationSourceId
                // The irrigation type is checked on the companion row, not on the re-read row:
                // when it is 2, the irrigation source is sent as 0 whatever the database holds.
                if ((CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).irrigationTypeId != null && (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).irrigationTypeId!! == 2) {
                    model.irrigationSourceId = 0
                }
                model.cropCategory = cropDataFromDBPerennials[i].cropCategoryId
                model.remark = cropDataFromDBPerennials[i].remark
                // Perennial crops send an empty sowing date; only the seasonal loop sends the
                // stored date.
                model.sowingDate = ""
                model.cropClassId = 1
                model.mediaData = CropDetailsFragment.imageArraySummuryPerennialsCropDetails
                model.areaTypeId = Const.AREA_TYPE_CROP
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            // Densely sown crops follow the perennial pattern with class 2. The surveyor branch
            // guards on farmlandPlotRegisterID, which reads 0 when no plot is set.
            for (i in CropDetailsFragment.Companion.cropDataFromDBDensely.indices) {
                val model = CropData()
                CropDetailsFragment.imageArraySummuryDenselyCropDetails = ArrayList()
                if ((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media?.size!! > 0) {
                    for (j in (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media?.indices!!) {
                        if ((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummuryDenselyCropDetails.add((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                if (mPrefs.login_type==getString(R.string.verifier)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBDensely =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                3,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                2
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBDensely =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                5,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                2
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    var cropDataFromReview2: ArrayList<CropDataModel> = ArrayList()
                    if (MyTaskFragment.farmlandPlotRegisterID!=0) {

                        cropDataFromDBDensely =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                2
                            )

                    }
                    if (MyTaskFragment.farmlandPlotRegisterID!=0) {
                        cropDataFromReview2 =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                mPrefs.reviewNo,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                2
                            )
                    }
                    if(cropDataFromReview2.isNotEmpty())
                    {
                        cropDataFromDBDensely = cropDataFromReview2
                    }
                }
                model.cropId = cropDataFromDBDensely[i].cropId
                model.cropVarietyId = cropDataFromDBDensely[i].cropVarietyId
                // Densely sown entries always send cropTypeId 0, whereas perennial entries send
                // the stored crop type.
                model.cropTypeId = 0
                model.area = cropDataFromDBDensely[i].area
                model.unit = cropDataFromDBDensely[i].unit
                model.cropStatusId = cropDataFromDBDensely[i].cropStatusId
                model.irrigationTypeId = cropDataFromDBDensely[i].irrigationTypeId
                model.irrigationSourceId = cropDataFromDBDensely[i].irrigationSourceId
                if ((CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).irrigationTypeId != null && (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).irrigationTypeId!! == 2) {
                    model.irrigationSourceId = 0
                }
                model.cropCategory = cropDataFromDBDensely[i].cropCategoryId
                model.remark = cropDataFromDBDensely[i].remark
                model.sowingDate = ""
                model.cropClassId = 2
                model.mediaData = CropDetailsFragment.imageArraySummuryDenselyCropDetails
                model.areaTypeId = Const.AREA_TYPE_CROP
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            // Seasonal crops follow the same pattern with class 3.
            for (i in CropDetailsFragment.Companion.cropDataFromDBSeasonal.indices) {
                val model = CropData()
                CropDetailsFragment.imageArraySummurySeasonalCropDetails = ArrayList()
                if ((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media?.size!! > 0) {
                    for (j in (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media?.indices!!) {
                        if ((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummurySeasonalCropDetails.add((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                if (mPrefs.login_type==getString(R.string.verifier)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBSeasonal =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                3,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                3
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBSeasonal =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                5,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                3
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    var cropDataFromReview2: ArrayList<CropDataModel> = ArrayList()
                    if (MyTaskFragment.farmlandPlotRegisterID!=0) {

                        cropDataFromDBSeasonal =

                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                3
                            )
                    }
                    if (MyTaskFragment.farmlandPlotRegisterID!=0) {
                        cropDataFromReview2 =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                mPrefs.reviewNo,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                3
                            )
                    }
                    if(cropDataFromReview2.isNotEmpty())
                    {
                        cropDataFromDBSeasonal = cropDataFromReview2
                    }
                }
                    model.cropId = cropDataFromDBSeasonal[i].cropId
                model.cropVarietyId = cropDataFromDBSeasonal[i].cropVarietyId
                model.cropTypeId = 0
                model.area = cropDataFromDBSeasonal[i].area
                model.unit = cropDataFromDBSeasonal[i].unit
                // Seasonal entries always send crop status 0, together with the stored sowing
                // date.
                model.cropStatusId = 0
                model.irrigationTypeId = cropDataFromDBSeasonal[i].irrigationTypeId
                model.irrigationSourceId = cropDataFromDBSeasonal[i].irrigationSourceId
                if ((CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).irrigationTypeId != null && (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).irrigationTypeId!! == 2) {
                    model.irrigationSourceId = 0
                }
                model.cropCategory = cropDataFromDBSeasonal[i].cropCategoryId
                model.remark = cropDataFromDBSeasonal[i].remark
                model.sowingDate = cropDataFromDBSeasonal[i].sowingDate
                model.cropClassId = 3
                model.mediaData = CropDetailsFragment.imageArraySummurySeasonalCropDetails
                model.areaTypeId = Const.AREA_TYPE_CROP
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            // The survey is assembled on the shared task request model, so the JSON below reflects
            // every field set in this block.
            if (MyTaskFragment.addCropSurveyRequestModel != null) {
                MyTaskFragment.addCropSurveyRequestModel?.reviewNo=mPrefs.reviewNo
                MyTaskFragment.addCropSurveyRequestModel?.ownerMobile = ""
                MyTaskFragment.addCropSurveyRequestModel?.crops = CropSurveyUtilizedAreaDetailsFragment.cropDetailList
                // Cultivators tagged to the plot are read with 1 as the first argument; the !! on
                // the result throws when the query returns null.
                val cultiVatorListIn = MyApplication.dbCultiVator.getAllListBySurveyData(
                    1,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
                )
                val listReq = ArrayList<CultiVatorApiRequest>()
                // cultivators is assigned only when at least one cultivator exists; with none, the
                // field keeps whatever an earlier build left in it.
                if (cultiVatorListIn!!.isNotEmpty()) {
                    listReq.clear()
                    for (index in cultiVatorListIn.indices) {
                        val isManual = cultiVatorListIn[index].isManual
                        // An isManual of 0 builds the short request: false as first argument, plus
                        // only the ids and location codes. Any other value, null included, builds
                        // the full request with true and every personal and address field. Each of
                        // those fields throws through its !! when null.
                        if (isManual != null && isManual == 0) {

                            val manualReq = CultiVatorApiRequest(
                                false,
                                cultiVatorListIn[index].cultivatorId!!,
                                cultiVatorListIn[index].cultivatorTypeID!!,
                                cultiVatorListIn[index].relationshipMasterId!!,
                            )
                            manualReq.stateLgdCode = cultiVatorListIn[index].stateLgdCode!!
                            manualReq.districtLgdCode = cultiVatorListIn[index].districtLgdCode!!
                            manualReq.blockCode = cultiVatorListIn[index].blockCode!!
                            manualReq.villageLgdCode = cultiVatorListIn[index].villageLgdCode!!
                            manualReq.grampanchayatCode = cultiVatorListIn[index].grampanchayatCode!!
                            // Cultivators of type 3 carry their single stored media byte array;
                            // the !! throws if such a cultivator has no media.
                            if (cultiVatorListIn[index].cultivatorTypeID != null
                                && cultiVatorListIn[index].cultivatorTypeID == 3
                            ) {
                                val mediaList = ArrayList<ByteArray>()
                                mediaList.add(cultiVatorListIn[index].cultivatorMedia!!)
                                manualReq.cultivatorMedia = mediaList
                            }
                            listReq.add(manualReq)

                        } else {
                            val cultiVatorRequest = CultiVatorApiRequest(
                                true,
                                cultiVatorListIn[index].cultivatorId!!,
                                cultiVatorListIn[index].cultivatorTypeID!!,
                                cultiVatorListIn[index].relationshipMasterId!!,
                                cultiVatorListIn[index].cultivatorAadharNo!!,
                                cultiVatorListIn[index].cultivatorName!!,
                                cultiVatorListIn[index].cultivatorFatherName!!,
                                cultiVatorListIn[index].gender!!,
                                cultiVatorListIn[index].cultivatorMobileNo!!,
                                cultiVatorListIn[index].stateLgdCode!!,
                                cultiVatorListIn[index].districtLgdCode!!,
                                cultiVatorListIn[index].blockCode!!,
                                cultiVatorListIn[index].villageLgdCode!!,
                                cultiVatorListIn[index].address!!,
                                cultiVatorListIn[index].grampanchayatCode!!
                            )
                            if (cultiVatorListIn[index].cultivatorTypeID != null
                                && cultiVatorListIn[index].cultivatorTypeID == 3
                            ) {
                                val mediaList = ArrayList<ByteArray>()
                                mediaList.add(cultiVatorListIn[index].cultivatorMedia!!)
                                cultiVatorRequest.cultivatorMedia = mediaList
                            }
                            listReq.add(cultiVatorRequest)


                        }
                    }
                    MyTaskFragment.addCropSurveyRequestModel!!.cultivators = listReq
                }
                Log.i("cultivator api:", MyTaskFragment.addCropSurveyRequestModel!!.cultivators.toString()+"")
                Log.i("cultivator offline:",cultiVatorListIn.toString()+"")

                // Geometry, surveyor, date, position and mode are stamped at submit time, so they
                // reflect the moment of upload.
                MyTaskFragment.addCropSurveyRequestModel?.geom = CropSurveyAddPointOnMap.str_geoData
                MyTaskFragment.addCropSurveyRequestModel?.surveyBy = mPrefs.userId
                MyTaskFragment.addCropSurveyRequestModel?.surveyDate = DateUtils.currentDateFormat
                MyTaskFragment.addCropSurveyRequestModel?.surveyorLat = CropSurveyMap.lastLocation?.latitude
                MyTaskFragment.addCropSurveyRequestModel?.surveyorLong = CropSurveyMap.lastLocation?.longitude
                MyTaskFragment.addCropSurveyRequestModel?.surveyMode=modeID
                MyTaskFragment.addCropSurveyRequestModel?.isNa=Const.isFromNaPlots
                MyTaskFragment.addCropSurveyRequestModel?.flexibleSurveyReasonId=reasonID
                MyTaskFragment.addCropSurveyRequestModel?.appVersion = "1.3.4"
                MyTaskFragment.addCropSurveyRequestModel?.isSigned = "SignedApkIsTrue"
                MyTaskFragment.addCropSurveyRequestModel?.isOnline = true
                MyTaskFragment.addCropSurveyRequestModel?.wantToTagCultivator = (dbCultivatorData.wantToTagCultivator) == true
                // A stored reason id of 0 is sent as -1; any other value, such as 4, is sent
                // unchanged.
                if (dbCultivatorData.noCultivatorTagReasonId == 0) {
                    MyTaskFragment.addCropSurveyRequestModel?.noCultivatorTagReasonId = -1
                } else {
                    MyTaskFragment.addCropSurveyRequestModel?.noCultivatorTagReasonId =
                        dbCultivatorData.noCultivatorTagReasonId
                }
                // The integrity token goes into the request only when the integrity preference is
                // on; otherwise the token field is left as it was.
                if (mPrefs.checkplayintegritymobile) {
                    MyTaskFragment.addCropSurveyRequestModel?.token = playIntegrityToken
                }
                MyTaskFragment.addCropSurveyRequestModel?.balancedArea = CropDetailsFragment.availableCropBalanceArea.toFloat()
                // The local record is rebuilt from the request so that handleAddSurveyResponse can
                // store it once the server accepts the survey. Unlike the offline save, the
                // location is read with !!. That relies on CropSurveyMap.lastLocation having been
                // checked as non-null, as onThirdViewClicked does before calling saveSummary.
                addSurveyRequestModel = AddCropSurveyModel()
                addSurveyRequestModel.ownerId = MyTaskFragment.addCropSurveyRequestModel!!.ownerId
                addSurveyRequestModel.farmlandPlotRegistryId = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId
                addSurveyRequestModel.area = MyTaskFragment.addCropSurveyRequestModel?.area!!
                MyTaskFragment.addCropSurveyRequestModel?.geom = CropSurveyAddPointOnMap.str_geoData
                addSurveyRequestModel.startYear = MyTaskFragment.addCropSurveyRequestModel!!.startYear
                addSurveyRequestModel.endYear = MyTaskFragment.addCropSurveyRequestModel!!.endYear
                addSurveyRequestModel.seasonId = MyTaskFragment.addCropSurveyRequestModel!!.seasonId
                addSurveyRequestModel.surveyorLat = CropSurveyMap.lastLocation!!.latitude
                addSurveyRequestModel.surveyorLong = CropSurveyMap.lastLocation!!.longitude
                addSurveyRequestModel.surveyMode=modeID
                addSurveyRequestModel.flexibleSurveyReasonId=reasonID
                addSurveyRequestModel.surveyBy = mPrefs.userId
                addSurveyRequestModel.surveyDate = DateUtils.currentDateFormat
                addSurveyRequestModel.area = MyTaskFragment.totalBalance
                addSurveyRequestModel.balancedAreaUnit = MyTaskFragment.addCropSurveyRequestModel!!.balancedAreaUnit
                addSurveyRequestModel.landParcelSurveyMasterId = MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId
            }
            // Every area or crop entry with media gives one file part per byte array. Each part
            // gets a random name of the form IMG_<uuid>.jpeg, and the same names are written back
            // into the entry's mediaName, so the JSON and the file parts refer to each other by
            // name. An entry with two images yields two parts and a two-name mediaName list.
            val imageArray = ArrayList<ImagesModel>()

            for (i in MyTaskFragment.addCropSurveyRequestModel!!.crops!!.indices) {

                if (MyTaskFragment.addCropSurveyRequestModel!!.crops!![i].mediaData != null) {
                    val cropList = MyTaskFragment.addCropSurveyRequestModel!!.crops!![i].mediaData
                    val imageList = cropList!!.map { bytes ->
                        ImagesModel(bytes, "IMG_" + UUID.randomUUID() + ".jpeg")
                    }
                    imageArray.addAll(imageList)
                    val imgList = imageList.map { imageModel ->
                        imageModel.mediaName
                    }
                    MyTaskFragment.addCropSurveyRequestModel!!.crops!![i].mediaName = imgList
                }

            }
            // Cultivator photos are handled the same way, with names going into mediaNames. An
            // exception stops the loop and is printed, and the upload goes on with the photos
            // gathered so far.
            val cultivatorPhotoArray = ArrayList<ImagesModel>()

            try {
                if (MyTaskFragment.addCropSurveyRequestModel?.cultivators != null) {
                    for (cNo in 0 until MyTaskFragment.addCropSurveyRequestModel!!.cultivators!!.size) {
                        if (MyTaskFragment.addCropSurveyRequestModel?.cultivators?.get(cNo)?.cultivatorMedia != null) {
                            val cList =
                                MyTaskFragment.addCropSurveyRequestModel!!.cultivators!![cNo].cultivatorMedia!!
                            val cultiPhotos = cList.map { bytes ->
                                ImagesModel(bytes, "IMG_" + UUID.randomUUID() + ".jpeg")
                            }
                            cultivatorPhotoArray.addAll(cultiPhotos)
                            val mediaList = cultiPhotos.map { imageModel ->
                                imageModel.mediaName
                            }
                            MyTaskFragment.addCropSurveyRequestModel!!.cultivators!![cNo].mediaNames =
                                mediaList
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Serialization must come after the media names are filled in; otherwise the JSON
            // would reference no files.
            val gson = Gson().toJson(MyTaskFragment.addCropSurveyRequestModel)
            // The JSON travels as a plain form field named data, next to the media and
            // cultivatorMedia file parts.
            val mFileData =
                MultipartBody.Part.createFormData("data", gson!!)
            // The part arrays are sized to the image counts, and every slot is filled below. A
            // null byte array leaves ffImage null and its !! throws, so no null part reaches the
            // call.
            val mFileImage = arrayOfNulls<MultipartBody.Part>(imageArray.size)
            val mFileCultivatorImage = arrayOfNulls<MultipartBody.Part>(cultivatorPhotoArray.size)
            if (imageArray.size > 0) {
                for (index in 0 until imageArray.size) {
                    val ffImage =
                        imageArray[index].mediaByteArray?.let {
                            RequestBody.create(
                                "image/jpeg".toMediaTypeOrNull(), it
                            )
                        }
                    mFileImage[index] =
                        MultipartBody.Part.createFormData(
                            "media",
                            imageArray[index].mediaName, ffImage!!
                        )

                }
            }
            if (cultivatorPhotoArray.size > 0) {
                for (index in 0 until cultivatorPhotoArray.size) {
                    val ffImage =
                        cultivatorPhotoArray[index].mediaByteArray?.let {
                            RequestBody.create(
                                "image/jpeg".toMediaTypeOrNull(), it
                            )
                        }
                    mFileCultivatorImage[index] =
                        MultipartBody.Part.createFormData(
                            "cultivatorMedia",
                            cultivatorPhotoArray[index].mediaName, ffImage!!
                        )

                }
            }
            try {
                // The upload runs only while Const.isCallingApi is set; otherwise nothing is sent
                // and no reply arrives. The result is observed through SurveySummaryChangeObserver
                // index 1, with the activity as lifecycle owner.
                if (Const.isCallingApi) {
                    addCropSurveyViewModel.getCropSurveyData(
                        mFileData,
                        mFileImage as Array<MultipartBody.Part>,
                        mFileCultivatorImage as Array<MultipartBody.Part>
                    ).observe(
                        requireActivity(),
                        SurveySummaryChangeObserver(this, 1)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    // Uploads the survey when online; otherwise stores it locally unless the pending upload limit is reached.
    private fun saveSummary() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // When connected but with the online-mode preference off, the survey is treated as
            // offline: it is stored locally for ordinary plots and refused with the network
            // message for plots flagged by Const.isFromNaPlots.
            if(mPrefs.isOnline)
            {
                if(mPrefs.checkplayintegritymobile)
                {
                    // A cached token in mPrefs.playIntegrityToken is reused. Only a blank one
                    // starts the server token and integrity requests, which carry on through
                    // onTokenResponseChanged.
                    if(mPrefs.playIntegrityToken.isBlank())
                    {
                        getToken(Const.getDeviceId(requireContext()).toString(),Const.secretKey.toString())
                    }else{
                        requestAddSingleCropSurvey(mPrefs.playIntegrityToken)

                    }
                }else
                {
                    // With integrity checking off, an empty token is passed, and it is never
                    // placed in the request.
                    requestAddSingleCropSurvey("")
                }
            }else{
                if(!Const.isFromNaPlots)
                {
                    val dbCount = checkPendingUploadData()
                    // Offline saves are capped. With maxUploadCount 5 and 5 pending, 6 > 5 shows
                    // the warning; with 4 pending, 5 is not above 5, so the survey is stored.
                    if((dbCount + 1) > mPrefs.maxUploadCount)
                    {
                        alertWarningDialog()
                    }else
                    {
                        offlineDatabaseSave()
                    }
                }else  showNetworkIssue()
            }

        } else if(!Const.isFromNaPlots) {
            // With no network at all the same cap applies before storing locally.
            val dbCount = checkPendingUploadData()
            if((dbCount + 1) > mPrefs.maxUploadCount)
            {
                alertWarningDialog()
            }else
            {
                offlineDatabaseSave()
            }


        } else {
            // Plots flagged by Const.isFromNaPlots cannot be queued offline, so only the network
            // message is shown.
            showNetworkIssue()

        }
    }

    // Handles the server's reply to a single crop survey upload.
    private fun handleAddSurveyResponse(response: AddCropSurveyResponse?) {

        // A detached fragment or a missing reply ends handling silently, since the string lookups,
        // database writes and navigation below need an attached activity.
        if (activity == null || response == null) return
        when (response.code) {
            200 -> {
                // A 200 reply without addSurevyList does nothing: no status change, no message and
                // no navigation.
                if (response.addSurevyList != null) {

                    AddCropSurveyModel()
                    mPrefs.unutilized_camera1 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.vacant_details_camera1 = ""
                    mPrefs.vacant_details_camera2 = ""
                    mPrefs.vacant_details_camera2 = ""

                    val unique_id: String = UUID.randomUUID().toString()
                    // The first entry supplies landParcelSurveyId. An empty list throws here, and
                    // the !! further down throws if the id is null.
                    if (response.addSurevyList!![0] != null) {
                        addSurveyRequestModel.landParcelSurveyId =
                            response.addSurevyList!![0].landParcelSurveyId

                    }

                    // Marks the plot as uploaded under the server's id, writing review number 3
                    // for a verifier, 5 for an inspection officer and mPrefs.reviewNo for a
                    // surveyor, as the offline save does.
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                        MyApplication.dbAllPlotData.verifierStatus(
                            Const.UPLOADED,
                            "Uploaded",
                            MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId,
                            addSurveyRequestModel.landParcelSurveyId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            3,
                            addSurveyRequestModel.farmlandPlotRegistryId,
                            Const.isFromNaPlots
                        )
                    } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
                        MyApplication.dbAllPlotData.inpectiontatus(
                            Const.UPLOADED,
                            "Uploaded",
                            MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId,
                            addSurveyRequestModel.landParcelSurveyId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            5,
                            addSurveyRequestModel.farmlandPlotRegistryId,
                            Const.isFromNaPlots
                        )
                    } else {
                        MyApplication.dbAllPlotData.surveyStatus(
                            Const.UPLOADED,
                            "Uploaded",
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
                            addSurveyRequestModel.landParcelSurveyId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            mPrefs.reviewNo,
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
                            Const.isFromNaPlots
                        )
                        // On upload only the surveyor branch calls updateDataIfReassignedSuccess,
                        // whereas the offline save calls it for every role.
                        MyApplication.dbCropDetail.updateDataIfReassignedSuccess(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId)
                    }

                    if (activity != null) {

                        val booklist: ArrayList<String?> = ArrayList<String?>()
                        // The local survey row is replaced under the same three
                        // reassign/isStartSurvey combinations as in the offline save, and this
                        // time it holds the server's landParcelSurveyId.
                        if (mPrefs.reassign && mPrefs.isStartSurvey == false) {

                            val cropSurveyDet =
                                MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
                            if(CropSurveyAddPointOnMap.str_geoData.isNotEmpty()&& CropSurveyAddPointOnMap.str_geoData != null)
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    CropSurveyAddPointOnMap.str_geoData,
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }else
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    "",
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }

                        }
                        if (mPrefs.reassign && mPrefs.isStartSurvey == true) {
                            val cropSurveyDet =
                                MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
                            if(CropSurveyAddPointOnMap.str_geoData.isNotEmpty()&& CropSurveyAddPointOnMap.str_geoData != null)
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    CropSurveyAddPointOnMap.str_geoData,
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }else
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    "",
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }

                        }
                        if (!mPrefs.reassign && mPrefs.isStartSurvey==true) {
                            val cropSurveyDet =
                                MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
                            if(CropSurveyAddPointOnMap.str_geoData.isNotEmpty()&&  CropSurveyAddPointOnMap.str_geoData != null)
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }


                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    CropSurveyAddPointOnMap.str_geoData,
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }else
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    "",
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }

                        }
                    }
                    // Shared survey state is cleared only after a successful reply, so a failed
                    // upload leaves everything in place for another try.
                    mPrefs.reassign = false
                    CropDetailsFragment.summaryListPerennials.clear()
                    CropDetailsFragment.summaryListDensely.clear()
                    CropDetailsFragment.summaryListSeasonal.clear()
                    CropDetailsFragment.summaryListPerennials = arrayListOf()
                    CropDetailsFragment.summaryListDensely = arrayListOf()
                    CropDetailsFragment.summaryListSeasonal = arrayListOf()


                    mPrefs.unutilized_camera1 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.vacant_details_camera1 = ""
                    mPrefs.vacant_details_camera2 = ""
                    mPrefs.vacant_details_camera2 = ""

                    val action = SurveySummaryFragmentDirections
                        .actionSurveySummaryFragmentToMyTaskFragment()
                    navigateTo(action)
                }
            }
            else -> {
                // Any code other than 200 shows the server message and keeps the user on this
                // screen with all state intact.
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
            }
        }
    }
    /**
     * Shows the first owner listed for the plot, or "-" when the lookup returns null or an empty
     * list; the !! throws when no task request model or plot id is set.
     */
    private fun setOwnerDetails() {

        val ownerDetail: ArrayList<FarmOwnerDetail>? = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)

        if (ownerDetail != null && ownerDetail.size > 0) {
            binding.tvFarmerName.text = ownerDetail[0].mainOwner
        }else {
            binding.tvFarmerName.text = "-"
        }


    }

    /**
     * Builds the display rows only from companion fields of the earlier screens; the database is
     * not read here. Area rows appear only when their screen flagged them. Crop rows come from the
     * three CropDetailsFragment model lists, and building them also rebuilds the companion summary
     * lists.
     */
    private fun singleSurveySummaryAdapter(){

        //Adding Unutilised in Summary list
        if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB != null
            && CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.isUnutilizedArea == true) {
            val summaryList = SurveySummaryModel()
            summaryList.landType = "Non Agri"
            summaryList.cropName = "NA"
            summaryList.irrigationSource = "-"
            summaryList.cropStaus = "-"
            // The Float area goes through its decimal string into BigDecimal, so rounding to four
            // places applies to the decimal shown for the float, not its longer binary form. For
            // example 2.5f becomes "2.5000" followed by a space and the unit name, and a null area
            // makes the format print null.
            summaryList.fieldArea = String.format("%.4f", CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.area?.let {
                BigDecimal(it.toString())}).toString()+ " " + mPrefs.unitNameUtilized
            summaryList.imageArray = CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised
            // A null or empty remark is shown as "-".
            summaryList.remarks =
                if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.remark?.isNotEmpty() == true) {
                    if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.remark != null) {
                        "${CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.remark}" }
                    else{
                        "-"
                    }
                } else {
                    "-"
                }
            surveySummaryList.add(summaryList)
        }

        //Adding Vacant in Summary list
        if (CropSurveyVacantAreadetails.vacantDataFromDB != null
            && CropSurveyVacantAreadetails.vacantDataFromDB!!.isWasteArea == true) {
            // Vacant land is listed as Fallow, with its area in mPrefs.unitNameVacant.
            val summaryList = SurveySummaryModel()
            summaryList.landType = "Non Agri"
            summaryList.cropName = "Fallow"
            summaryList.irrigationSource = "-"
            summaryList.cropStaus = "-"
            summaryList.fieldArea = String.format("%.4f", CropSurveyVacantAreadetails.vacantDataFromDB?.area?.let {
                BigDecimal(it.toString()) }).toString()+" "+ mPrefs.unitNameVacant
            summaryList.imageArray = CropSurveyVacantAreadetails.imageArraySummuryVacant
            summaryList.remarks =
                if (CropSurveyVacantAreadetails.vacantDataFromDB?.remark?.isNotEmpty() == true) {
                    if (CropSurveyVacantAreadetails.vacantDataFromDB?.remark != null) {
                        "${CropSurveyVacantAreadetails.vacantDataFromDB?.remark}" }
                    else{
                        "-"
                    }
                } else {
                    "-"
                }
            surveySummaryList.add(summaryList)
        }
        //Adding Harvested in Summary list
        if (CropSurveyHarvestedAreadetails.harvestedDataFromDB != null
            && CropSurveyHarvestedAreadetails.harvestedDataFromDB!!.isHarvestedArea == true) {
            // Harvested land uses mPrefs.unitNameHarvested, and its remark test by length treats
            // null and empty alike.
            val summaryList = SurveySummaryModel()
            summaryList.landType = "Non Agri"
            summaryList.cropName = "Harvested"
            summaryList.irrigationSource = "-"
            summaryList.cropStaus = "-"
            summaryList.fieldArea = String.format("%.4f", CropSurveyHarvestedAreadetails.harvestedDataFromDB?.area?.let {
                BigDecimal(it.toString()) }).toString()+" "+ mPrefs.unitNameHarvested
            summaryList.imageArray = CropSurveyHarvestedAreadetails.imageArraySummuryHarvested
            summaryList.remarks =
                if ((CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark?.length ?: 0) > 0) {
                    if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark != null) {
                        "${CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark}" }
                    else{
                        "-"
                    }
                } else {
                    "-"
                }
            surveySummaryList.add(summaryList)
        }

        //Adding list Pernnials Crop Data
        summaryListPerennials.clear()
        // For each perennial crop the companion image list is replaced by a fresh one. After the
        // loop that list holds only the last crop's media names, while each row keeps its own
        // list. Remarks are interpolated, so a null remark shows as the word null rather than "-".
        if (cropModelDBListPerennials != null && cropModelDBListPerennials.size > 0) {
            summaryListPerennials.clear()
            for (i in 0 until cropModelDBListPerennials.size) {
                val summaryList = SurveySummaryModel()
                imageArraySummuryPerennialsCropDetails = arrayListOf()
                var mmediaList : ArrayList<MediaLocalModel>? = null
                mmediaList = cropModelDBListPerennials[i].media
                if (mmediaList!=null && mmediaList.size>0){
                    for (i in 0 until mmediaList.size)
                        if (mmediaList[i].media_name != null)
                            imageArraySummuryPerennialsCropDetails.add(mmediaList[i].media_name!!)
                }
                // Crop rows of every class show their area in mPrefs.unitNameUtilized.
                summaryList.landType = "Agri(Perennials)"
                summaryList.cropName = "${cropModelDBListPerennials[i].cropName}"
                summaryList.irrigationSource = "${cropModelDBListPerennials[i].irrigationSource}"
                summaryList.cropStaus = "${cropModelDBListPerennials[i].cropStage}"
                summaryList.fieldArea = String.format("%.4f", cropModelDBListPerennials[i].area?.let {
                    BigDecimal(it.toString()) }).toString() + " " + mPrefs.unitNameUtilized
                summaryList.remarks = "${cropModelDBListPerennials[i].remark}"
                summaryList.imageArray = imageArraySummuryPerennialsCropDetails

                summaryListPerennials.add(summaryList)
            }
        }
        surveySummaryList.addAll(summaryListPerennials)

        //Adding list Densely Crop Data
        summaryListDensely.clear()
        // Densely sown crops are built the same way into summaryListDensely.
        if (cropModelDBListDensely != null && cropModelDBListDensely.size > 0) {
            summaryListDensely.clear()
            for (i in 0 until cropModelDBListDensely.size) {
                val summaryList = SurveySummaryModel()
                imageArraySummuryDenselyCropDetails = arrayListOf()
                var mmediaList : ArrayList<MediaLocalModel>? = null
                mmediaList = cropModelDBListDensely[i].media
                if (mmediaList!=null && mmediaList.size>0){
                    for (i in 0 until mmediaList.size)
                        if (mmediaList[i].media_name != null)
                            imageArraySummuryDenselyCropDetails.add(mmediaList[i].media_name!!)
                }
                summaryList.landType = "Agri(Densely)"
                summaryList.cropName = "${cropModelDBListDensely[i].cropName}"
                summaryList.irrigationSource = "${cropModelDBListDensely[i].irrigationSource}"
                summaryList.cropStaus = "${cropModelDBListDensely[i].cropStage}"
                summaryList.fieldArea = String.format("%.4f", cropModelDBListDensely[i].area?.let {
                    BigDecimal(it.toString()) }).toString() + " " + mPrefs.unitNameUtilized
                summaryList.remarks = "${cropModelDBListDensely[i].remark}"
                summaryList.imageArray = imageArraySummuryDenselyCropDetails

                summaryListDensely.add(summaryList)
            }
        }
        surveySummaryList.addAll(summaryListDensely)

        //Adding list Seasonal Crop Data
        summaryListSeasonal.clear()
        // Seasonal crops are built the same way into summaryListSeasonal.
        if (cropModelDBListSeasonal != null && cropModelDBListSeasonal.size > 0) {
            summaryListSeasonal.clear()
            for (i in 0 until cropModelDBListSeasonal.size) {
                val summaryList = SurveySummaryModel()
                imageArraySummurySeasonalCropDetails = arrayListOf()
                var mmediaList : ArrayList<MediaLocalModel>? = null
                mmediaList = cropModelDBListSeasonal[i].media
                if (mmediaList!=null && mmediaList.size>0){
                    for (i in 0 until mmediaList.size)
                        if (mmediaList[i].media_name != null)
                            imageArraySummurySeasonalCropDetails.add(mmediaList[i].media_name!!)
                }
                summaryList.landType = "Agri(Seasonal)"
                summaryList.cropName = "${cropModelDBListSeasonal[i].cropName}"
                summaryList.irrigationSource = "${cropModelDBListSeasonal[i].irrigationSource}"
                summaryList.cropStaus = "${cropModelDBListSeasonal[i].cropStage}"
                summaryList.fieldArea = String.format("%.4f", cropModelDBListSeasonal[i].area?.let {
                    BigDecimal(it.toString()) }).toString() + " " + mPrefs.unitNameUtilized
                summaryList.remarks = "${cropModelDBListSeasonal[i].remark}"
                summaryList.imageArray = imageArraySummurySeasonalCropDetails

                summaryListSeasonal.add(summaryList)
            }
        }
        surveySummaryList.addAll(summaryListSeasonal)


        // The adapter shows the rows in the order they were added above.
        val accountDetailsAdapter = AdapterSurveySummary(
            requireActivity(),
            surveySummaryList,
            SurveySummaryFragmentAdapterListener())
        binding.rvLandType.adapter = accountDetailsAdapter
    }

    /**
     * Shows the plot's cultivators in a full-width dialog. Because it is not cancelable, back
     * presses and outside taps do not close it; it closes through the listener on imgClose. An
     * empty list shows the no-data text instead of the list.
     */
    private fun viewCultivatorDialog(listCultiVator: ArrayList<CultiVatorResponse>) {
        dialog = Dialog(requireContext())

        // The title bar is removed before setContentView, since Android accepts window features
        // only before content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)

        val binding = DataBindingUtil.inflate<FragmentViewCultivatorBinding>(
            LayoutInflater.from(context),
            AppResources.layout.fragment_view_cultivator, null, false
        )
        dialog?.setContentView(binding.root)
        binding.tvAddCrop?.text = this.getString(AppResources.string.view_cultiVator).toString()

        dialog!!.window!!.attributes.gravity = Gravity.CENTER

        var yourLayoutParams: WindowManager.LayoutParams = dialog!!.window!!.attributes
        // Clears only the FLAG_BLUR_BEHIND bit by and-ing with its inverse, leaving every other
        // window flag unchanged.
        yourLayoutParams.flags =
            yourLayoutParams.flags.and(WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv())
        dialog!!.window!!.attributes = yourLayoutParams


        // Called after setContentView so the dialog spans the screen width and sizes its height to
        // the content.
        dialog!!.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )


        // A transparent window background lets only the layout's own drawing show, without the
        // default dialog frame.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)



        if (listCultiVator.isNotEmpty()) {
            binding.rvCultiVatorType.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            binding.rvCultiVatorType.layoutManager = LinearLayoutManager(activity)
            // The adapter gets true as its second argument and an item listener that holds the
            // list, the dialog binding and this fragment.
            val cultViATOrAdapter = CultiVatorDetailsList(
                requireContext(),
                true,
                listCultiVator,
                CultivatorDialogItemClickListener(listCultiVator, binding, this)
            )
            binding.rvCultiVatorType.adapter = cultViATOrAdapter
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvCultiVatorType.visibility = View.GONE
        }

        binding.imgClose.setOnClickListener(SurveySummaryClickListener(this, 3))

        dialog!!.show()


    }

    private fun dismissDialog(
        surveyDetailAddFragment: SurveySummaryFragment,
        it: View?
    ) {
        // Both parameters are ignored; the !! throws if no dialog was created.
        dialog!!.dismiss()
    }

    /**
     * Inflates the layout and gets both view models from the activity's ViewModelProvider. They
     * are therefore shared with other fragments of the same activity that use this factory, and
     * they outlive this fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveySummaryBinding.inflate(inflater, container, false)
        addCropSurveyViewModel =
            ViewModelProvider(
                requireActivity(),
                ViewmodelFactory(requireActivity())
            ).get(
                AddCropSurveyViewModel::class.java
            )
        loginViewModel =
            ViewModelProvider(
                requireActivity(),
                ViewmodelFactory(requireActivity())
            )[LoginViewModel::class.java]
        // App identity verification
        if (context?.packageName != Const.packageName) {
            // On a package-name mismatch only this toast appears. init never runs, so no listener
            // is attached and the summary stays empty, though the view is still returned.
            Toast.makeText(
                requireContext(),
                getString(AppResources.string.version_mismatch),
                Toast.LENGTH_LONG
            ).show()
        } else {
            init();
        }

        return binding.root
    }

    /**
     * setPlayIntegrity runs on every start, including each return to this screen.
     */
    override fun onStart() {
        super.onStart()
        setPlayIntegrity()
    }

    companion object {

        /**
         * Dismisses the dialog and returns to the task list, whichever button was pressed.
         */
        @JvmStatic
        fun onDialogButtonClicked(fragment: SurveySummaryFragment, di: DialogInterface, which: Int) = with(fragment) {
            di.dismiss()
            val action = SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment()
            navigateTo(action)
        }

        /**
         * When offline, the dialog stays open and the network message is shown; otherwise the
         * dialog closes and navigation goes up.
         */
        @JvmStatic
        fun onSecondDialogButtonClicked(fragment: SurveySummaryFragment, di: DialogInterface, which: Int) = with(fragment) {
            if (MyUtilsManager.isNetworkConnected(requireActivity())) {
                di.dismiss()
                navigateUp()
            } else {
                showNetworkIssue()
            }
        }

        /**
         * Shows Const.getErrorText's description of the integrity failure in a long toast.
         */
        @JvmStatic
        fun onIntegrityTokenFailure(fragment: SurveySummaryFragment, it: Exception) = with(fragment) {
            Toast.makeText(
                activity,
                "App side error : " + Const.getErrorText(it),
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Calls the given lambda with the response.
         */
        @JvmStatic
        fun invokeIntegrityCallback(callback: (Any?) -> Unit, response: Any?) = callback(response)

        /**
         * A null response is ignored. On code 200 the server's data string becomes the nonce of
         * the integrity request, and the resulting token is passed to onTokenSuccess. Any other
         * code shows the server message, and no survey is sent.
         */
        @JvmStatic
        fun onTokenResponseChanged(fragment: SurveySummaryFragment, response: TokenResponse?) = with(fragment) {
            if(response!=null){
                if(response.code==200){
                    getIntegratedToken(response.data.toString(), object : TokenCallback {
                            override fun onSuccess(token: String) {
                            onTokenSuccess(token)
                        }
                    })

                }
                else{
                    Toast.makeText(requireContext(),response.message,Toast.LENGTH_LONG).show()
                }

            }
        }

        /**
         * Forwards the upload reply to handleAddSurveyResponse.
         */
        @JvmStatic
        fun initObservable(fragment: SurveySummaryFragment, response: AddCropSurveyResponse?) =
            fragment.handleAddSurveyResponse(response)

        /**
         * Reads the plot's cultivators afresh each time and shows them; the !! throws when the
         * plot id or the query result is null.
         */
        @JvmStatic
        fun onViewClicked(fragment: SurveySummaryFragment, view: View?) = with(fragment) {
            val cultivatorList =
                MyApplication.dbCultiVator.getAllListBySurveyData(
                    1,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
                )
            viewCultivatorDialog(cultivatorList!!)
        }

        /**
         * Sets the three crop-class flags of CropDetailsFragment to true before navigating back.
         */
        @JvmStatic
        fun onSecondViewClicked(fragment: SurveySummaryFragment, view: View?) = with(fragment) {
            CropDetailsFragment.setPerennials(true)
            CropDetailsFragment.setDensely(true)
            CropDetailsFragment.setSeasonal(true)
            navigateUp()
        }

        /**
         * Checks run in this order: the confirmation checkbox, the device check, a known location,
         * then closeness to the plot. saveSummary runs only when all of them pass.
         */
        @JvmStatic
        fun onThirdViewClicked(fragment: SurveySummaryFragment, view: View?) = with(fragment) {
            if(binding.cbVarified.isChecked) {

                // Saving is refused while the device is flagged as unsafe
                val isDeviceUnsafe = SecurityChecks.isDeviceUnsafe(requireContext())
                if (isDeviceUnsafe) {
                    Toast.makeText(
                        context,
                        context?.getString(R.string.disable_developer_option),
                        Toast.LENGTH_SHORT
                    ).show()
                    SecurityChecks.showWarningDialog(
                        requireContext(),
                        getString(R.string.disable_developer_option)
                    )
                    return@with
                }


                // Both null checks guard the !! reads of latitude and longitude below.
                if (CropSurveyMap.lastLocation != null && CropSurveyMap.lastLocation?.latitude != null) {
                    // Distance from the surveyor to the nearest point of the plot's vector data;
                    // the !! below throws if findNearestPointDistance returns null.
                    val distance = Const.findNearestPointDistance(
                        LatLng(
                            CropSurveyMap.lastLocation!!.latitude,
                            CropSurveyMap.lastLocation!!.longitude
                        ),
                        CropSurveyMap.pointVectorData
                    )

                    // The surveyor must be near the plot or inside its boundary
                    if (distance!! >= MyApplication.mPrefs.distance.toDouble() && !CropSurveyMap.isBoundContains) {
                        // Saving is blocked only when both tests fail. With a limit of 50, a
                        // distance of 80 inside the boundary passes and 30 outside passes, while
                        // 80 outside, or exactly 50 outside, is refused.
                        Toast.makeText(
                            CropSurveyMap.mActivity,
                            "You have to be within " + MyApplication.mPrefs.distance.toDouble() + " meters in  given boundary",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@with
                    }

                    saveSummary()
                    return@with
                }
                // Without a last location the user is told to retry and sent back one screen
                // instead of saving.
                Toast.makeText(
                    requireActivity(),
                    "Location getting null. Try again!!",
                    Toast.LENGTH_LONG
                ).show()
                navigateUp()
            }
            else{
                // An unchecked confirmation box only shows a reminder; nothing is saved.
                Toast.makeText(requireContext(),getString(R.string.confirm_varify_media),Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Closes the cultivator dialog through dismissDialog.
         */
        @JvmStatic
        fun onFourthViewClicked(fragment: SurveySummaryFragment, it: View?) = with(fragment) {
            dismissDialog(this, it)
        }
    }
}

// The register id of the plot being surveyed, 0 while none is selected.
private val MyTaskFragment.Companion.farmlandPlotRegisterID: Int
    get() = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId ?: 0
