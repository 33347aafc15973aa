/*
 * Drives the permanent-address step of sign-up. onCreateView inflates the binding and calls init,
 * which wires the three buttons, attaches one shared text watcher to the address and pincode
 * fields, and starts Next in a gray, disabled state. As the user types, the watcher restyles Next
 * and enables or disables it. A tap on Next reaches validation through the companion's
 * onNextClick, which either shows the pincode error or navigates to the bank-detail screen. Back
 * and the toolbar cancel icon both go up the navigation stack.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrizo.agristack.R
import com.syrizo.agristack.databinding.FragmentPermanentAddressDeatilBinding
import com.syrizo.agristack.ui.base.BaseFragment

class PermanentAddressDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before init runs, and every method here reads it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentPermanentAddressDeatilBinding

    private fun onClick(){
        // Each button gets its own listener instance, built with this fragment and told apart only
        // by the index 0, 1 or 2.
        binding.layoutBottom.btnBack.setOnClickListener(PermanentAddressDetailClickListener(this, 0))

        binding.layoutBottom.btnNext.setOnClickListener(PermanentAddressDetailClickListener(this, 1))

        binding.toolbarLayout.imgCancel.setOnClickListener(PermanentAddressDetailClickListener(this, 2))
    }

    private fun setButtonDisable() {

        // Next is enabled only when the address and pincode fields are filled in
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            // Both fields share this watcher, so an edit in either one re-checks both, in this
            // order: empty address, empty pincode, a pincode of exactly 6 characters, anything
            // else. For example, with the address filled, a pincode of 4110 falls to the last
            // branch and enables Next. A pincode of 411001 takes the 6-character branch, which
            // also hides the pincode error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.edtAddress1.text.toString().length < 1) {
                    // requireContext throws when the fragment is detached, so the styling is
                    // skipped while activity is null.
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray)
                        )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        // Under MULTIPLY a black tint turns the icon black, while the white tint
                        // used in the enabled branches leaves the icon's own colors as they are.
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.black),
                            PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = false
                    }
                } else if (binding.edtPincode.text.toString().length < 1) {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray)
                        )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.black),
                            PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = false
                    }
                } else if (binding.edtPincode.text.toString().length == 6) {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green)
                        )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.white),
                            PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                        binding.constrainErrorPincode.visibility = View.GONE
                    }
                } else {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green)
                        )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.white),
                            PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                    }
                }
            }
        }

        binding.edtAddress1.addTextChangedListener(textWatcher)
        binding.edtPincode.addTextChangedListener(textWatcher)
    }

    private fun validation(){
        // Only a length under 6 is rejected. A 5-character pincode shows the message in
        // constrainErrorPincode and stays on this screen.
        if (binding.edtPincode.text.toString().length < 6){
            binding.constrainErrorPincode.visibility = View.VISIBLE
            binding.layoutErrorPincode.txtErrorMessage.text = getString(R.string.please_enter_valid_pincode)
        }else{
            // The generated Safe Args direction to the bank-detail screen is handed to navigateTo,
            // which is inherited from BaseFragment.
            val action = PermanentAddressDetailFragmentDirections.actionPermanentAddressDetailFragmentToBankDetailFragment()
            navigateTo(action)
        }
    }

    fun init() {
        onClick()
        // The watcher fires only on text changes, so the gray, disabled Next look for the starting
        // form is applied directly below.
        setButtonDisable()
        if (activity != null) {
            binding.layoutBottom.btnNext.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray)
            )
            binding.layoutBottom.edtNext.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.black),
                PorterDuff.Mode.MULTIPLY
            )
            binding.layoutBottom.btnNext.isEnabled = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, since the fragment framework attaches the returned
        // root itself.
        binding = FragmentPermanentAddressDeatilBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: PermanentAddressDetailFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onNextClick(fragment: PermanentAddressDetailFragment, view: View?) = with(fragment) {
            validation()
        }

        /**
         * Does the same as onBackClick: it only calls navigateUp.
         */
        @JvmStatic
        fun onCancelClick(fragment: PermanentAddressDetailFragment, view: View?) = with(fragment) {
            navigateUp()
        }
    }
}
