package com.syrizo.agristack.ui.main.fragment.dashboard

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.utils.Const

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener  {





    /**
     * These fields are shared by every instance and survive fragment recreation, so values from an
     * earlier plot stay until overwritten.
     */
    companion object {

        var totalBalance = 0.0f
        private var addCropSurveyRequestModel = AddCropSurveyRequestModel()
         /**
          * Each start click appends one entry for the plot's area unit, and nothing in this class
          * clears it, so the list grows across selections.
          */
         var unitTypeListModelList = ArrayList<UnitTypeListModel>()
        private var allPlotData = AddCropSurveyModel()
        private var subSurveyNumber = ""
    }
    private var surveyType = ""

    /**
     * Verifier entry into the crop survey map: marks the plot as reassigned and pending. The
     * model's reviewNo is 3 for "Verifier" and 1 otherwise, while the stored preference reviewNo
     * is always 1.
     */
    private fun onVerifierStartSurveyClick(farmerData: FarmerPlotData?, v: View) {
        commonMapDialog.dismiss()
        if (farmerData != null) {
            addCropSurveyRequestModel.farmlandPlotRegisterId = farmerData.farmlandPlotRegistryId
            addCropSurveyRequestModel.landParcelSurveyMasterId = farmerData.landParcelSurveyId
            // A null totalArea or isBoundarySurvey throws here.
            addCropSurveyRequestModel.area = farmerData.totalArea!!
            // Only the first owner's id is used. With no owners, ownerId keeps whatever an earlier
            // plot set on the shared model.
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
        // farmerData must be non-null; the guard above only skips filling the model, and the
        // dialog is already dismissed by then.
        mPrefs.survey_number = farmerData!!.surveyNumber!!
        subSurveyNumber = farmerData.subSurveyNumber!!
        mPrefs.setReassign(true)
        mPrefs.startSurvey = true
        // Set before navigating so the survey map sees the verifier/reassign flow.
        // onStartSurveyClick sets it false.
        Const.fromSurveyPending = true
        Const.fromMyTaskFragment = false
        val routeReviewFlow =
            MyTaskFragmentDirections
                .actionMyTaskFragmentToCropSurveyMap()
        navigateTo(routeReviewFlow)
    }

    private fun onDismissMapDialogClick(v: View) {
        commonMapDialog.dismiss()
    }

    private fun onComplaintStatusClick(farmerData: FarmerPlotData?, v: View) {
        commonMapDialog.dismiss()
        // Only the registry id is carried over for the complaint status screen, which receives 0
        // as its argument.
        allPlotData.farmlandPlotRegistryId = farmerData!!.farmlandPlotRegistryId
        Const.fromMyTaskFragment = false
        val routeReviewFlow =
            MyTaskFragmentDirections
                .actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0)
        navigateTo(routeReviewFlow)
    }

    private fun onDismissMapDialogClick2(v: View) {
        commonMapDialog.dismiss()
    }

    private fun onComplaintStatusClick2(farmerData: FarmerPlotData?, v: View) {
        commonMapDialog.dismiss()
        allPlotData.farmlandPlotRegistryId = farmerData!!.farmlandPlotRegistryId
        Const.fromMyTaskFragment = false
        val routeReviewFlow =
            MyTaskFragmentDirections
                .actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0)
        navigateTo(routeReviewFlow)
    }

    /**
     * Normal survey start: the same plot values go into both allPlotData and the request model,
     * with review number 2 and reassign off.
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

        Const.fromSurveyPending = false
        Const.fromMyTaskFragment = false
        val routeReviewFlow =
            MyTaskFragmentDirections
                .actionMyTaskFragmentToCropSurveyMap()
        navigateTo(routeReviewFlow)
    }

}
