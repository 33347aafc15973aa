/*
 * Collects a surveyor's bank details and submits them, together with profile values already held
 * in mPrefs, as the final registration request. The bank name comes from a server-supplied list.
 * Each selection from it records that bank's id in selectedBankName. Branch code, IFSC code,
 * account number and an availability checkbox are typed or ticked directly. Three text watchers
 * keep the submit button disabled until the three text fields reach minimum lengths. On click,
 * validation shows the first failing rule or calls addSurveyor, whose result goes to
 * handleAddSurveyorResponse, which marks the user registered and navigates on code 200.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.BankResponse
import com.syrizo.agristack.data.apimodel.SurveyDetailResponse
import com.syrizo.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.syrizo.agristack.data.apimodel.bankDataId
import com.syrizo.agristack.data.viewmodel.BankViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentBankDetailBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.BankAdapter
import com.syrizo.agristack.utils.MyUtilsManager
import java.util.regex.Pattern

/**
 * Holds the bank form's state in binding, selectedBankName and bankDataIdList, all of which are
 * set up in onCreateView before any listener or network result can touch them.
 */
class BankDetailFragment : BaseFragment() {
    /**
     * View binding for the bank form, assigned in onCreateView; every companion handler reaches
     * the views through this field on the fragment it is given.
     */
    lateinit var binding: FragmentBankDetailBinding
    /**
     * Obtained from a provider scoped to the host activity, so the same BankViewModel instance is
     * shared by every fragment of that activity that asks for it.
     */
    lateinit var bankViewModel: BankViewModel
    /**
     * Holds the bankId of the item last picked from the bank dropdown, not a name; it stays 0
     * until a pick, and validation treats 0 as no bank chosen.
     */
    var selectedBankName = 0

    /**
     * Backing list for the bank dropdown, created empty in onCreateView and filled only by
     * handleBankListResponse.
     */
    lateinit var bankDataIdList: ArrayList<bankDataId>



