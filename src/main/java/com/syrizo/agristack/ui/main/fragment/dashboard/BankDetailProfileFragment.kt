/*
 * Loads the stored survey-detail record into the bank form and keeps the fields locked until edit
 * is tapped. Submit checks the account number, then the IFSC code, then the branch code, and posts
 * them with the stored name, mobile number, e-mail and bank id. The whole profile goes as one JSON
 * form part named data, with no image part. A 200 reply replaces the stored user id, token and
 * survey-detail record and leaves the screen; every reply's message is shown as a toast.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.LoginModel
import com.syrizo.agristack.data.viewmodel.UserUpdateProfileViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentBankDetailProfileBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.UserUpdateProfileModel
import com.syrizo.agristack.utils.MyUtilsManager
import okhttp3.MultipartBody
import java.util.regex.Pattern

/**
 * Shows the surveyor's stored bank details; the edit button unlocks the account number, IFSC and
 * branch code, and submit sends them with the rest of the stored profile (updateUserProfile), as
 * ProfileFragment does.
 */
class BankDetailProfileFragment : BaseFragment() {
    lateinit var binding: FragmentBankDetailProfileBinding
    lateinit var userUpdateProfileViewModel: UserUpdateProfileViewModel
    /**
     * Starts empty and is replaced by the stored record in setData; updateProfile reads the fields
     * this form does not edit from it.
     */
    var loginModel: LoginModel = LoginModel()

    companion object {
        @JvmStatic
        fun onBackClick(fragment: BankDetailProfileFragment, view: View?) {
            fragment.navigateUp()
        }

        @JvmStatic
        fun onEditClick(fragment: BankDetailProfileFragment, view: View?) {
            fragment.setEditable(true)
        }

        @JvmStatic
        fun onSubmitClick(fragment: BankDetailProfileFragment, view: View?) {
            // Connectivity is checked before validation, so with no network no field error is
            // shown and nothing is sent.
            if (MyUtilsManager.isNetworkConnected(fragment.requireActivity())) fragment.validation() else fragment.showNetworkIssue()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBankDetailProfileBinding.inflate(inflater, container, false)
        userUpdateProfileViewModel = ViewModelProvider(
            this, ViewmodelFactory(requireActivity())
        )[UserUpdateProfileViewModel::class.java]
        init()
        return binding.root
    }

    fun init() {
        binding.toolbar.imgBack.visibility = View.VISIBLE
        binding.toolbar.imgBack.setOnClickListener(BankDetailClickListener(this, 0))
        binding.imgEdit.setOnClickListener(BankDetailClickListener(this, 1))
        binding.btnSubmit.setOnClickListener(BankDetailClickListener(this, 2))
        // The bank name is locked here and left out of setEditable, so it stays read-only even in
        // edit mode; the bank sent is the stored bankId.
        binding.edtBankName.isEnabled = false
        setEditable(false)
        hideErrors()
        setData()
    }

    private fun setData() {
        loginModel = MyApplication.dbSurveyDetail.getAllSurveyDetail()
        binding.edtBankName.setText(loginModel.userBankName)
        binding.edtAccountNumber.setText(loginModel.userBankAccountNumber)
        binding.edtIFSCCode.setText(loginModel.userIfscCode)
        binding.edtBranchCode.setText(loginModel.userBranchCode)
    }

    fun setEditable(editable: Boolean) {
        binding.edtAccountNumber.isEnabled = editable
        binding.edtIFSCCode.isEnabled = editable
        binding.edtBranchCode.isEnabled = editable
        binding.btnSubmit.isEnabled = editable
    }

    private fun hideErrors() {
        binding.constrainErrorAccountNumber.visibility = View.GONE
        binding.constrainErrorIFSCCode.visibility = View.GONE
        binding.constrainErrorBranchCode.visibility = View.GONE
    }

    fun validation() {
        // Clears the previous errors first; only the first failing field gets a message, so
        // several wrong fields are reported one at a time.
        hideErrors()
        // Counts trimmed characters only, with no digit check: any text of 9 or more characters,
        // such as 123456789, passes.
        if (binding.edtAccountNumber.text.toString().trim().length < 9) {
            binding.constrainErrorAccountNumber.visibility = View.VISIBLE
            binding.layoutErrorAccountNumber.txtErrorMessage.text =
                getString(R.string.please_enter_valid_account_number)
        } else if (!Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}\$").matcher(binding.edtIFSCCode.text.toString().trim()).matches()) {
            // Reached when the IFSC text fails the pattern, which takes exactly 11 characters:
            // four capitals, a zero, then six capitals or digits. ABCD0123456 matches; abcd0123456
            // fails, since the text is not upper-cased first.
            binding.constrainErrorIFSCCode.visibility = View.VISIBLE
            binding.layoutErrorIFSCCode.txtErrorMessage.text =
                getString(R.string.please_enter_valid_ifsc_code)
        } else if (binding.edtBranchCode.text.toString().trim().length < 4) {
            // Reached when the branch code has fewer than 4 trimmed characters; its content is not
            // checked.
            binding.constrainErrorBranchCode.visibility = View.VISIBLE
            binding.layoutErrorBranchCode.txtErrorMessage.text =
                getString(R.string.please_enter_valid_branch_code)
        } else {
            updateProfile()
        }
    }

    private fun updateProfile() {
        val model = UserUpdateProfileModel()
        // Kotlin's toString on a null field gives the text "null", so a missing stored name,
        // mobile number or e-mail is sent as that word.
        model.userFirstName = loginModel.userFirstName.toString()
        model.userLastName = loginModel.userLastName.toString()
        model.userMobileNumber = loginModel.userMobileNumber.toString()
        model.userEmailAddress = loginModel.userEmailAddress.toString()
        // A missing bank id is sent as 0.
        model.userBankId = loginModel.bankId ?: 0
        model.userBankAccountNumber = binding.edtAccountNumber.text.toString().trim()
        model.userIfscCode = binding.edtIFSCCode.text.toString().trim()
        model.userBranchCode = binding.edtBranchCode.text.toString().trim()
        // The profile travels as a multipart form field named data holding the Gson JSON of the
        // model; the null second argument means no photo part.
        val data = MultipartBody.Part.createFormData("data", Gson().toJson(model))
        userUpdateProfileViewModel.updateProfileViewModel(data, null)
            .observe(viewLifecycleOwner) { response ->
                Toast.makeText(requireContext(), response?.message, Toast.LENGTH_LONG).show()
                if (response?.code == 200) {
                    // A 200 reply must carry data with a user id and token; the !! operators throw
                    // if either is absent. The record is then saved locally with no image bytes.
                    mPrefs.userId = response.data!!.userId!!
                    mPrefs.loginToken = response.data!!.userToken!!
                    MyApplication.dbSurveyDetail.insertData(response.data, null)
                    navigateUp()
                }
            }
    }
}
