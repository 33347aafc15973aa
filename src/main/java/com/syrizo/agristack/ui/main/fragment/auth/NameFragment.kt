/*
 * Collects first and last names during sign-up, saves them to mPrefs and moves to the
 * mobile-number screen, whose greeting reads the saved first name. Next starts gray and disabled.
 * One TextWatcher, shared by both fields, enables it only when neither field is empty. The buttons
 * get NameClickListener instances tagged 0, 1 and 2, and the companion's onNextClick does the
 * saving and navigation.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.FragmentNameBinding
import com.syrizo.agristack.ui.base.BaseFragment

class NameFragment: BaseFragment() {
    lateinit var binding: FragmentNameBinding
    /**
     * The activity check guards requireContext, which throws when the fragment is detached. The
     * watcher fires only on edits, so this gray, disabled styling holds until the user types.
     */
    fun init(){
        if (activity != null) {
            binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black),  PorterDuff.Mode.MULTIPLY)
            binding.layoutBottom.btnNext.isEnabled=false
        }
        onClick()
        setButtonDisable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= FragmentNameBinding.inflate(inflater,container,false)
        init()
        return binding.root
    }
    /**
     * Because both fields share one watcher, an edit to either field re-checks both: edtLastName
     * first, then edtName. Next turns green and enabled only when both have at least one
     * character. Lengths are untrimmed, so a field holding only spaces counts as filled.
     */
    private fun setButtonDisable() {
        val textwatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(binding.edtLastName.text.toString().length==0){
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
                        binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black),PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext.isEnabled=false
                    }
                }else if (binding.edtName.text.toString().length == 0) {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
                        binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black),PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext.isEnabled=false

                    }
                } else {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green))
                        binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white),PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext.isEnabled=true
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }

        binding.edtLastName.addTextChangedListener(textwatcher)
        binding.edtName.addTextChangedListener(textwatcher)
    }



    /**
     * Indices 0, 1 and 2 mark the Next, back and cancel-icon listeners.
     */
    private fun onClick() {
        binding.layoutBottom.btnNext.setOnClickListener(NameClickListener(this, 0))

        binding.layoutBottom.btnBack.setOnClickListener(NameClickListener(this, 1))

        binding.include.imgCancel.setOnClickListener(NameClickListener(this, 2))
    }

    /**
     * Reports only the first empty field: it checks edtLastName (first-name message) before
     * edtName (last-name message), and shows nothing when both are filled.
     */
    private fun validation() {
        if(binding.edtLastName.text.toString().length==0){
            Toast.makeText(requireContext(), resources.getString(R.string.please_enter_first_name), Toast.LENGTH_SHORT).show()
        }else if(binding.edtName.text.toString().length==0){
            Toast.makeText(requireContext(), resources.getString(R.string.please_enter_last_name), Toast.LENGTH_SHORT).show()
        }

    }

    private fun gotoMobileNumberFragmentScreen() {
        val action =    NameFragmentDirections.actionNameFragmentToMobileNoFragment()
        navigateTo(action)
    }


    /**
     * Static handlers reach the fragment's private members and binding through with(fragment).
     */
    companion object {
        @JvmStatic
        fun onNextClick(fragment: NameFragment, view: View?) = with(fragment) {
            // edtLastName's trimmed text becomes mPrefs.firstName and edtName's becomes
            // mPrefs.lastName. A spaces-only entry, which the watcher accepts, is saved as an
            // empty string.
            mPrefs.firstName = binding.edtLastName.text.toString().trim()
            mPrefs.lastName = binding.edtName.text.toString().trim()

            // Navigation comes after the saves, so the mobile-number screen's greeting reads the
            // name just stored.
            gotoMobileNumberFragmentScreen()
        }

        @JvmStatic
        fun onBackClick(fragment: NameFragment, view: View?) = with(fragment) {

            // Back and cancel both just pop the back stack without saving either name.
            navigateUp()
        }

        @JvmStatic
        fun onCancelClick(fragment: NameFragment, view: View?) = with(fragment) {
            navigateUp()
        }
    }
}
