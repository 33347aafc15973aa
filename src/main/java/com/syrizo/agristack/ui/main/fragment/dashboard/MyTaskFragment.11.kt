package com.syrizo.agristack.ui.main.fragment.dashboard

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.UploadedAdapter
import com.syrizo.agristack.utils.Const
import kotlin.jvm.internal.Ref

/**
 * Lists uploaded plots for the logged-in role and opens a map dialog with rejection and complaint
 * actions.
 */
class MyTaskFragment : BaseFragment(),OnMapReadyCallback,GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private var surveyType: String = ""

    companion object {
        /**
         * Shared across all instances; each navigation sets farmlandPlotRegistryId here first.
         */
        var allPlotData = AddCropSurveyModel(
            null, null, null, null,null,
            null, null, null, null,null,
            null, null, null, null,null,
            null, null, null, null,null,
            null, null, null, null,null,
            null, null, null, null,null, null, null, -1,null
        )
        /**
         * Only used by the search query; stays 0 until something assigns it.
         */
        var selectedVillageId: Int = 0
    }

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
            // Search narrows by survey number, sub-survey number and village; otherwise every
            // uploaded or approved plot for the role is listed.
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
                        farmerPlotData: FarmerPlotData?
                    ) {
                        setTimeDifference()
                        // Throws if the tapped item or its reviewNo is null, so the lines after it
                        // only run with a non-null item.
                        mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                        mPrefs.rejectedRemarks = "Uploaded"
                        allPlotData.farmlandPlotRegistryId = farmerPlotData?.farmlandPlotRegistryId
                        // Cleared before every navigation out of this screen.
                        Const.fromMyTaskFragment = false
                        val action =MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(position)
                        navigateTo(action)
                    }
                })

            binding.apply {
                // An empty result shows the no-data label instead of a blank list.
                txtNoDataFound.visibility =
                    if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
                rcvData.adapter = adapter
                rcvData.layoutManager = LinearLayoutManager(mContext)
            }

    }

fun setUpMap(farmerObj: FarmerPlotData?) {
    commonMapDialog = MapDataAlertDialog(mContext)
    // Holds the plot for the click lambdas below; each cast throws if setUpMap was given null.
    val farmerData = Ref.ObjectRef<Any>()
    farmerData.element = farmerObj
    commonMapDialog.buttonLayout
        .setOnClickListener {
            commonMapDialog.dismiss()
        }

    commonMapDialog.firstRejectedForm
        .setOnClickListener {
            commonMapDialog.dismiss()
            mPrefs.rejectedRemarks = "First"
            Const.fromMyTaskFragment = false
            // Both reason and rejectedRemark must be non-null, or this click throws after the
            // dialog is already dismissed.
            val action =MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment((farmerData.element as FarmerPlotData).reason!!,
                (farmerData.element as FarmerPlotData).rejectedRemark!!, mContext.resources.getString(R.string.first_rejection_remarks))
            navigateTo(action)
        }
    commonMapDialog.secondRejectedForm
        .setOnClickListener {
            commonMapDialog.dismiss()
            mPrefs.rejectedRemarks = "Second"
            Const.fromMyTaskFragment = false
            val action =MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment((farmerData.element as FarmerPlotData).reason!!,
                (farmerData.element as FarmerPlotData).rejectedRemark!!, mContext.resources.getString(R.string.second_rejection_remark))
            navigateTo(action)
        }

    commonMapDialog.complaintStatus
        .setOnClickListener {
            commonMapDialog.dismiss()
            allPlotData.farmlandPlotRegistryId = (farmerData.element!! as FarmerPlotData).farmlandPlotRegistryId
            Const.fromMyTaskFragment = false
            // Always passes position 0, unlike the list click, which passes the tapped adapter
            // position.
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

}
