/*
 * Builds the disaster-reason step of the crop survey. When the view is created, init fills an
 * in-memory list with ten fixed reasons numbered 1 to 10, shows the remaining balance area, turns
 * the next button green and enables it, and attaches listeners to the radio group and the bottom
 * buttons. The companion functions are the callbacks those listeners reach. Choosing the yes or no
 * radio shows or hides the reason panel, and the back callback leaves the screen. init reads
 * binding throughout, so it has to run only after onCreateView has inflated it.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.FlexibleData
import com.syrizo.agristack.databinding.FragmentDisasterSurveyConductBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.ReasonListAdapter
import com.syrizo.agristack.ui.main.fragment.auth.StaticClickListener

class DisasterSurveyConductFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before init runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDisasterSurveyConductBinding
    var reasonList: ArrayList<FlexibleData>? = ArrayList()
    var radioId: Int = 0


    private fun init() {

        // The fragment instance, and so this list, can outlive its view. Clearing first stops a
        // second init, after the view is recreated, from leaving twenty entries instead of ten.
        reasonList?.clear()
        val f1 = FlexibleData()
        f1.reasonId = 1
        f1.reasonName = "Hailstorm"
        reasonList?.add(f1)

        val f2 = FlexibleData()
        f2.reasonId = 2
        f2.reasonName = "Frost"
        reasonList?.add(f2)

        val f3 = FlexibleData()
        f3.reasonId = 3
        f3.reasonName = "Floods"
        reasonList?.add(f3)

        val f4 = FlexibleData()
        f4.reasonId = 4
        f4.reasonName = "Drought or famine"
        reasonList?.add(f4)

        val f5 = FlexibleData()
        f5.reasonId = 5
        f5.reasonName = "Fire – electric"
        reasonList?.add(f5)

        val f6 = FlexibleData()
        f6.reasonId = 6
        f6.reasonName = "Fire – other"
        reasonList?.add(f6)

        val f7 = FlexibleData()
        f7.reasonId = 7
        f7.reasonName = "Animal – domestic animals"
        reasonList?.add(f7)

        val f8 = FlexibleData()
        f8.reasonId = 8
        f8.reasonName = "Animals – wild animals"
        reasonList?.add(f8)

        val f9 = FlexibleData()
        f9.reasonId = 9
        f9.reasonName = "Locust Attack"
        reasonList?.add(f9)

        val f10 = FlexibleData()
        f10.reasonId = 10
        f10.reasonName = "Other"
        reasonList?.add(f10)


        // The adapter is built over the ten entries added above, with a click callback that does
        // nothing.
        ReasonListAdapter(requireContext(), reasonList!!, object : ReasonListAdapter.ItemClickListener {
            override fun onClick(s: String) {

            }
        })
        try {
            if (reasonList.isNullOrEmpty()) {
            } else {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }




        // Records the checked button before the listener is attached; RadioGroup reports -1 when
        // nothing is checked.
        radioId = binding.radioWholeSurvey.checkedRadioButtonId
        binding.radioWholeSurvey.setOnCheckedChangeListener(SurveyRadioCheckListener(this, 6))


        // Four decimal places, so a balance of 1.5 shows as "1.5000".
        binding.tvTotalArea.text = "${String.format("%.04f", mPrefs.balanceAreaRemainig)}"


        // requireContext throws when the fragment is not attached, so the styling only runs while
        // an activity is present.
        if (activity != null) {
            binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_bg_green))


            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                android.graphics.PorterDuff.Mode.MULTIPLY
            )

            binding.layoutBottom.btnNext.isEnabled = true
        }


        binding.layoutBottom.btnNext.setOnClickListener(StaticClickListener(6))

        binding.layoutBottom.btnBack.setOnClickListener(ContextMenuClickListener(this, 2))



        setData()

    }

    private fun setData() {

    }

    override fun onResume() {
        super.onResume()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentDisasterSurveyConductBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }


    companion object {
        @JvmStatic
        fun onRadioChecked(fragment: DisasterSurveyConductFragment, radioGroup: RadioGroup?, i: Int) = with(fragment) {
            // Only radioYes and radioNo change the panel; any other id leaves its visibility as it
            // was.
            if (i == R.id.radioYes) {
                binding.llReason.visibility = View.VISIBLE
            } else if (i == R.id.radioNo) {
                binding.llReason.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onNextClicked(view: View?) {
        }

        /**
         * Pops the navigation back stack through the base class, so the user returns to whichever
         * step opened this screen.
         */
        @JvmStatic
        fun onBackClicked(fragment: DisasterSurveyConductFragment, view: View?) = with(fragment) {
            navigateUp()
        }
    }
}
