/*
 * Lists plots that the local database holds with the Const.REASSINED status and lets the user act
 * on each one. onCreateView inflates the binding, then init sets the title, the back button and
 * the list. A row click does one of three things: it opens the rejection remarks screen, or it
 * copies the plot into the shared MyTaskFragment state and mPrefs and then opens the crop survey
 * map, or it opens the status detail screen for that row's position.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.databinding.FragmentReassignBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.ReassignAdapter
import com.syrizo.agristack.ui.main.adapter.StatusAdapter
import com.syrizo.agristack.utils.AdapterClickListener
import com.syrizo.agristack.utils.Const

class ReaasignFragment : BaseFragment() {

    lateinit var binding: FragmentReassignBinding
    lateinit var adapter: StatusAdapter


    private fun onClick() {
        binding.toolbar.imgBack.setOnClickListener { navigateUp() }
    }

    private fun setReassignAdapter() {
        val reassignData =
            MyApplication.dbAllPlotData.getReassignData(Const.REASSINED)
        // One listener serves every row. The clicked view's id picks the action, and any other id
        // does nothing.
        val adapterClickListener: AdapterClickListener = object : AdapterClickListener {
            override fun onItemClick(
                view: View,
                position: Int,
                itemData: Any?,
                children: Any?
            ) {
                val data = itemData as FarmerPlotData
                when (view!!.id) {

                    R.id.txtViewRemarks -> {
                        // reason and rejectedRemark are forced non-null. If either is null, the
                        // thrown exception is caught and a toast is shown instead of navigating.
                        try{
                            navigateTo( ReaasignFragmentDirections.actionReaasignFragmentToRejectionRemarkFragment(
                                data.reason!!,
                                data.rejectedRemark!!, getString(R.string.first_rejection_remarks)))
                        }catch (e : Exception){
                            Toast.makeText(MyTaskFragment.mActivity,"Reason or rejectedRemark getting null",Toast.LENGTH_SHORT).show()

                        }
                    }
                    // Fills MyTaskFragment.allPlotData, mPrefs and a new AddCropSurveyRequestModel
                    // from this row, so that the crop survey map screen opened at the end can read
                    // them. allPlotData must already be non-null, or this throws.
                    R.id.btnUploadPendingEdit -> {
                        MyTaskFragment.allPlotData!!.farmlandPlotRegistryId =
                            data.farmlandPlotRegistryId
                        val totalArea = data.totalArea
                        // Throws NumberFormatException when totalArea is not a number, which stops
                        // every step below after farmlandPlotRegistryId has already been written.
                        totalArea!!.toFloat()
                        MyTaskFragment.allPlotData!!.area = totalArea
                        // The first owner supplies ownerId. When the plot has no owners,
                        // allPlotData keeps whatever ownerId it held before.
                        if (data.owners != null && data.owners!!.size > 0) {
                            MyTaskFragment.allPlotData!!.ownerId = data.owners!!
                                .get(0).ownerId
                        }
                        MyTaskFragment.allPlotData!!.startYear = data.startYear
                        MyTaskFragment.allPlotData!!.endYear = data.endYear
                        MyTaskFragment.allPlotData!!.seasonId = data.season
                        MyTaskFragment.allPlotData!!.unit = data.totalAreaUnit
                        MyTaskFragment.allPlotData!!.balancedAreaUnit = data.totalAreaUnit
                        MyTaskFragment.allPlotData!!.landParcelSurveyMasterId =
                            data.landParcelSurveyId
                        if (data.owners != null && data.owners!!.size > 0) {
                            mPrefs.farmer_name = data.owners!!.get(0).mainOwner.toString()
                        }
                        // Appends to the shared list rather than replacing it, so each click adds
                        // one more entry that pairs totalAreaUnit with plot_area_unit.
                        MyTaskFragment.unitTypeListModelList.add(
                            UnitTypeListModel().apply {
                                this.unitTypeId = data.totalAreaUnit
                                this.unitType = data.plot_area_unit
                            }
                        )
                        mPrefs.drawBoundry = data.isBoundarySurvey!!
                        mPrefs.reviewNo = 2
                        mPrefs.balanceAreaRemainig = data.totalArea!!
                        mPrefs.unitNameUtilized =
                            MyApplication.dbUnitName.getUnitName().name.toString()
                        // A new request model replaces any earlier one, so no fields from an
                        // earlier survey carry over. ownerId stays unset when the plot has no
                        // owners.
                        MyTaskFragment.addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                            data.farmlandPlotRegistryId
                        MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId =
                            data.landParcelSurveyId
                        MyTaskFragment.addCropSurveyRequestModel!!.area = data.totalArea!!
                        if (data.owners != null && data.owners!!.size > 0) {
                            MyTaskFragment.addCropSurveyRequestModel!!
                                .ownerId = data.owners!!
                                .get(0).ownerId
                        }
                        MyTaskFragment.addCropSurveyRequestModel!!.startYear = data.startYear
                        MyTaskFragment.addCropSurveyRequestModel!!.endYear = data.endYear
                        MyTaskFragment.addCropSurveyRequestModel!!.seasonId = data.season
                        MyTaskFragment.addCropSurveyRequestModel!!
                            .unit = data.totalAreaUnit
                        MyTaskFragment.addCropSurveyRequestModel!!.balancedAreaUnit =
                            data.totalAreaUnit
                        MyTaskFragment.addCropSurveyRequestModel!!.reviewNo = 2
                        MyTaskFragment.totalBalance = data.totalArea!!
                        // surveyNumber and subSurveyNumber are forced non-null. A null here throws
                        // after the earlier shared fields and prefs have already been changed.
                        mPrefs.survey_number = data.surveyNumber!!
                        MyTaskFragment.subSurveyNumber = data.subSurveyNumber!!
                        mPrefs.reassign = false
                        mPrefs.startSurvey = true

                        navigateTo(ReaasignFragmentDirections.actionReaasignFragmentToCropSurveyMap())

                    }
                    // Only farmlandPlotRegistryId is updated before navigating, and the detail
                    // screen receives the adapter position rather than a plot id.
                    R.id.btnUploadPendingView -> {
                        MyTaskFragment.allPlotData!!.farmlandPlotRegistryId =
                            data.farmlandPlotRegistryId

                        navigateTo(ReaasignFragmentDirections.actionReaasignFragmentToFarmerComplaintStatusDetailFragment2(position))

                    }
                }
            }
        }
        val reassignAdapter = ReassignAdapter(reassignData,adapterClickListener)
        // Shows the empty message when the adapter holds no plots and hides it otherwise.
        binding.txtNoDataFound.visibility =
            if (reassignAdapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = reassignAdapter
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
    }

     /**
      * Every step here uses binding, so this must run only after onCreateView has inflated it.
      */
     fun init() {
        binding.toolbar.txtTitle.text = getString(R.string.reassigned)
        onClick()
        setReassignAdapter()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, because the fragment system
        // adds the returned root itself.
        binding = FragmentReassignBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

}
