package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.DateUtils

/**
 * Final step of a crop survey: writes the collected survey to local storage and returns to the
 * task list.
 */
class SurveySummaryFragment : BaseFragment() {
    private var modeID: Int = 0
    private var reasonID: Int = 0

    private var list1: ArrayList<CropDataModel> = ArrayList()
    /**
     * Placeholder so the property is never null; each save rebuilds it before use.
     */
    private var addSurveyRequestModel: AddCropSurveyModel =
        AddCropSurveyModel(null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, -1, null)


    /**
     * Reads survey state left in shared companion fields by the earlier survey screens, saves it,
     * marks the plot as waiting for upload, then resets that shared state.
     */
    private fun offlineDatabaseSave() {
        // Throws if no plot is selected, since the shared request model and its plot id are
        // force-unwrapped.
        val cultivatorDetails = MyApplication.dbcultivatoryesno.getCultivatorSelectedData(
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
        )
        // A fresh model on every save, so values from an earlier survey cannot carry over.
        this.addSurveyRequestModel = AddCropSurveyModel(null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, -1, null)
        addSurveyRequestModel.ownerId = MyTaskFragment.addCropSurveyRequestModel!!.ownerId
        addSurveyRequestModel.farmlandPlotRegistryId = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId
        addSurveyRequestModel.area = MyTaskFragment.addCropSurveyRequestModel!!.area!!
        // The captured geometry is written back onto the shared request model as well as being
        // stored with the row below.
        MyTaskFragment.addCropSurveyRequestModel?.geom = CropSurveyAddPointOnMap.str_geoData
        addSurveyRequestModel.startYear = MyTaskFragment.addCropSurveyRequestModel!!.startYear
        addSurveyRequestModel.endYear = MyTaskFragment.addCropSurveyRequestModel!!.endYear
        addSurveyRequestModel.seasonId = MyTaskFragment.addCropSurveyRequestModel!!.seasonId
        addSurveyRequestModel.surveyorLat = CropSurveyMap.lastLocation?.latitude
        addSurveyRequestModel.surveyorLong = CropSurveyMap.lastLocation?.longitude

        addSurveyRequestModel.surveyMode = modeID
        addSurveyRequestModel.flexibleSurveyReasonId = reasonID
        // A null flag counts as not tagging a cultivator.
        addSurveyRequestModel.wantToTagCultivator = cultivatorDetails.wantToTagCultivator == true
        addSurveyRequestModel.noCultivatorTagReasonId = cultivatorDetails.noCultivatorTagReasonId
        addSurveyRequestModel.reviewNo = mPrefs.reviewNo
        addSurveyRequestModel.surveyBy = mPrefs.userId
        addSurveyRequestModel.surveyDate = DateUtils.getCurrentDateFormat()
        // The stored area is MyTaskFragment.totalBalance, which replaces the area assigned above.
        addSurveyRequestModel.area = MyTaskFragment.totalBalance
        addSurveyRequestModel.balancedAreaUnit = MyTaskFragment.addCropSurveyRequestModel!!.balancedAreaUnit
        addSurveyRequestModel.landParcelSurveyMasterId = MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId

        // Replace any stored survey of this plot with the current one
        if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            // The existing row is deleted first, so the plot keeps one stored survey instead of a
            // duplicate.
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
                // Without captured geometry the row is stored with an empty geometry string.
                MyApplication.dbCropSurveyDetail.insertData(
                    addSurveyRequestModel, "", addSurveyRequestModel.farmlandPlotRegistryId, CropDetailsFragment.availableCropBalanceArea.toFloat()
                )
            }
        }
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
        // Verifiers store review number 3 and inspection officers 5. Every other role keeps its
        // own reviewNo and follows the same reassign and start flags as the storage step.
        if (mPrefs.login_type == getString(R.string.verifier)) {
            MyApplication.dbAllPlotData.verifierStatus(
                Const.UPLOAD_PENDING, "Upload Pending", addSurveyRequestModel.farmlandPlotRegistryId,
                MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
            )
            // Const.isFromNaPlots is passed with the review number update.
            MyApplication.dbAllPlotData.updateReviewNo(3, addSurveyRequestModel.farmlandPlotRegistryId, Const.isFromNaPlots)
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            MyApplication.dbAllPlotData.inpectiontatus(
                Const.UPLOAD_PENDING, "Upload Pending", addSurveyRequestModel.farmlandPlotRegistryId,
                MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
            )
            MyApplication.dbAllPlotData.updateReviewNo(5, addSurveyRequestModel.farmlandPlotRegistryId, Const.isFromNaPlots)
        } else {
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

        // Runs for every role, after the plot status update.
        MyApplication.dbCropDetail.updateDataIfReassignedSuccess(MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId)

        // These lists are held in companion objects and outlive this screen, so they are emptied
        // before the next survey starts.
        CropSurveyUtilizedAreaDetailsFragment.cropModelEditDBList.clear()
        CropSurveyVacantAreadetails.cropModelEditDBList.clear()
        CropDetailsFragment.summaryListPerennials.clear()
        CropDetailsFragment.summaryListDensely.clear()
        CropDetailsFragment.summaryListSeasonal.clear()
        // Cleared first and then replaced, so code still holding an old list reference also sees
        // it empty.
        CropDetailsFragment.summaryListPerennials = ArrayList()
        CropDetailsFragment.summaryListDensely = ArrayList()
        CropDetailsFragment.summaryListSeasonal = ArrayList()
        // Reset only after every branch above has read it. Moving it earlier would change which
        // storage and status blocks run.
        mPrefs.reassign = false
        // Clears saved photo references so the next survey does not reuse them.
        mPrefs.unutilized_camera1 = ""
        mPrefs.unutilized_camera2 = ""
        mPrefs.unutilized_camera2 = ""
        mPrefs.vacant_details_camera1 = ""
        mPrefs.vacant_details_camera2 = ""
        mPrefs.vacant_details_camera2 = ""
        // Records the save time to the minute.
        mPrefs.lastCapturedTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!

        // Navigation comes last, so every write and reset above has finished before the task list
        // shows.
        navigateTo(SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment())
    }
}
