package com.syrizo.agristack.ui.main.fragment.dashboard

import android.util.Log
import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polygon
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.utils.Const
import kotlin.jvm.internal.Ref

// This file holds part 9 of 15 of the MyTaskFragment class. It covers the map polygon
// tap handling, the survey dialog fill-in for each status, and the navigation taken from its buttons.
// Members used here but declared in other parts:
//   val commonMapDialog: MapDataAlertDialog
//   the companion object's mContext
class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Companion members are shared by every instance of this fragment and live as long as the
     * process. Plot data written here is still present after this fragment is recreated.
     */
    companion object {
        private var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        private var allPlotData = AddCropSurveyModel()
        private var subSurveyNumber = ""
    }

    /**
     * Picks which status branch below fills the dialog; a value matching none of them shows
     * nothing.
     */
    private var statusCode: Int = 0
    /**
     * Plots drawn on the map. A tap is matched against this list by registry id, so an empty list
     * means no dialog.
     */
    private var polygonListDb: ArrayList<FarmerPlotData> = arrayListOf()

    // Shows the plot dialog for the tapped polygon, laid out for the current survey status.
    private fun onMapPolygonClick(polygon: Polygon) {
        // One holder is shared by every listener set in this call, and each listener reads element
        // when it is clicked, not when it is set. If several list entries share the tapped id,
        // element ends up holding the last one loaded.
        var farmerData = Ref.ObjectRef<FarmerPlotData>()
        if (polygonListDb != null) {
            // The loop does not stop at the first match. Each further matching entry reloads the
            // plot and reaches the branches again, where the isShowing check skips the already
            // open dialog.
            for (i in 0 until polygonListDb.size) {
                // The polygon's tag must hold the plot's registry id as decimal text, e.g. "1024"
                // matches id 1024. A null or non-numeric tag throws here, before the try below. A
                // null registry id never compares equal, so the !! on the next statement is only
                // reached with a non-null id.
                if (polygonListDb[i].farmlandPlotRegistryId == polygon.tag.toString().toInt()) {
                    farmerData.element =
                        MyApplication.dbAllPlotData.getFarmerPlotData(polygonListDb[i].farmlandPlotRegistryId!!)
                    // Only the dialog fill-in runs inside this try. The click listeners set below
                    // run later, when a button is tapped, so anything they throw is not caught
                    // here. A failure part-way through leaves the dialog already shown with only
                    // some fields filled, and is only logged.
                    try {
                        if (statusCode == Const.UPLOAD_PENDING) {
                            // A tap while the dialog is open changes nothing, so the fields on
                            // screen are not overwritten by another plot.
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
                                // setOnClickListener replaces the listener left from an earlier
                                // show of this shared dialog, but only for the views set again in
                                // this branch.
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingEdit.setOnClickListener {
									commonMapDialog!!.dismiss()
									// When element is null, the fields of allPlotData keep their
									// previous values. The !! reads below still throw if element,
									// its survey number or its sub-survey number is null.
									if (farmerData.element != null) {
										allPlotData.farmlandPlotRegistryId =
											farmerData.element!!.farmlandPlotRegistryId
										// totalArea must be non-null here; it is converted to
										// Float, e.g. 2.5 gives 2.5f.
										allPlotData.area =
											farmerData.element!!.totalArea!!.toFloat()
										allPlotData.unitName =
											farmerData.element!!.plot_area_unit
										allPlotData.ownerId = farmerData.element!!.ownerId
										allPlotData.ownerName = farmerData.element!!.ownerName
										allPlotData.reviewNo = 1
									}
									mPrefs.survey_number = farmerData.element!!.surveyNumber!!
									subSurveyNumber = farmerData.element!!.subSurveyNumber!!
									// These flags are written before navigateTo. Among the buttons
									// that open the crop survey map, reassign is true here and for
									// REASSINED and false for SURVEY_PENDING. Only this path also
									// clears startSurvey and fromSurveyPending.
									mPrefs.reassign = true
									mPrefs.startSurvey = false
									Const.fromSurveyPending = false
									Const.fromMyTaskFragment = false
									navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                                }
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.setOnClickListener {

                                    commonMapDialog!!.dismiss()

                                    addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                        allPlotData.farmlandPlotRegistryId
                                    Const.fromMyTaskFragment = false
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
                                // Here the view button acts as the start button. Pressing it fills
                                // allPlotData from the tapped plot and opens the crop survey map
                                // with reassign off.
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.text =
                                    mContext.resources.getString(R.string.start_survey)
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.setOnClickListener {
                                    commonMapDialog!!.dismiss()
                                    // farmerData is a non-null local, so this block always runs;
                                    // the null checks fall on element instead.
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
                                    // A null survey or sub-survey number is stored as the text
                                    // "null" instead of failing.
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
                        // Here the view button only closes the dialog; no state is written and
                        // nothing is navigated to.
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
                                commonMapDialog!!.mBinding_dialog.imgReviewPending.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.txtReviewPending.visibility =
                                    View.VISIBLE
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                    View.GONE
                                commonMapDialog!!.mBinding_dialog.btnSurveyPendingView.setOnClickListener {
                                    commonMapDialog!!.dismiss()
                                }
                                commonMapDialog!!.mBinding_dialog.imgClose.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                }
                            }
                        }
                        // In this status the two buttons swap roles compared with UPLOAD_PENDING.
                        // The view button restarts the survey with reassign set, and the edit
                        // button opens the status detail for the tapped plot.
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
                                        addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                            it.element?.farmlandPlotRegistryId
                                    }
                                    Const.fromMyTaskFragment = false
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                            0
                                        )
                                    )

                                }
                                // Remarks hands over the tapped plot's id the same way as the
                                // status detail button, but leaves Const.fromMyTaskFragment
                                // unchanged.
                                commonMapDialog!!.mBinding_dialog.txtViewRemarks.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                    farmerData?.let {
                                        addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                            it.element?.farmlandPlotRegistryId
                                    }
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToSurveyRemarksLogFragment(
                                            0
                                        )
                                    )
                                }
                                commonMapDialog!!.mBinding_dialog.imgClose.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                }
                            }
                        }
                        // REJECTED shows the rejected badge and the remarks link and hides the
                        // edit button. The view button opens the status detail for the tapped
                        // plot.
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
                                        addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                            it.element?.farmlandPlotRegistryId
                                    }
                                    Const.fromMyTaskFragment = false
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                            0
                                        )
                                    )

                                }
                                commonMapDialog!!.mBinding_dialog.txtViewRemarks.setOnClickListener {
                                    commonMapDialog!!.dismiss()

                                    farmerData?.let {
                                        addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                                            it.element?.farmlandPlotRegistryId
                                    }
                                    navigateTo(
                                        MyTaskFragmentDirections.actionMyTaskFragmentToSurveyRemarksLogFragment(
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
                        // Logged under the EXCEPTION tag; the tap then ends without any
                        // navigation.
                        Log.e("EXCEPTION", e.toString())
                    }

                }
            }
        }
    }
}
