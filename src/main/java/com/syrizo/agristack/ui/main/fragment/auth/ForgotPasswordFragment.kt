/*
 * Lets the user request a password reset by entering a mobile number. A text watcher enables the
 * submit button as soon as the field holds any text, and validation runs only when the button is
 * tapped. The request goes through ForgotPasswordApiViewModel and is observed with
 * ForgotPasswordChangeObserver. The companion functions then run the result handling and the click
 * handling with the fragment as receiver. setupViewModel must run before init, because the click
 * handlers lead into the view model.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CheckMobileExistResponse
import com.syrizo.agristack.data.apimodel.ForgotPasswordApiResponse
import com.syrizo.agristack.data.viewmodel.ForgotPasswordApiViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentForgotPasswordBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.ForgotPaaswordModel
import com.syrizo.agristack.utils.MyUtilsManager

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Assigned in setupViewModel during onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var forgotPasswordViewModel: ForgotPasswordApiViewModel
    lateinit var binding: FragmentForgotPasswordBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentForgotPasswordBinding.inflate(inflater,container,false)
        setupViewModel()
        init()



        return binding.root    }

    /**
     * Checks connectivity first and sends nothing when offline, showing the network notice
     * instead. The body carries the field's raw text, with no trimming.
     */
    private fun  forgotPassword(){
        val bool = MyUtilsManager.isNetworkConnected(requireActivity())
        if(bool){

            val body = ForgotPaaswordModel().apply {
                this.userMobileNumber = binding.edtMobileNumber.text.toString()
            }
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Every
            // call adds a new observer on whatever LiveData the view model returns.
            forgotPasswordViewModel.forgotPasswordRepository(body).observe(viewLifecycleOwner, ForgotPasswordChangeObserver(this, 0))

        }else{
            showNetworkIssue()        }

    }


    /**
     * Builds the same body as forgotPassword but asks the view model whether the number exists. If
     * the reply has code 200 and data true, onMobileExistResponse goes on to forgotPassword.
     */
    private fun  isMobileExist(){
        val bool = MyUtilsManager.isNetworkConnected(requireActivity())
        if(bool){

            val body = ForgotPaaswordModel().apply {
                this.userMobileNumber = binding.edtMobileNumber.text.toString()
            }
            forgotPasswordViewModel.checkMobileNoExistViewModel(body).observe(viewLifecycleOwner,
                ForgotPasswordChangeObserver(this, 1))

        }else{
            showNetworkIssue()        }

    }
    private fun onClick(){
        binding.toolbar.imgBack.setOnClickListener(ForgotPasswordClickListener(this, 0))
        binding.btnLogIn.setOnClickListener(ForgotPasswordClickListener(this, 1))
    }

    /**
     * Adds a watcher whose onTextChanged restyles the button after every edit to the mobile field.
     */
    private fun setButtonDisable(){
        binding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty field: the button is greyed out and disabled, and any error row is hidden.
                if (binding.edtMobileNumber.text.toString().length < 1)
                {
                    if(activity != null) {

                        binding.btnLogIn.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.constrainErrorMobileNo.visibility = View.GONE
                        binding.btnLogIn.isEnabled =
                            false
                    }
                } else if (binding.edtMobileNumber.text.toString().length == 10){
                    // Exactly 10 characters: the button is green and enabled, and any error row
                    // from an earlier failed submit is hidden.
                    if(activity != null) {
                        binding.btnLogIn.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_bg_green
                            )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.btnLogIn.isEnabled =
                            true
                        binding.constrainErrorMobileNo.visibility = View.GONE
                    }
                }

                else {
                    // Lengths 1 to 9, and above 10, also enable the button but leave the error row
                    // as it is. For example, "98765" (length 5) enables it, and tapping it then
                    // shows the error through validation.
                    if(activity != null) {
                        binding.btnLogIn.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_bg_green
                            )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.btnLogIn.isEnabled =
                            true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Sets the button's first state before any text is typed, so an empty field starts disabled.
     * The activity check stops requireContext from throwing when the fragment is detached.
     */
    private fun setDisableLogInButton()
    {
        if(activity != null) {

            binding.btnLogIn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_disable_complete_registration
            )
            binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.btnLogIn.isEnabled = false
        }

    }
    /**
     * The factory is built from the host activity, but ViewModelProvider is scoped to this
     * fragment, so the view model lives as long as the fragment does.
     */
    private fun setupViewModel() {
        val factory =
            ViewmodelFactory(requireActivity())
        forgotPasswordViewModel =
            ViewModelProvider(this, factory)[ForgotPasswordApiViewModel::class.java]
    }

    /**
     * Sets the toolbar title, then wires the clicks, disables the button and attaches the watcher,
     * in that order.
     */
    fun init(){
        binding.toolbar.txtTitle.text=getString(R.string.forgot_password_)
        onClick()
        setDisableLogInButton()
        setButtonDisable()
    }
    private fun validation()
    {

        // Only lengths below 10 are rejected here, so an 11-character entry passes. For example,
        // "12345678901" hides the keyboard and sends the request.
        if (binding.edtMobileNumber.text.toString().length < 10)
        {
            binding.constrainErrorMobileNo.visibility = View.VISIBLE
            binding.layoutErrorMobileNo.txtErrorMessage.text = getString(R.string.please_enter_valid_mobile_number)
        }
        else
        {
            hideKeyboard(requireActivity())
            forgotPassword()
        }
    }



    companion object {
        /**
         * The companion functions take the fragment as a parameter and use with(fragment), so they
         * can call its private members without holding an instance of their own.
         */
        @JvmStatic
        fun onForgotPasswordResponse(fragment: ForgotPasswordFragment, response: ForgotPasswordApiResponse) = with(fragment) {
            // Only code 200 counts as success; any other code shows the server message for a long
            // time.
            when(response.code==200){
                true->{
                    Toast.makeText(requireContext(),resources.getString(R.string.forgot_pass_success_msg),Toast.LENGTH_SHORT).show()
                    // On success the login and register flags are cleared, and the data in both
                    // local databases is deleted before leaving the screen, so no earlier session
                    // data stays behind.
                    mPrefs.setLogin(false)
                    mPrefs.setRegister(false)
                    MyApplication.dbSurveyDetail.deleteAllTablesData()
                    MyApplication.dbAllPlotData.deleteAllTablesData()
                    navigateUp()
                }

                false->{
                    Toast.makeText(requireContext(),response.message,Toast.LENGTH_LONG).show()
                }

            }
        }

        @JvmStatic
        fun onMobileExistResponse(fragment: ForgotPasswordFragment, response: CheckMobileExistResponse) = with(fragment) {
            // With code 200, the reset goes ahead only when data is exactly true. A false or null
            // value does nothing and shows no message.
            when(response.code==200){
                true->{
                    if(response.data==true){
                        forgotPassword()
                    }
                }

                false->{
                    Toast.makeText(requireContext(),response.message,Toast.LENGTH_LONG).show()
                }

            }
        }

        @JvmStatic
        fun onBackClick(fragment: ForgotPasswordFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        /**
         * Submit goes through validation, which calls forgotPassword directly once the length
         * check passes.
         */
        @JvmStatic
        fun onSubmitClick(fragment: ForgotPasswordFragment, view: View?) = with(fragment) {
            validation()
        }
    }
}
