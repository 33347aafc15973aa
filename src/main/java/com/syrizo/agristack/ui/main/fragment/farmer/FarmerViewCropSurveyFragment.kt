/*
 * Shows three hard-coded crop survey records in a RecyclerView via AdapterViewCropSurvey and opens
 * a detail destination for a tapped row. onCreateView inflates the binding, then init runs three
 * steps in order: fill the list, build the adapter, and wire the back image to navigateUp. Only
 * the tapped position is passed on as the navigation argument, so the receiving screen gets an
 * index rather than the record itself.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrizo.agristack.databinding.FragmentFarmerViewCropSurveyBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.ModelPerformCropsurvey
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.AdapterViewCropSurvey
import com.syrizo.agristack.utils.AdapterClickListener

class FarmerViewCropSurveyFragment : BaseFragment() {
    private lateinit var binding: FragmentFarmerViewCropSurveyBinding
    /**
     * The same list instance is filled by addFarmerCropSurveyModelData and handed to the adapter
     * in setdata.
     */
    var modelPerformCropSurveyList = ArrayList<ModelPerformCropsurvey>()
   private fun addFarmerCropSurveyModelData() {
        // Cleared first so that a repeated onCreateView, such as after coming back from the detail
        // screen, leaves three records instead of six.
        modelPerformCropSurveyList.clear()
        modelPerformCropSurveyList.add(
            ModelPerformCropsurvey().apply {
            // Each record sets survey number, sub-survey number, village, sub-district and
            // district. For example, this first one is survey 82, sub-survey 3.
            surveyno = 82
                sub_surveyNo = 3
                village = "Abasana"
            sub_district = "Vijapur"
                distrct = "Mehsana" })
        modelPerformCropSurveyList.add(
            ModelPerformCropsurvey().apply {
                surveyno = 32
                sub_surveyNo = 1
                village = "Abasana"
                sub_district = "Vijapur"
                distrct = "Mehsana" })
        modelPerformCropSurveyList.add(
            ModelPerformCropsurvey().apply {
                surveyno = 46
                sub_surveyNo = 5
                village = "Abasana"
                sub_district = "Vijapur"
                distrct = "Mehsana" })
    }
   private fun init() {
        addFarmerCropSurveyModelData()
        // Called after the list is filled, so the adapter starts with all three records.
        setdata()
       onClick()
    }

    private fun onClick() {
        binding.imvBack.setOnClickListener {
            navigateUp()
        }
    }

    private fun setdata() {
        binding.rvTaskList.adapter =
            AdapterViewCropSurvey(
                requireActivity(),
                modelPerformCropSurveyList,
                object : AdapterClickListener {
                    override fun onItemClick(
                        view: View,
                        position: Int,
                        `object`: Any?,
                        model: Any?,
                    ) {


                        // The row index is the argument. For example, tapping the second row
                        // passes 1, which is the survey 32, sub-survey 1 record.
                        navigateTo(
                            FarmerViewCropSurveyFragmentDirections.actionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2(
                                position
                            )
                        )
                    }
                })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned before init, since setdata and onClick reach their views through binding.
        binding = FragmentFarmerViewCropSurveyBinding.inflate(inflater,container,false)
        init()
        return binding.root    }
}
