package com.syrizo.agristack.ui.main.fragment.dashboard

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.getMPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.SurveyPendingAdapter
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.syrizo.agristack.utils.Const

/**
 * Dashboard list of plots still pending survey for the logged-in role; a tap prepares shared
 * survey state and opens the crop survey map.
 */
class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    var surveyType: String = ""
        private set

    fun setSurveyPendingAdapter(
        isFromSearch: Boolean,
        surveyNo: String, subSurveyNO: String, villageCode: Int
    ) {
        // The login type is matched against localized role strings; any other value, including an
        // empty one, falls back to "Surveyor", which the pending queries then filter by.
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
        // A search narrows pending plots by survey number, sub survey number and village code;
        // otherwise every pending plot for the role is listed.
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
                    view: View,
                    position: Int,
                    farmData: FarmerPlotData?,
                ) {
                    // When this returns true the tap is ignored and no survey state is touched.
                    if (alertUpdateVersion()) {
                        return
                    }
                    // A plot already marked as unable to survey asks for confirmation instead of starting a survey
                    val arrUnableToSurveyModel = MyApplication.dbUnableToSurveyReason
                        .getAllUnableToSurveyDataFromParcelID(farmData?.farmlandPlotRegistryId!!, 1) as ArrayList<MarkUnableToSurveyRequestModel>
                    val arrUnableToSurveyModelMain = MyApplication.dbUnableToSurveyReason
                        .getAllUnableToSurveyDataFromParcelID(farmData.farmlandPlotRegistryId!!, 0) as ArrayList<MarkUnableToSurveyRequestModel>
                    // Records with flag 1 are checked before flag 0, so if both exist the dialog
                    // opens with 1.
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
                    setTimeDifference()
                    getMPrefs().rejected_remarks = "Start Survey"
                    // The crop lists are emptied so crops from an earlier plot never carry into
                    // this survey.
                    CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                    CropDetailsFragment.cropModelDBListDensely = ArrayList()
                    CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
                    farmData.let {
                        // Fresh models on every tap; the request model lives in the companion, so
                        // other screens read this plot through getAddCropSurveyRequestModel.
                        allPlotData = AddCropSurveyModel()
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        addCropSurveyRequestModel?.farmlandPlotRegisterId =
                            farmData.farmlandPlotRegistryId
                        addCropSurveyRequestModel?.landParcelSurveyMasterId =
                            farmData.landParcelSurveyId
                        addCropSurveyRequestModel?.area = farmData.totalArea!!
                        // Only the first owner is used; with no owners, ownerId keeps the new
                        // model's default.
                        if (farmData.owners != null && farmData.owners?.size!! > 0) addCropSurveyRequestModel?.ownerId =
                            farmData.owners!!.get(0).ownerId
                        addCropSurveyRequestModel?.startYear = farmData.startYear
                        addCropSurveyRequestModel?.endYear = farmData.endYear
                        addCropSurveyRequestModel?.seasonId = farmData.season
                        addCropSurveyRequestModel?.unit = farmData.totalAreaUnit
                        // Nothing is utilized yet, so the balance unit starts equal to the plot's
                        // unit.
                        addCropSurveyRequestModel?.balancedAreaUnit = farmData.totalAreaUnit

                        Const.SELECTED_VILLAGE_CODE = farmData.villageLgdCode!!
                        Const.START_YEAER = farmData.startYear!!
                        Const.END_YEAER = farmData.endYear!!
                        Const.SESSION_ID = farmData.season!!
                        Const.SURVEY_NO = farmData.surveyNumber!!
                        try {
                            // A missing sub survey number becomes "" here but "-" in
                            // subSurveyNumber below.
                            if (farmData.subSurveyNumber != null) Const.SUB_SURVEY_NO =
                                farmData.subSurveyNumber!! else Const.SUB_SURVEY_NO = ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The request model gets 3 for a verifier and 1 for every other role,
                        // while the preference set below gives an inspection officer 5.
                        if (surveyType.equals("Verifier")) {
                            addCropSurveyRequestModel?.reviewNo = 3
                        } else {
                            addCropSurveyRequestModel?.reviewNo = 1
                        }
                        // The whole plot area is the starting balance.
                        totalBalance = farmData.totalArea!!
                        if (farmData.owners != null && farmData.owners!!.size > 0) {
                            getMPrefs().farmer_name = farmData.owners!!.get(0).mainOwner.toString()
                        }
                        val plotunitModel =
                            UnitTypeListModel()
                        plotunitModel.unitTypeId = farmData.totalAreaUnit
                        plotunitModel.unitType = farmData.plot_area_unit
                        // Appended, not replaced; this method never clears the list.
                        unitTypeListModelList.add(plotunitModel)
                        getMPrefs().drawBoundry = farmData.isBoundarySurvey!!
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
                        // Rounded to four decimals before storing, e.g. 2.345678 becomes "2.3457"
                        // and then 2.3457f.
                        getMPrefs().balanceAreaRemainig = String.format("%.4f", farmData.totalArea!!).toFloat()
                        getMPrefs().unitNameUtilized = MyApplication.dbUnitName.getUnitName().name.toString()
                    }

                    getMPrefs().survey_number = farmData?.surveyNumber!!
                    // "-" stands for a missing sub survey number in this field.
                    if (farmData!!.subSurveyNumber != null) subSurveyNumber =
                        farmData.subSurveyNumber!! else subSurveyNumber = "-"
                    getMPrefs().isReassign = true
                    getMPrefs().isStartSurvey = true
                    Const.isFromSurveyPending = true
                    Const.isFromMyTaskFragment = false
                    Const.isFromNaPlots = false
                    navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())

                    // Photo paths are blanked after navigateTo is called, so the new survey starts
                    // without images from an earlier plot.
                    getMPrefs().unutilized_camera1 = ""
                    getMPrefs().unutilized_camera2 = ""
                    getMPrefs().unutilized_camera3 = ""
                    getMPrefs().vacant_details_camera1 = ""
                    getMPrefs().vacant_details_camera2 = ""
                    getMPrefs().vacant_details_camera3 = ""
                }
            })

        // An empty result shows the no-data text instead of the list.
        binding.txtNoDataFound.visibility = if (mAdapterPending.farmerPlotData.size == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rcvData.adapter = mAdapterPending
        binding.rcvData.layoutManager = LinearLayoutManager(Companion.mContext)
    }

    companion object {
        /**
         * Kept in the companion so it outlives fragment instances; it is null only if a caller
         * passes null to the setter.
         */
        private var addCropSurveyRequestModel: AddCropSurveyRequestModel? =
            AddCropSurveyRequestModel()

        fun getAddCropSurveyRequestModel(): AddCropSurveyRequestModel? {
            return addCropSurveyRequestModel
        }

        fun setAddCropSurveyRequestModel(addCropSurveyRequestModel: AddCropSurveyRequestModel?) {
            this.addCropSurveyRequestModel = addCropSurveyRequestModel
        }

        private var subSurveyNumber: String = ""

        fun setSubSurveyNumber(subSurveyNumber: String) {
            this.subSurveyNumber = subSurveyNumber
        }

        fun getSubSurveyNumber(): String {
            return this.subSurveyNumber
        }

    }

}
