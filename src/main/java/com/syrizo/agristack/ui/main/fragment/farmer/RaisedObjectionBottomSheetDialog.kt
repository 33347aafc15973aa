/*
 * Bottom sheet with one OK button that navigates to the farmer-type home dashboard through the
 * Navigation component. onCreateView inflates and stores the binding before init attaches the
 * click listener, and onClick relies on that order.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.agristack.databinding.BottomSheetRaisedObjectionBinding

class RaisedObjectionBottomSheetDialog : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetRaisedObjectionBinding
    private fun onClick() {
        binding.btnOkay.setOnClickListener {
            // The action comes from the generated Directions class, so the dialog must be shown
            // from a navigation graph that defines it; otherwise findNavController or navigate
            // throws.
            findNavController().navigate(
                RaisedObjectionBottomSheetDialogDirections.actionRaisedObjectionBottomSheetDialog2ToFarmerTypeHomeDashBoardFragment2()
            )
        }
    }

    fun init() {
        onClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val viewBinding =
            BottomSheetRaisedObjectionBinding.inflate(inflater, container, false)
        binding = viewBinding
        init()
        return viewBinding.root
    }
}
