/*
 * Shows the sign-up screen and routes its two controls. The become-surveyor card stores surveyor
 * as the login type and goes to the name screen. The log-in button opens the role-choice screen,
 * passing its title and option labels as navigation arguments. Back press finishes the whole
 * activity rather than popping this fragment.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.NavDirections
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.FragmentSignUpBinding
import com.syrizo.agristack.ui.base.BaseFragment

class SignUpFragment : BaseFragment() {

    lateinit var binding: FragmentSignUpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSignUpBinding.inflate(inflater, container, false)

        // Registered with viewLifecycleOwner, so the callback is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        init()
        return binding.root
    }

    fun onClick() {
        // Type 0 opens the name screen and 1 opens the role choice; these numbers must match the
        // when branches in SignUpClickListener.
        binding.cardBecomeSurveyor.setOnClickListener(SignUpClickListener(this, 0))
        binding.btnLogIn.setOnClickListener(SignUpClickListener(this, 1))
    }

    fun init() {
        onClick()
    }

    fun openNameFragment(view: View) {
        mPrefs.login_type = getString(AppResources.string.surveyor)
        val directions: NavDirections = SignUpFragmentDirections.actionSignUpFragmentToNameFragment()
        navigateTo(directions)
    }
    fun openSurveyorFarmerChoice(view: View) {
        val action = SignUpFragmentDirections.actionSignUpFragmentToSurveyorFarmerSignUpFragment(
            resources.getString(AppResources.string.are_you_surveyor_or_a_farmer),
            resources.getString(AppResources.string.sign_in_as_surveyor),
            resources.getString(AppResources.string.sign_in_as_farmer),
            resources.getString(AppResources.string.sign_in_as_verifier)
        )
        navigateTo(action)
    }
}