    /**
     * The handlers are static, so each one reaches the fragment's views and state only through the
     * fragment argument passed in.
     */
    companion object {
        // Runs when the bank-list request answers; a null response or a null bankList leaves the
        // dropdown empty and installs none of the field's listeners.
        @JvmStatic fun handleBankListResponse(fragment: BankDetailFragment, response: BankResponse?) {
            if (response != null && response.bankList != null) {
                // Appends rather than replaces, so a second result for the same view would add its
                // banks after the first ones.
                fragment.bankDataIdList.addAll(response.bankList!!)
                val adapter = BankAdapter(
                    fragment.requireContext(),
                    AppResources.layout.custom_autocomplete_view, fragment.bankDataIdList
                )
                // The adapter is built over bankDataIdList itself, so the dropdown shows exactly
                // what was just appended.
                fragment.binding.edtBankName.setAdapter(adapter)
                // Stores the whole accumulated list in the local bank table, not only the banks
                // from this response.
                MyApplication.dbBankName.insertData(fragment.bankDataIdList)

                // On a pick, the error row is hidden and the item's bankId becomes
                // selectedBankName; a null item or a null bankId throws here. Editing the text
                // after a pick keeps the earlier id, because validation only checks for empty text
                // or an id of 0.
                fragment.binding.edtBankName.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position1, _ ->
                        // Handle item selection
                        val selectedModel = adapter.getItem(position1)
                        fragment.binding.constrainErrorBankName.visibility = View.GONE
                        fragment.hideKeyboard(fragment.requireActivity())

                        // Keep the selected bank id and save the bank name in prefs
                        fragment.selectedBankName = selectedModel!!.bankId!!

                        // Kotlin's toString on a null bankName stores the text "null" rather than
                        // failing.
                        mPrefs.bankName = selectedModel.bankName.toString()
                    }
                // The touch and focus listeners are attached only after a list has arrived, so
                // before that the field behaves as a plain text box.
                fragment.binding.edtBankName.setOnTouchListener(FragmentTouchListener(fragment, 0))
                // Opening the dropdown on focus lets the user see the choices without typing a
                // first letter.
                fragment.binding.edtBankName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        fragment.binding.edtBankName.showDropDown() // Show dropdown when focused
                    }
                }

            }
        }

        // Maps the server's code to one of three outcomes. On 200 the registration flags are set
        // and the user moves on. On 400 the server's own message is shown. Any other code shows a
        // fixed message and keeps the user on this screen.
        @JvmStatic fun handleAddSurveyorResponse(fragment: BankDetailFragment, response: SurveyDetailResponse) {
            if (response.code == 200) {
                // Marks the device as registered but not logged in, with the login type set to the
                // surveyor string, before leaving this screen.
                mPrefs.register = true
                mPrefs.login = false
                mPrefs.login_type = fragment.getString(AppResources.string.surveyor)
                val action =
                    BankDetailFragmentDirections.actionBankDetailFragmentToRegistrationCompleteFragment()
                fragment.navigateTo(action)
            } else if (response.code == 400) {
                Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(fragment.requireContext(), "SomeThing Went Wrong ", Toast.LENGTH_LONG).show()
            }
        }

        // Opens the suggestions and takes focus only while the field is empty; once text is
        // present, the AutoCompleteTextView's own filtering drives the dropdown.
        @JvmStatic
        fun onBankNameTouch(fragment: BankDetailFragment, view: View?, event: MotionEvent?) = with(fragment) {
            if (fragment.binding.edtBankName.text.toString() == "") {
                fragment.binding.edtBankName.showDropDown() // Show dropdown suggestions on touch while empty
                fragment.binding.edtBankName.requestFocus() // Focus on AutoCompleteTextView
            }
            // Returning false leaves the touch unconsumed, so the view still handles it normally,
            // placing the cursor and showing the keyboard.
            false
        }

        // Runs the full validation chain, which submits only if every rule passes.
        @JvmStatic
        fun onCompleteRegistrationClick(fragment: BankDetailFragment, view: View?) = with(fragment) {
            validation()
        }

        // Both this handler and onCancelClick simply pop back one navigation step.
        @JvmStatic
        fun onGoBackClick(fragment: BankDetailFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onCancelClick(fragment: BankDetailFragment, view: View?) = with(fragment) {
            navigateUp()
        }
    }

    /**
     * The order matters here. The view model and the empty bankDataIdList must exist before
     * requestBankList registers its observer, and init then wires the click listeners and the text
     * watchers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankDetailBinding.inflate(inflater, container, false)
        bankViewModel =
            ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(
                BankViewModel::class.java
            )
        bankDataIdList = ArrayList()
        // With no network this shows the network message instead, leaving the dropdown empty, so
        // validation cannot get past the bank check until the screen is opened again.
        requestBankList()
        init()
        return binding.root
    }


    /**
     * Starts the submit button in its disabled look, because all three watched fields are empty at
     * this point.
     */
    fun init(){
        onClick()
        // The activity check guards requireContext, which throws when the fragment is not
        // attached.
        if (activity != null) {
            binding.btnCompleteRegistration.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    AppResources.drawable.bg_disable_complete_registration
                )
            binding.btnCompleteRegistration.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    AppResources.color.black
                )
            )
            binding.btnCompleteRegistration.isEnabled = false
        }
        binding.edtBankName.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                AppResources.drawable.bg_spinner_dropdown,
                null
            )
        )
        // From here on, the button's enabled state is driven only by the text watchers.
        setButtonDisable()
    }

    /**
     * Index 0 belongs to the submit button, 1 to go-back and 2 to the toolbar's cancel icon; each
     * listener receives this fragment together with its index.
     */
    private fun onClick() {
        binding.btnCompleteRegistration.setOnClickListener(BankDetailClickListener(this, 0))
        binding.btnGoBack.setOnClickListener(BankDetailClickListener(this, 1))
        binding.toolbarLayout.imgCancel.setOnClickListener(BankDetailClickListener(this, 2))

    }

    /**
     * Checks the rules in a fixed order and reports only the first one that fails, hiding the
     * other four error rows. For example, an empty bank name together with an eight-digit account
     * number shows just the bank error. Once that is fixed, the next click shows the account
     * error.
     */
    private fun validation() {
        when {
            // A typed name that was never picked from the list leaves selectedBankName at 0 and
            // fails here, even though the text is not empty.
            binding.edtBankName.text.toString().isEmpty() || selectedBankName == 0 -> {
                binding.constrainErrorBankName.visibility = View.VISIBLE
                binding.constrainErrorBankCode.visibility = View.GONE
                binding.constrainErrorBankAccountNo.visibility = View.GONE
                binding.constrainErrorBankIFSC.visibility = View.GONE
                binding.constrainErrorIsAvailable.visibility = View.GONE
                binding.layoutErrorBankName.txtErrorMessage.text =
                    getString(AppResources.string.please_select_bank_name)
            }

            // Only emptiness is checked here. The watchers already keep the button disabled for
            // fewer than four characters, and every watcher rechecks all three fields on each
            // change.
            binding.edtBranchCode.text.toString().isEmpty() -> {
                binding.constrainErrorBankName.visibility = View.GONE
                binding.constrainErrorBankCode.visibility = View.VISIBLE
                binding.constrainErrorBankAccountNo.visibility = View.GONE
                binding.constrainErrorBankIFSC.visibility = View.GONE
                binding.constrainErrorIsAvailable.visibility = View.GONE
                binding.layoutErrorBankCode.txtErrorMessage.text =
                    getString(AppResources.string.please_enter_valid_branch_code)
            }

            // The field is trimmed first, so surrounding spaces are ignored, but lowercase letters
            // still fail the uppercase-only pattern.
            !isValidIFSCCode(binding.edtIFSCCode.text.toString().trim()) -> {
                binding.constrainErrorBankName.visibility = View.GONE
                binding.constrainErrorBankCode.visibility = View.GONE
                binding.constrainErrorBankAccountNo.visibility = View.GONE
                binding.constrainErrorBankIFSC.visibility = View.VISIBLE
                binding.constrainErrorIsAvailable.visibility = View.GONE
                binding.layoutErrorIFSC.txtErrorMessage.text =
                    getString(AppResources.string.please_enter_valid_ifsc_code)
            }

            // Requires at least nine characters, although the watchers enable the button at one:
            // "12345678" fails here and "123456789" passes. The characters themselves are not
            // checked.
            binding.edtAccountNumber.text.toString().length < 9 -> {
                binding.constrainErrorBankName.visibility = View.GONE
                binding.constrainErrorBankCode.visibility = View.GONE
                binding.constrainErrorBankAccountNo.visibility = View.VISIBLE
                binding.constrainErrorBankIFSC.visibility = View.GONE
                binding.constrainErrorIsAvailable.visibility = View.GONE
                binding.layoutErrorAccountNo.txtErrorMessage.text =
                    getString(AppResources.string.please_enter_valid_account_number)
            }

            // The checkbox is the last gate, so its error only appears once all four text checks
            // pass.
            !binding.checkBoxIsAvailable.isChecked -> {
                binding.constrainErrorBankName.visibility = View.GONE
                binding.constrainErrorBankCode.visibility = View.GONE
                binding.constrainErrorBankAccountNo.visibility = View.GONE
                binding.constrainErrorBankIFSC.visibility = View.GONE
                binding.constrainErrorIsAvailable.visibility = View.VISIBLE
                binding.layoutErrorIsAvailable.txtErrorMessage.text =
                    getString(AppResources.string.please_select_checkbox_first)
            }

            else -> {
                // Reached only when every check above passed.
                addSurveyor()
            }
        }


    }

    /**
     * Attaches three watchers that share the same rule and differ only in the field they are
     * attached to. Each one rechecks all three fields, so the button's state always reflects the
     * latest change in any of them.
     */
    private fun setButtonDisable() {
        binding.edtBranchCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Checks run in order and the first failing one disables the button. For example,
            // branch "123" disables the button whatever else is typed. Branch "1234" with IFSC "A"
            // and an empty account disables it. Branch "1234", IFSC "A" and account "5" enable it
            // with the green background and white text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when{
                    // The length is read from the view rather than from s, so the check is the
                    // same whichever field triggered the watcher.
                    binding.edtBranchCode.length() < 4 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    // Any single character is enough here; the IFSC pattern is only enforced in
                    // validation.
                    binding.edtIFSCCode.length() == 0 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    // Any single character is enough here; the nine-character minimum is only
                    // enforced in validation.
                    binding.edtAccountNumber.text.toString().length < 1 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    else ->{
                        // The same activity check as in init keeps requireContext from throwing if
                        // a change arrives while the fragment is detached.
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.btn_bg_green
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.white
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = true
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Same rule as the branch-code watcher, fired by edits to the IFSC field.
        binding.edtIFSCCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when{
                    binding.edtBranchCode.length() < 4 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    binding.edtIFSCCode.length() == 0 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    binding.edtAccountNumber.text.toString().length < 1 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    else ->{
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.btn_bg_green
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.white
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = true
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Same rule again, fired by edits to the account-number field.
        binding.edtAccountNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when{
                    binding.edtBranchCode.length() < 4 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    binding.edtIFSCCode.length() == 0 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    binding.edtAccountNumber.text.toString().length < 1 -> {
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.bg_disable_complete_registration
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.black
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = false
                        }
                    }
                    else ->{
                        if (activity != null) {
                            binding.btnCompleteRegistration.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    AppResources.drawable.btn_bg_green
                                )
                            binding.btnCompleteRegistration.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.white
                                )
                            )
                            binding.btnCompleteRegistration.isEnabled = true
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to this view, so it is dropped when
     * the view is destroyed and a recreated view subscribes again.
     */
    private fun requestBankList() {
        val mNetwork = MyUtilsManager.isNetworkConnected(requireActivity())
        if (mNetwork) {
            // Observer index 1 marks this as the bank-list request, as opposed to index 0 used for
            // the submit request.
            bankViewModel.requestBankList().observe(viewLifecycleOwner, BankDetailObserver(this, 1))
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Builds the request mostly from values stored in mPrefs, and reads only the bank fields from
     * this screen. With no network nothing is sent and the form keeps its contents.
     */
    private fun addSurveyor() {
        val mNetwork = MyUtilsManager.isNetworkConnected(requireActivity())
        if (mNetwork) {
            val request = AddSurveyorReq().apply {
                userPassword = mPrefs.password
                userFirstName = mPrefs.firstName
                userLastName = mPrefs.lastName
                userStateLGDCode = mPrefs.stateCode
                userDistrictLGDCode = mPrefs.districtCode
                blockCode = mPrefs.blockCode
                grampanchayatCode = mPrefs.gpCode
                userVillageLGDCode = mPrefs.villageCode
                surveyStateLGDCode = mPrefs.surveyStateCode
                surveyDistrictLGDCode = mPrefs.surveyDistrictCode
                surveyBlockCode = mPrefs.surveyBlockCode
                surveyGrampanchayatCode = mPrefs.surveyGpCode
                surveyVillageLGDCode = mPrefs.surveyVillageCode
                userMobileNumber = mPrefs.mobile
                userEmailAddress = mPrefs.email
                userAadhaarHash = mPrefs.adhar_no
                userAadhaarVaultRefCentral = ""
                // Both verification flags are sent as true without being checked on this screen.
                isEmailVerified = true
                isMobileVerified = true
                userBankId = selectedBankName
                // Branch and IFSC codes are trimmed before sending, but the account number is sent
                // exactly as typed.
                userBranchCode = binding.edtBranchCode.text.toString().trim()
                userIfscCode = binding.edtIFSCCode.text.toString().trim()
                userBankAccountNumber = binding.edtAccountNumber.text.toString()
                selfRegistered = true
                isAvailable = true
            }
            // Observer index 0 marks this as the submit request.
            bankViewModel.addSurveyor(request).observe(viewLifecycleOwner, BankDetailObserver(this, 0))

        } else {
            showNetworkIssue()
        }
    }
    /**
     * The pattern is anchored and checked with matches(), so the whole string must fit.
     * "ABCD0XYZ123" passes: four letters, a zero and six letters or digits, eleven characters in
     * all. Anything longer or shorter fails.
     */
    private fun isValidIFSCCode(ifscCode: String?): Boolean {
        // Four letters, a zero, then six letters or digits
        val pattern = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$")
        // A null input counts as invalid instead of reaching the matcher.
        if (ifscCode == null) {
            return false
        }
        val matcher = pattern.matcher(ifscCode)
        return matcher.matches()
    }
}
