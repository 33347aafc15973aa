/*
 * Shows the remaining balance area with a Next/Back bar, and sends Next to one of three screens
 * based on the "selectedOption" integer passed in the fragment arguments. onCreateView inflates
 * the binding and then runs init, which reads that argument, attaches two listener instances and
 * fills in the area text. Each listener calls a companion function and passes the fragment to it.
 * onNextClick reads selectedOption at click time, so init must have run before any click.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.FragmentMultiSurveyConductInfoBinding
import com.syrizo.agristack.ui.base.BaseFragment

class MultiSurveyConductInfoFragment : BaseFragment() {
    var selectedOption: Int = 0
    lateinit var binding: FragmentMultiSurveyConductInfoBinding
    private fun init() {
        // The !! throws if the fragment has no arguments bundle; if the bundle lacks the key,
        // getInt returns 0, which onNextClick treats as its default branch.
        selectedOption = arguments?.getInt("selectedOption")!!
        binding.layoutBottom.btnNext.setOnClickListener(MultiSurveyConductInfoClickListener(this,0))
        binding.layoutBottom.btnBack.setOnClickListener(MultiSurveyConductInfoClickListener(this,1))
        // Formats the area with four decimal places, so a value of 1.5 shows as 1.5000.
        binding.tvTotalArea.text = String.format("%.04f", mPrefs.balanceAreaRemainig)
        // The Next button is styled green and enabled only when the fragment is attached to an
        // activity, because requireContext would throw otherwise.
        if (activity != null) {
            binding.layoutBottom.btnNext.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_bg_green)
            )
            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.MULTIPLY
            )
            binding.layoutBottom.btnNext.isEnabled = true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before init runs, because init reads binding views.
        binding = FragmentMultiSurveyConductInfoBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Key 0 handles Next and key 1 handles Back; any other key makes a click do nothing.
     */
    class MultiSurveyConductInfoClickListener(private val multiSurveyConductInfoFragment: MultiSurveyConductInfoFragment,
                   val key: Int,) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (key) {
                0 -> MultiSurveyConductInfoFragment.onNextClick(multiSurveyConductInfoFragment,view)
                1 -> MultiSurveyConductInfoFragment.onBackClick(multiSurveyConductInfoFragment,view)
            }
        }
    }
    companion object {
        fun onNextClick(multiSurveyConductInfoFragment: MultiSurveyConductInfoFragment, view: View?){
            // An option of 1 opens utilized-area details, 2 opens vacant-area details, and any
            // other value, including 0, opens crop details.
            when (multiSurveyConductInfoFragment.selectedOption) {
                1 -> multiSurveyConductInfoFragment.navigateTo(MultiSurveyConductInfoFragmentDirections.actionWholeSurveyConductInfoFragmentToCropSurveyUtilizedAreaDetailsFragment2())
                2 -> multiSurveyConductInfoFragment.navigateTo(MultiSurveyConductInfoFragmentDirections.actionWholeSurveyConductInfoFragmentToCropSurveyVacantAreadetails2())
                else -> multiSurveyConductInfoFragment.navigateTo(MultiSurveyConductInfoFragmentDirections.actionWholeSurveyConductInfoFragmentToCropDetailsFragment())
            }
        }
        fun onBackClick(multiSurveyConductInfoFragment: MultiSurveyConductInfoFragment, view: View?){
            multiSurveyConductInfoFragment. navigateUp()
        }

    }
}
