package com.syrizo.agristack.ui.main.fragment.dashboard

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.getMPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.ReassignAdapter
import com.syrizo.agristack.ui.main.adapter.StatusAdapter
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.syrizo.agristack.utils.AdapterClickListener
import com.syrizo.agristack.utils.Const

/**
 * Dashboard task screen: hosts the map and lists plots in the reassigned state, routing each row's
 * buttons to remarks, view or edit flows.
 */
class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private fun setMapAdapter() {
        // Tapping a status chip only scrolls the horizontal list to that chip.
        adapter = StatusAdapter(mContext, object :
            AdapterClickListener {
            override fun onItemClick(view: View?, position: Int, item: Any?, dbitem: Any?) {
                binding.rcvStatus.smoothScrollToPosition(position)
            }
        })
        binding.rcvStatus.adapter = adapter
        binding.rcvStatus.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setMyTaskMap() {
        // Initialize FusedLocationProviderClient
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(mActivity)
        // The cast throws if the child fragment manager has no SupportMapFragment under R.id.map.
        val mapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through this fragment's onMapReady callback.
        mapFragment.getMapAsync(this)

    }

    //set adapter of reassigned data--------------------
    internal fun setReassignAdapter(isFromSearch: Boolean, surveyNo: String, subSurveyNO: String) {
        // A fresh list is built on every call, so repeated calls replace the rows instead of
        // appending to them.
        val farmerPlotData = ArrayList<FarmerPlotData>()
        // Search narrows reassigned plots by survey number, sub-survey number and selected
        // village; otherwise every reassigned plot is shown.
        if (isFromSearch)
            farmerPlotData.addAll(MyApplication.dbAllPlotData.getReassignSearchData(Const.REASSINED, surveyNo, subSurveyNO, selectedVillageId))
        else
            farmerPlotData.addAll(MyApplication.dbAllPlotData.getReassignData(Const.REASSINED))
        val adapter = ReassignAdapter(farmerPlotData, object: AdapterClickListener {
            override fun onItemClick(view: View?, position: Int, item: Any?, dbitem: Any?) {
                // The three crop lists are reset on any row click, so the next crop details screen
                // starts empty.
                setTimeDifference()
                CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                CropDetailsFragment.cropModelDBListDensely = ArrayList()
                CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
                val data = item as FarmerPlotData
                when (view!!.id) {
                    R.id.txtViewRemarks -> {
                        getMPrefs().rejectedRemarks = "First"
                        Const.fromMyTaskFragment = false
                        // A null reason or rejectedRemark makes the !! throw; the catch turns that
                        // into a toast instead of a crash.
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
                        Const.fromMyTaskFragment = false
                        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(position))
                    }
                    R.id.btnUploadPendingEdit -> {

                        // When alertUpdateVersion() returns true, editing stops before any shared
                        // state is touched.
                        if (alertUpdateVersion()) return

                        // Review number 2 is written onto the row and then copied into prefs and
                        // the request model below.
                        data.reviewNo = 2
                        getMPrefs().allPlotreviewNo = data.reviewNo!!
                        Const.SELECTED_VILLAGE_CODE = data.villageLgdCode!!
                        getMPrefs().rejectedRemarks = "Reassign Edit"
                        allPlotData?.let { it.farmlandPlotRegistryId = data.farmlandPlotRegistryId }
                        allPlotData?.let { it.area = data.totalArea!!.toFloat() }
                        // Only the first owner is used, and only when the owner list is non-empty.
                        if(data.owners!=null&&data.owners!!.size>0) {
                            allPlotData?.let { it.ownerId = data.owners!![0].ownerId }
                        }
                        allPlotData?.let { it.startYear = data.startYear }
                        allPlotData?.let { it.endYear = data.endYear }
                        allPlotData?.let { it.seasonId = data.season }
                        allPlotData?.let { it.unit = data.totalAreaUnit }
                        allPlotData?.let { it.balancedAreaUnit = data.totalAreaUnit }

                        addCropSurveyRequestModel?.let { it.surveyMode = data.surveyModeId }
                        addCropSurveyRequestModel?.let { it.flexibleSurveyReasonId = data.flexibleSurveyReasonId }
                        allPlotData!!.landParcelSurveyMasterId = data.landParcelSurveyId
                        if(data.owners!=null&&data.owners!!.size>0) {
                            getMPrefs().farmer_name = data.owners!![0].mainOwner.toString()
                        }
                        val unitTypeListModel = UnitTypeListModel()
                        unitTypeListModel.unitTypeId = data.totalAreaUnit
                        unitTypeListModel.unitType = data.plot_area_unit
                        // This appends, so each edit tap adds another unit entry to the shared
                        // list.
                        unitTypeListModelList.add(unitTypeListModel)
                        getMPrefs().drawBoundry = data.isBoundarySurvey!!
                        getMPrefs().reviewNo = 2
                        // The remaining balance starts at the plot's full total area.
                        getMPrefs().balanceAreaRemainig = data.totalArea!!
                        getMPrefs().unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()

                        // The request model is replaced here, so values set on the old one above
                        // are lost; survey mode and flexible reason are set again below for that
                        // reason.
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
                        // Each !! here throws NullPointerException if the field is null, after the
                        // earlier shared state has already been changed.
                        Const.START_YEAER = data.startYear!!
                        Const.END_YEAER = data.endYear!!
                        Const.SESSION_ID = data.season!!
                        Const.SURVEY_NO = data.surveyNumber!!
                        Const.SUB_SURVEY_NO = data.subSurveyNumber!!
                        addCropSurveyRequestModel?.let { it.balancedAreaUnit = data!!.totalAreaUnit }
                        totalBalance = data.totalArea!!

                        getMPrefs().survey_number = data.surveyNumber!!
                        subSurveyNumber = data.subSurveyNumber!!
                        getMPrefs().reassign=false
                        getMPrefs().startSurvey = true
                        // Camera slots are cleared so the new survey does not carry over images
                        // from a previous one.
                        getMPrefs().unutilized_camera1 = ""
                        getMPrefs().unutilized_camera2 = ""
                        getMPrefs().unutilized_camera3 = ""
                        getMPrefs().vacant_details_camera1 = ""
                        getMPrefs().vacant_details_camera2 = ""
                        getMPrefs().vacant_details_camera3 = ""
                        // All origin flags are cleared before opening the survey map.
                        Const.fromSurveyPending = false
                        Const.fromMyTaskFragment = false
                        Const.fromNaPlots = false
                        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                    }
                }
            }
        })
        // The no-data label follows the list size at creation and is not updated if the list
        // changes later.
        binding.txtNoDataFound.visibility = if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }
}
