package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.databinding.FragmentSurveyBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.ComplaintDetailAdapter
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment

/**
 * "1st survey" page of FarmerComplaintStatusDetailFragment: the plot held in
 * MyTaskFragment.allPlotData with the crops recorded by its first survey (review 1).
 * SecondSurveyFragment and VerifiedFragment show the same page for other reviews.
 */
open class FirstSurveyFragment : BaseFragment() {

    lateinit var binding: FragmentSurveyBinding

    /**
     * The review whose crops this page lists.
     */
    open fun reviewNo(): Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyBinding.inflate(inflater, container, false)
        setData()
        return binding.root
    }

    private fun setData() {
        val farmlandPlotRegistryId = MyTaskFragment.allPlotData.farmlandPlotRegistryId!!
        val plot = MyApplication.dbAllPlotData.getAllPlotDetailView(farmlandPlotRegistryId)
        binding.txtOwnerName.text = plot?.owners?.joinToString { it.ownerName.toString() }
            ?.ifEmpty { null } ?: plot?.ownerName ?: "-"
        binding.txtFarmLand.text = plot?.farmlandId ?: "-"
        binding.txtFarmerArea.text = (plot?.totalArea ?: "-").toString()
        binding.txtBalanceArea.text = MyTaskFragment.allPlotData.balancedArea.toString()
        binding.txtSurveyorName.text = plot?.surveyorName ?: "-"
        binding.txtSurveyorID.text = (plot?.surveyorId ?: "-").toString()
        binding.txtRejectionResult.text = plot?.rejectedRemark ?: "-"
        binding.textViewAddCultivatorData.visibility = View.GONE
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvData.adapter = ComplaintDetailAdapter(
            requireContext(),
            MyApplication.dbCropDetail.getCropDetail(farmlandPlotRegistryId, 1, reviewNo())
        )
    }
}
