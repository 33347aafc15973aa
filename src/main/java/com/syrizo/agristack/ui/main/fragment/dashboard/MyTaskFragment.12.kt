package com.syrizo.agristack.ui.main.fragment.dashboard

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel
import com.syrizo.agristack.ui.main.adapter.UploadPendingAdapter
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.syrizo.agristack.utils.Const
import java.io.File

/**
 * Dashboard screen listing the user's plots by status, with per-village and survey-number search
 * and per-row actions on plots waiting to upload.
 */
class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    lateinit var binding: FragmentMyTaskBinding
    val cropList = ArrayList<CropDataModel>()

    private val CHOOSE_FILE_CODE: Int = 102
    private val REQUEST_CHECK_SETTING: Int = 101
    lateinit var searchAlertDialog: SearchAlertDialog
    val docList: ArrayList<File> = ArrayList()

    private var filePath: String = ""

    val ownerModelList: ArrayList<FarmerOwnerInfo> = ArrayList()
    var farmIdList = ArrayList<UploadPendingSelectedModel>()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(adapter1: StatusAdapter) {
        binding.rcvStatus.adapter = adapter1
        val layoutManager = GridLayoutManager(mContext, 2)
        binding.rcvStatus.layoutManager = layoutManager
        // Language code "or" picks the Odia variants of the divider drawables; a null language
        // code throws here through the !! operator.
        val pathHorizontal = if (mPrefs.selectedLanguageCode!! == "or") AppCompatResources.getDrawable(mContext, R.drawable.recycler_helper_odia) else AppCompatResources.getDrawable(mContext, R.drawable.recycler_helper)
        val pathVertical = if (mPrefs.selectedLanguageCode!! == "or") AppCompatResources.getDrawable(mContext, R.drawable.recycler_helper_v_odia) else AppCompatResources.getDrawable(mContext, R.drawable.recycler_helper_v)
        binding.rcvStatus.addItemDecoration(CustomItemDecorator(pathHorizontal!!, pathVertical!!))

    }

    var villageName = ArrayList<String>()
    var village = ArrayList<Village>()
    lateinit var txtTotalVillage: TextView
    lateinit var checkAllVillage: CheckBox

    var tehsilName = ArrayList<String>()
    var tehsil = ArrayList<SubDistrict>()
    val tehsilIdList = ArrayList<Int>()

    companion object {
        private var selectedVillageId = 0

        // Companion fields outlive any one fragment instance, so the edit action rebuilds them per
        // plot rather than patching the previous plot's values.
        var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        var allPlotData: AddCropSurveyModel = AddCropSurveyModel()
        var subSurveyNumber = ""
    }

    private var selectedPos = 0

    private var isFromQFarmerDetail = false


    /**
     * Rebuilds the upload-pending list. The login type is matched against localized string
     * resources, and the resulting surveyType string is the filter passed to every database query
     * in this method.
     */
    private fun setUploadedPendingAdapter(isChecked: Boolean, isFromSearch: Boolean, surveyNo: String, subSurveyNO: String, villageCode: Int) {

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
            // The count label changes only when isChecked is true; otherwise it keeps whatever
            // value it last showed.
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
            // Each click clears the three static crop lists in CropDetailsFragment, so crop data
            // from a previously opened plot is not carried into this one.
            override fun onItemClick(view: View?, position: Int, obj: Any?, farmerPlotData: FarmerPlotData?, isSelected: Boolean) {
                setTimeDifference()
                CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                CropDetailsFragment.cropModelDBListDensely = ArrayList()
                CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
                setTimeDifference()
                when (view!!.id) {
                    R.id.rowLayoutMyTaskList -> {
                        mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                        binding.rcvStatus.gone()
                        binding.constrainPendingUploadedData.visible()
                        // The count label shows the adapter's obj argument as text, not the size
                        // of farmIdList.
                        binding.layoutPendingUploadedData.txtCount.text = obj.toString()

                        // Removal passes a newly built instance, so ArrayList.remove finds the
                        // stored entry only through equals(). A row with a null registry id or
                        // review number throws before either branch runs.
                        if (isSelected) farmIdList.add(UploadPendingSelectedModel(farmerPlotData!!.farmlandPlotRegistryId!!, farmerPlotData.reviewNo!!)) else {
                            cropList.clear()
                            farmIdList.remove(UploadPendingSelectedModel(farmerPlotData!!.farmlandPlotRegistryId!!, farmerPlotData.reviewNo!!))
                        }

                    }

                    R.id.cardUploadPendingView -> {
                        mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                        mPrefs.rejectedRemarks = "Upload Pending View"
                        allPlotData.farmlandPlotRegistryId = farmerPlotData!!.farmlandPlotRegistryId
                        Const.fromMyTaskFragment = false
                        navigateTo(
                            MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                position
                            )
                        )
                    }

                    R.id.btnUploadPendingEdit -> {

                        // When alertUpdateVersion() returns true, the edit stops before any
                        // preference, static model or flag is changed.
                        if (alertUpdateVersion()) return
                        mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                        Const.SELECTED_VILLAGE_CODE = farmerPlotData!!.villageLgdCode!!
                        mPrefs.rejectedRemarks = "Upload Pending Edit"
                        // Fresh models are created so that fields such as ownerId, which are set
                        // only when owners is non-empty, cannot keep the previous plot's values.
                        allPlotData = AddCropSurveyModel()
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        allPlotData.farmlandPlotRegistryId = farmerPlotData.farmlandPlotRegistryId
                        allPlotData.area = farmerPlotData.totalArea!!
                        allPlotData.unitName = farmerPlotData.plot_area_unit
                        allPlotData.ownerId = farmerPlotData.ownerId
                        allPlotData.ownerName = farmerPlotData.ownerName
                        val cropSurvey = farmerPlotData.farmlandPlotRegistryId?.let { MyApplication.dbCropSurveyDetail.getCropSurvey(it.toInt()) }
                        if (cropSurvey != null) allPlotData.reviewNo = cropSurvey.reviewNo

                        // The first entry in owners is treated as the main owner, both for the
                        // displayed farmer name and for the request's ownerId.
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

                        // The whole plot area starts as the balance, so before any crop is
                        // recorded the balance equals totalArea.
                        totalBalance = farmerPlotData.totalArea!!
                        subSurveyNumber = farmerPlotData.subSurveyNumber!!
                        mPrefs.survey_number = farmerPlotData.surveyNumber!!
                        mPrefs.reassign = true
                        mPrefs.startSurvey = false

                        // Camera preferences are emptied so the unutilized and vacant-land photo
                        // steps start with no image from an earlier plot.
                        mPrefs.unutilized_camera1 = ""
                        mPrefs.unutilized_camera2 = ""
                        mPrefs.unutilized_camera3 = ""
                        mPrefs.vacant_details_camera1 = ""
                        mPrefs.vacant_details_camera2 = ""
                        mPrefs.vacant_details_camera3 = ""
                        // All three origin flags are cleared, so the map screen treats this as an
                        // upload-pending edit and not as a survey-pending, my-task or NA-plot
                        // flow.
                        Const.fromSurveyPending = false
                        Const.fromMyTaskFragment = false
                        Const.fromNaPlots = false
                        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                    }
                }
            }
        })
        // The no-data message depends only on the adapter's list being empty, and that list is the
        // same whether or not a search was applied.
        binding.txtNoDataFound.visibility = if (adapter1.getFarmerPlotData().size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = adapter1
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }

    private var surveyType = ""

    private lateinit var userProfileViewModel: ProfileViewModel

    /**
     * selectedPos chooses which status list to rebuild, from 0 to 4. When isClear is true the list
     * loads unfiltered with empty survey numbers. Only positions 0 and 1 pass the selected village
     * id.
     */
    private fun showSearchData(isClear: Boolean) {
        // The search fields are refilled from preferences first, and the branches below read their
        // trimmed text.
        searchAlertDialog.edtSurveyNo.setText(mPrefs.searchsurveyNo)
        searchAlertDialog.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)
        when (selectedPos) {
            0 -> {
                // The selection is reset before the upload-pending list is rebuilt, so ids chosen
                // from the old rows are not kept for rows that may no longer be listed.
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


    @SuppressLint("ResourceAsColor")
    val uploadPendingLayoutListener = ConstrainLayoutListener {
        binding.rcvStatus.visible()
        binding.constrainPendingUploadedData.gone()

    }

}
