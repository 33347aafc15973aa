/*
 * Shows the role-choice screen from navigation arguments and turns a card tap into a stored login
 * type plus navigation. The title, surveyor label and verifier label come from the arguments. Card
 * listeners are attached only when the title equals the are-you-surveyor-or-a-farmer string, so
 * with any other title the cards do nothing. Surveyor, verifier and inspection all go to the same
 * login screen and differ only in the login type written to mPrefs; farmer goes to a separate
 * farmer login screen.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.FragmentSurveyorFarmerSignUpBinding
import com.syrizo.agristack.ui.base.BaseFragment

class SurveyorFarmerSignUpFragment : BaseFragment() {

    lateinit var binding: FragmentSurveyorFarmerSignUpBinding
    /**
     * Read lazily from the fragment arguments, so the first read happens in init.
     */
    private val args: SurveyorFarmerSignUpFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSurveyorFarmerSignUpBinding.inflate(inflater, container, false)

       init()

        return binding.root
    }

    fun init() {
        binding.txtTitle.text = args.title
        binding.txtSignupSurveyor.text = args.surveyor
        binding.txtSignUpVerifier.text = args.verifier
        onClick()
    }

    fun onClick() {
        // Compares with the resource string in the current locale; SignUpFragment passes exactly
        // this string as the title, so its cards get listeners.
        if (args.title==resources.getString(AppResources.string.are_you_surveyor_or_a_farmer)){
            binding.cardSignUpSurveyor.setOnClickListener(SurveyorFarmerSignUpClickListener(this, 0))
            binding.cardSignUpVerifier.setOnClickListener(SurveyorFarmerSignUpClickListener(this, 1))
            binding.cardSignUpInspection.setOnClickListener(SurveyorFarmerSignUpClickListener(this, 2))
            // Type 3 falls to the listener's else branch, which selects farmer login.
            binding.cardSignUpFarmer.setOnClickListener(SurveyorFarmerSignUpClickListener(this, 3))
        }
    }
    fun selectSurveyorLogin(view: View) {
        mPrefs.login_type = getString(AppResources.string.surveyor)
        val directions: NavDirections = SurveyorFarmerSignUpFragmentDirections.actionSurveyorFarmerSignUpFragmentToLogInFragment()
        navigateTo(directions)
    }

    fun selectVerifierLogin(view: View) {
        val directions: NavDirections = SurveyorFarmerSignUpFragmentDirections.actionSurveyorFarmerSignUpFragmentToLogInFragment()
        navigateTo(directions)
        mPrefs.login_type = getString(AppResources.string.verifier)
    }

    fun selectInspectionLogin(view: View) {
        val directions: NavDirections = SurveyorFarmerSignUpFragmentDirections.actionSurveyorFarmerSignUpFragmentToLogInFragment()
        navigateTo(directions)
        mPrefs.login_type = getString(AppResources.string.inspection_officer)
    }

    fun selectFarmerLogin(view: View) {
        val directions: NavDirections = SurveyorFarmerSignUpFragmentDirections.actionSurveyorFarmerSignUpFragmentToFarmerLoginFrament()
        navigateTo(directions)
        mPrefs.login_type = getString(AppResources.string.farmer)
    }
}
