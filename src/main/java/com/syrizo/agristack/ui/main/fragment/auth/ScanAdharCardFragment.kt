/*
 * Shows the card-scan screen and wires its controls in init. Back calls navigateUp directly, while
 * Next, the manual-entry button and linearLayout2 each get a StaticClickListener, told apart by
 * the index 0, 1 or 2.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrizo.agristack.databinding.FragmentScanAdharCardBinding
import com.syrizo.agristack.ui.base.BaseFragment

open class ScanAdharCardFragment : BaseFragment() {

    lateinit var binding: FragmentScanAdharCardBinding
    private val MY_CAMERA_REQUEST_CODE = 100

    private fun onClick() {
        binding.layoutBottom.btnNext.setOnClickListener(StaticClickListener(0))

        binding.layoutBottom.btnBack.setOnClickListener {
            navigateUp()
        }

        binding.btnAadharManually.setOnClickListener(StaticClickListener(1))

        binding.linearLayout2.setOnClickListener(StaticClickListener(2))
    }

    fun init() {
        onClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScanAdharCardBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun doNothingOnClick(view: View?) { }

        @JvmStatic
        fun doNothingOnTap(view: View?) { }

        @JvmStatic
        fun doNothingOnView(view: View?) { }
    }
}
