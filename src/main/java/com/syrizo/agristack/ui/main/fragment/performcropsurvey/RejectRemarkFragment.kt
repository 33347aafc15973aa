/*
 * Inflates the reject-remark layout and routes clicks on the back image to the companion
 * onBackClick. onCreateView assigns the binding before init attaches the listener, because init
 * reads binding.imgBack. With no other wiring, the screen only displays its layout.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrizo.agristack.databinding.FragmentRejectRemarkBinding

class RejectRemarkFragment : Fragment() {

    lateinit var binding: FragmentRejectRemarkBinding
    private fun init() {
        binding.imgBack.setOnClickListener { view -> onBackClick(view) }

    }

    companion object {
        // The back button currently performs no action.
        @JvmStatic
        fun onBackClick(view: View?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRejectRemarkBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

}
