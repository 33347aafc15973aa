/*
 * Lists crop-survey plots in a RecyclerView and opens the crop survey map when a row is tapped.
 * onCreateView inflates and stores the binding and then calls init. init rebuilds the list from
 * three fixed entries, attaches the adapter and wires the back button. The binding has to be
 * assigned before init runs, because setdata and onClick both use it.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syrizo.agristack.databinding.FragmentFarmerPerformCropSurveyBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.ModelPerformCropsurvey
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.AdapterFarmerPerformCropSurvey
import com.syrizo.agristack.utils.AdapterClickListener

class FragmentFarmerPerformCropSurvey : BaseFragment() {
    lateinit var binding: FragmentFarmerPerformCropSurveyBinding

    /**
     * Backing list for the adapter; init clears it first, so recreating the view does not append
     * the same three entries again.
     */
    var modelPerformCropSurveyList: ArrayList<ModelPerformCropsurvey> = ArrayList()
    /**
     * Adds three plots from the same village, sub-district and district that differ only in survey
     * and sub-survey number (82/3, 32/1, 46/5), in that display order.
     */
    private fun addFarmerCropSurveyModelData() {
        // objModel gets a new instance before each add, so every list entry is a separate object.
        var objModel = ModelPerformCropsurvey()
        objModel.surveyno = 82
        objModel.sub_surveyNo = 3
        objModel.village = "Abasana"
        objModel.sub_district = "Vijapur"
        objModel.distrct = "Mehsana"
        modelPerformCropSurveyList.add(objModel)

        objModel = ModelPerformCropsurvey()
        objModel.surveyno = 32
        objModel.sub_surveyNo = 1
        objModel.village = "Abasana"
        objModel.sub_district = "Vijapur"
        objModel.distrct = "Mehsana"
        modelPerformCropSurveyList.add(objModel)

        objModel = ModelPerformCropsurvey()
        objModel.surveyno = 46
        objModel.sub_surveyNo = 5
        objModel.village = "Abasana"
        objModel.sub_district = "Vijapur"
        objModel.distrct = "Mehsana"
        modelPerformCropSurveyList.add(objModel)

    }

    /**
     * The back arrow calls BaseFragment's navigateUp.
     */
    private fun onClick() {
        binding.imvBack.setOnClickListener {
            navigateUp()
        }
    }

    private fun setdata() {
        val mAdapter = AdapterFarmerPerformCropSurvey(requireActivity(), modelPerformCropSurveyList,object :
            AdapterClickListener {
            // The destination does not depend on which row was tapped, so every row opens the same
            // map screen.
            override fun onItemClick(view: View, position: Int, item: Any?, extra: Any?) {
                navigateTo(FragmentFarmerPerformCropSurveyDirections.actionFragmentFarmerPerformCropSurvey2ToCropSurveyMap())
            }

        })
        binding.rvTaskList.adapter = mAdapter
    }

    fun init(){
        // The list is filled before setdata, so the adapter gets all three entries from the start.
        modelPerformCropSurveyList.clear()
        addFarmerCropSurveyModelData()
        setdata()
        onClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = FragmentFarmerPerformCropSurveyBinding.inflate(inflater, container, false)
        binding = view
        init()
        return view.root
    }
}
