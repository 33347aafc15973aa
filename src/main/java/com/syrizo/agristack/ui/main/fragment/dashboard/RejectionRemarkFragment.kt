/*
 * Shows a read-only screen of a title, a reason and remarks, all taken from its navigation
 * arguments, with a back button that navigates up. ReaasignFragment opens it with the
 * first-rejection-remarks title.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.syrizo.agristack.databinding.FragmentRejectionRemarkBinding
import com.syrizo.agristack.ui.base.BaseFragment

class RejectionRemarkFragment : BaseFragment() {

    lateinit  var binding : FragmentRejectionRemarkBinding

    private val args: RejectionRemarkFragmentArgs by navArgs()

    private fun onClick() {
        binding.imgBack.setOnClickListener { navigateUp() }
    }

    /**
     * Must run after the binding is inflated. The navArgs values come from the fragment's
     * arguments, so a missing argument fails here.
     */
    fun init(){
        binding.txtTitle.text = args.title
        binding.txtReason.text = args.reason
        binding.txtRemarks.text = args.remarks
        onClick()

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRejectionRemarkBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }



}
