/*
 * Runs the multi-survey step, where the user chooses how the plot was used and is sent to the
 * matching detail screen. init shows the current season and year, loads the flexible-reason rows
 * from the local crop database, and uses the first three reason names as labels for the three
 * question radios. It then shows the balance area, enables the next button and attaches listeners.
 * After that, setData restores the question choice from a saved survey. onViewClicked reads the
 * yes/no and question radios and navigates with a bundle that carries the balance area, a mode_id
 * and a reason_id. The companion fields are static, so every instance shares them.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.FlexibleData
import com.syrizo.agristack.databinding.FragmentMultiSurveyConductBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const

class MultiSurveyConductFragment : BaseFragment() {

    /**
     * Fields declared here belong to the class rather than an instance, so values set by one visit
     * to this screen remain visible on the next.
     */
    companion object {
        var cropDataModel = CropDataModel()
        var cropModelEditDBList: ArrayList<CropDataModel> = ArrayList()
        var uniqueIdUtilized = ""

        @JvmStatic
        fun onRadioChecked(fragment: MultiSurveyConductFragment, radioGroup: RadioGroup?, i: Int) = with(fragment) {

            if (i == R.id.radioYes) {
                binding.llReason.visibility = View.VISIBLE
            } else if (i == R.id.radioNo) {
                binding.llReason.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onViewClicked(fragment: MultiSurveyConductFragment, view: View?) = with(fragment) {
            // Yes leads to mode 2. The reason id depends on which question radio is set, and
            // nothing happens if no reason rows were loaded. Any state other than yes, including
            // no selection at all, falls through to mode 1 with reason 0.
            if (binding.radioYes.isChecked) {

                if (!flexibleData.isNullOrEmpty()) {
                    if (binding.radioQues1.isChecked) {
                        val bundle = Bundle()
                        bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
                        bundle.putInt("mode_id", 2)
                        bundle.putInt("reason_id", Const.unUtillizeID)
                        binding.root.findNavController()
                            .navigate(R.id.action_wholeSurveyConductFragment_to_cropSurveyUtilizedAreaDetailsFragment2, bundle)

                    } else if (binding.radioQues2.isChecked) {

                        val bundle = Bundle()
                        bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
                        bundle.putInt("mode_id", 2)
                        bundle.putInt("reason_id", Const.vacantID)
                        binding.root.findNavController().navigate(R.id.action_wholeSurveyConductFragment_to_cropSurveyVacantAreadetails2, bundle)

                    } else  {
                        val bundle = Bundle()
                        bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
                        bundle.putInt("mode_id", 2)
                        bundle.putInt("reason_id", Const.cropID)
                        binding.root.findNavController().navigate(R.id.action_wholeSurveyConductFragment_to_cropDetailsFragment, bundle)
                    }
                }
            } else {
                // The whole-plot path reuses the utilized-area destination but passes mode 1 and
                // reason 0 in place of a flexible reason.
                val bundle = Bundle()
                bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
                bundle.putInt("mode_id", 1)
                bundle.putInt("reason_id", 0)
                binding.root.findNavController().navigate(R.id.action_wholeSurveyConductFragment_to_cropSurveyUtilizedAreaDetailsFragment2, bundle)
            }


        }

        @JvmStatic
        fun onSecondViewClicked(fragment: MultiSurveyConductFragment, view: View?) = with(fragment) {
            navigateUp()
        }
    }

    lateinit var binding: FragmentMultiSurveyConductBinding
    lateinit var imageView: ImageView
    var cropSurveyOwnerAreaModelList: ArrayList<CropSurveyOwnerAreaModel> = ArrayList()
    var area: Float = 0.0f
    var radioId: Int = 0
    var addedArea: Float = 0.0f
    private var selectedOption = 0
    /**
     * Filled from the database in init; onViewClicked checks it before choosing a yes-branch
     * route.
     */
    var flexibleData : ArrayList<FlexibleData>? = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultiSurveyConductBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }



    private fun init() {

        binding.linSeason.tvSeason.text =
            MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear

        val plotID = MyTaskFragment.myTask.plotId
        MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(plotID)




        // Clearing before addAll keeps the list from doubling when init runs again on a recreated
        // view.
        flexibleData?.clear()
        flexibleData?.addAll(MyApplication.dbCropDetail.allFlexibleReasonData)


        // Fewer than three rows makes get throw IndexOutOfBoundsException, which is caught here.
        // With two rows, for example, radioQues1 and radioQues2 get labels and get(2) throws, so
        // radioQues3 keeps its layout text.
        try {
            if (!flexibleData.isNullOrEmpty()) {
                binding.radioQues1.text = flexibleData?.get(0)?.reasonName.toString()
                binding.radioQues2.text = flexibleData?.get(1)?.reasonName.toString()
                binding.radioQues3.text = flexibleData?.get(2)?.reasonName.toString()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Captures the checked button id before the listener is attached; the value is -1 when
        // nothing is checked.
        radioId = binding.radioWholeSurvey.checkedRadioButtonId

        binding.radioWholeSurvey.setOnCheckedChangeListener(SurveyRadioCheckListener(this, 7))


        // Formats to four decimals, so 2.25 is shown as "2.2500".
        binding.tvTotalArea.text = "${String.format("%.04f", mPrefs.balanceAreaRemainig)}"

        if (activity != null) {

            binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_bg_green))

            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                android.graphics.PorterDuff.Mode.MULTIPLY
            )

            binding.layoutBottom.btnNext.isEnabled = true
        }


        // Next and back share one listener class, told apart by the second argument.
        binding.layoutBottom.btnNext.setOnClickListener(MultiSurveyConductClickListener(this, 0))

        binding.layoutBottom.btnBack.setOnClickListener(MultiSurveyConductClickListener(this, 1))
        setData()

    }

    private fun setData() {

        // MyTaskFragment.addCropSurveyRequestModel and its reviewNo must be set before this screen
        // opens, or the !! throws NullPointerException. The lookup uses the plot id of the current
        // task and that review number.
        val cropSurveyDetail = MyApplication.dbCropSurveyDetail.getCropSurveyWithReviewNo(MyTaskFragment.myTask.plotId, MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!)
        if (cropSurveyDetail?.surveyMode != null) {
            // Only a saved survey in mode 2, the mode onViewClicked sends for yes, restores a
            // choice. Reason ids 1, 2 and 3 check the matching radio, and any other id leaves all
            // three unchecked.
            if (cropSurveyDetail?.surveyMode == 2) {
                when (cropSurveyDetail.flexibleSurveyReasonId) {
                    1 -> {
                        binding.radioQues1.isChecked = true
                    }
                    2 -> {
                        binding.radioQues2.isChecked = true
                    }
                    3 -> {
                        binding.radioQues3.isChecked = true
                    }
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
    }
}
