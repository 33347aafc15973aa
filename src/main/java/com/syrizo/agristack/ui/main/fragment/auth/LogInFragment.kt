/*
 * Signs a field user in and, on a first online sign-in, fills the local databases before opening
 * the dashboard. validation chooses between reusing a stored login, fetching a Play Integrity
 * token through getToken and getIntegratedToken, and calling logIn directly. After a normal login,
 * the response handlers in the companion form a chain: each one, on code 200, replaces one local
 * table and issues the next request. Once the current season, flexible reasons and survey
 * configuration are stored, requestAllPlotData downloads the plots, and the nested AsyncTask
 * classes write owners, plots, crops and media off the main thread. The last task marks the user
 * as logged in and requests configuration, whose handler opens the dashboard; the list and dialog
 * fields are shared state that the handlers reach through with(fragment).
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.RemoteException
import android.os.StatFs
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.BankResponse
import com.syrizo.agristack.data.apimodel.ConfigResponse
import com.syrizo.agristack.data.apimodel.CropCategoryList
import com.syrizo.agristack.data.apimodel.CropCategoryResponse
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.CropListId
import com.syrizo.agristack.data.apimodel.CropResponse
import com.syrizo.agristack.data.apimodel.CropStatusListModel
import com.syrizo.agristack.data.apimodel.CropStatusResponse
import com.syrizo.agristack.data.apimodel.CropTypeListModel
import com.syrizo.agristack.data.apimodel.CropTypeResponse
import com.syrizo.agristack.data.apimodel.CropVarietyListId
import com.syrizo.agristack.data.apimodel.CropVarietyResponse
import com.syrizo.agristack.data.apimodel.CultivatorNoReason
import com.syrizo.agristack.data.apimodel.CultivatorNoReasonResponse
import com.syrizo.agristack.data.apimodel.CurrentSeasonModel
import com.syrizo.agristack.data.apimodel.CurrentSeasonResponse
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.FlexibleSurveyResponse
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.IrrigatedDataId
import com.syrizo.agristack.data.apimodel.IrrigationResponse
import com.syrizo.agristack.data.apimodel.IrrigationSourceListModel
import com.syrizo.agristack.data.apimodel.IrrigationSourceResponse
import com.syrizo.agristack.data.apimodel.LoginRequestModel
import com.syrizo.agristack.data.apimodel.LoginResponse
import com.syrizo.agristack.data.apimodel.NATypeListModel
import com.syrizo.agristack.data.apimodel.NATypeResponse
import com.syrizo.agristack.data.apimodel.NewIMEILoginRequestModel
import com.syrizo.agristack.data.apimodel.SeasonResponse
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.apimodel.TokenResponse
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonModel
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.syrizo.agristack.data.apimodel.UnitNameByVillageResponse
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.data.apimodel.UnitTypeResponse
import com.syrizo.agristack.data.apimodel.YearListModel
import com.syrizo.agristack.data.apimodel.YearResponse
import com.syrizo.agristack.data.apimodel.bankDataId
import com.syrizo.agristack.data.apimodel.seasonDataId
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.data.viewmodel.BankViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentLogInBinding
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import com.syrizo.agristack.ui.custom_model.DownLoadDataModel
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.CustomProgressDialogClass
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import devoptions.DeveloperOptionsChecker
import java.util.Calendar
import java.util.UUID
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The companion handlers run with this fragment as receiver. Every lateinit field they touch must
 * therefore be set, in onCreateView or proGressDialog, before any response arrives.
 */
class LogInFragment : BaseFragment() {

    lateinit var binding : FragmentLogInBinding
    lateinit var loginViewModel: LoginViewModel
    lateinit var splashViewModel: SplashViewModel
    /**
     * Passed unchanged with each successful login response to dbSurveyDetail.insertData; this
     * fragment only reads it.
     */
    var imageArrayData: ByteArray? = null
    lateinit var fileUtil : FileUtil

    /**
     * Holds the plots from the last all-plot download. onAllPlotDataResponse clears and refills it
     * before handing it to InsertAllOwners.
     */
    lateinit var ownerDetailList: ArrayList<FarmerPlotData>
    /**
     * These lists are scratch buffers for the master-data handlers. Each handler clears one list,
     * may prepend a prompt row, adds the server rows and writes the whole list to its table, so a
     * repeated login does not append to rows from the previous one.
     */
    lateinit var cropListId: ArrayList<CropListId>
    lateinit var cropVarietyList: ArrayList<CropVarietyListId>
    lateinit var cropCategoryList: ArrayList<CropCategoryList>
    lateinit var seasonDataList: ArrayList<seasonDataId>
    lateinit var irrigationDataList: ArrayList<IrrigatedDataId>
    lateinit var yearList: ArrayList<YearListModel>
    lateinit var cultivatorNoReasonList: ArrayList<CultivatorNoReason>
    lateinit var cropStatusList: ArrayList<CropStatusListModel>
    lateinit var irrigationSourceList: ArrayList<IrrigationSourceListModel>
    lateinit var cropTypeList: ArrayList<CropTypeListModel>
    lateinit var naTypeList: ArrayList<NATypeListModel>
    lateinit var unableToSurveyList: ArrayList<UnableToSurveyReasonModel>
    lateinit var unitTypeList: ArrayList<UnitTypeListModel>
    lateinit var bankViewModel: BankViewModel
    /**
     * Unlike most master tables, the bank table is not cleared in onBankListResponse; only this
     * buffer is cleared before the insert.
     */
    lateinit var bankDataIdList: ArrayList<bankDataId>
    lateinit var customProgressDialogClass: CustomProgressDialogClass
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Coordinates sent with the all-plot request. They stay 0.0 until a last known location is
     * delivered, which does not happen when permission is denied or the provider has no cached
     * fix.
     */
    var lat = 0.0
    var lon = 0.0
    /**
     * dialogView and alertDialogBuilder are created once in proGressDialog and reused by every
     * showMessageInProgress call. alertDialog always refers to the most recently shown message
     * dialog.
     */
    lateinit var dialogView: View
    lateinit var alertDialogBuilder: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view models are scoped to the activity rather than the fragment, so they outlive a
        // recreated fragment view.
        binding = FragmentLogInBinding.inflate(inflater, container, false)
        loginViewModel = ViewModelProvider(requireActivity(),
            ViewmodelFactory(requireActivity()))[LoginViewModel::class.java]
        splashViewModel = ViewModelProvider(requireActivity(),
            ViewmodelFactory(requireActivity()))[SplashViewModel::class.java]
        bankViewModel =  ViewModelProvider(requireActivity(),
        ViewmodelFactory(requireActivity()))[BankViewModel::class.java]
        bankDataIdList = ArrayList()
        customProgressDialogClass = CustomProgressDialogClass(requireContext())

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            if (mPrefs.userpasswordExist){
                if (mPrefs.isRegister){
                    val action = LogInFragmentDirections.actionLogInFragmentToSignUpFragment()
                    navigateTo(action)
                }else{
                    navigateUp()
                }
            }else{
                navigateUp()
            }

        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        fileUtil = FileUtil(requireActivity())

        // All buffers are created here, before onViewCreated can start any request, so no response
        // handler can reach an uninitialized list.
        cropListId = ArrayList()
        cropVarietyList = ArrayList()
        cropCategoryList = ArrayList()
        seasonDataList = ArrayList()
        irrigationDataList = ArrayList()
        yearList = ArrayList()
        cultivatorNoReasonList = ArrayList()
        cropStatusList = ArrayList()
        irrigationSourceList = ArrayList()
        cropTypeList = ArrayList()
        naTypeList = ArrayList()
        unableToSurveyList = ArrayList()
        unitTypeList = ArrayList()
        ownerDetailList = ArrayList()
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPlayIntegrity()
        init()
    }


    /**
     * Prepares the form: masks the password, wires the clicks, starts with the login button
     * disabled, and asks for fine location when it is not yet granted. It also calls
     * proGressDialog, which must run before any handler shows a message dialog.
     */
    fun init() {

        binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // Keeps the cursor after the last character once the password masking is applied.
        binding.edtPassword.setSelection(binding.edtPassword.length())

        val baseURL = baseUrl()
        val txtState = binding.txtState
        Const.checkState(baseURL,txtState)

        binding.txtConfiguration.setOnClickListener(LogInClickListener(this, 5))

        proGressDialog()
        onClick()
        // Starts the button disabled. The watcher from setButtonDisable reacts only to later
        // edits, so an empty form would otherwise show a live button.
        setDisableLogInButton()
        setButtonDisable()

        // When permission is missing, the location is read later in onRequestPermissionsResult
        // under REQUEST_ACCESS_LOCATION. Otherwise the last known location is read right away.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),REQUEST_ACCESS_LOCATION)

        } else {

            val location = fusedLocationProviderClient.lastLocation

            location.addOnSuccessListener {
                // lastLocation can succeed with a null value when the device has no cached fix,
                // which leaves lat and lon at 0.0.
                if (it != null) {
                    lat = it.latitude
                    lon = it.longitude
                }
            }
        }
    }

    fun init0Click(view: View) {
        getDeviceConfigarionDetails()
    }

    private fun baseUrl(): String {
        val baseURL = RetrofitBuilderNew.commonURl
        return baseURL
    }

    /**
     * Shows free external storage, device model, brand and OS release in a dialog that can only be
     * closed with OK. Free space is available blocks times block size, divided by 1048576 bytes
     * per MB with integer division. For example, 2,000,000 blocks of 4096 bytes give 8,192,000,000
     * bytes, shown as 7812 MB. Any exception is only printed, and then no dialog appears.
     */
    private fun getDeviceConfigarionDetails() {
        try {
            val activityManager: ActivityManager =
                requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val fileStat = StatFs(Environment.getExternalStorageDirectory().path)
            val availableMemory: Long =
                fileStat.availableBlocksLong * fileStat.blockSizeLong / 1048576
            val message: String =
                "Available Memory : " +
                        availableMemory +
                        " MB" +
                        "\nModel : " +
                        Build.MODEL +
                        "\nBrand :  " +
                        Build.BRAND +
                        "\nOS Version:  " +
                        Build.VERSION.RELEASE

            val alertDialog = AlertDialog.Builder(requireActivity())
            alertDialog.setTitle("Your device Configuration")
            alertDialog
                .setMessage("" + message)
                .setCancelable(false)
                .setPositiveButton("OK", null)
            alertDialog.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_ACCESS_LOCATION -> {
                // An empty grantResults array means the request was interrupted; it is handled the
                // same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "Permission granted", Toast.LENGTH_SHORT).show()
                    fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                        if (it != null) {
                            lat = it.latitude
                            lon = it.longitude
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Sets the login button state on every change to either field. The branches are tested in
     * order, and the final else enables the button, so in effect the button is enabled whenever
     * both fields are non-empty. Exact lengths are enforced later by validation. For example,
     * mobile "98765" with password "abc" reaches the else branch and enables the button; tapping
     * it then shows the mobile number error.
     */
    private fun setButtonDisable() {
        var textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // activity?.let guards the requireContext calls inside, which throw when the
                // fragment is not attached.
                if (binding.edtMobileNumber.text.toString().length < 1){
                    activity?.let {
                        binding.btnLogIn.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                            AppResources.drawable.bg_disable_complete_registration))
                        binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(),AppResources.color.black))

                        val constrainErrorMobileNo = binding.constrainErrorMobileNo
                        constrainErrorMobileNo.visibility = View.GONE

                        binding.btnLogIn.isEnabled = false
                    }
                }else if (binding.edtPassword.text.toString().length < 1){

                    activity?.let {
                        binding.btnLogIn.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                            AppResources.drawable.bg_disable_complete_registration))
                        binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(),
                            AppResources.color.black))
                        binding.btnLogIn.isEnabled = false

                        val constrainErrorPassword = binding.constrainErrorPassword
                        constrainErrorPassword.visibility = View.GONE

                    }

                }else if (binding.edtPassword.text.toString().length == 8){
                    activity?.let {
                        binding.btnLogIn.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                            AppResources.drawable.btn_bg_green))
                        binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(),
                            AppResources.color.white))
                        binding.btnLogIn.isEnabled = true

                        val constrainErrorPassword = binding.constrainErrorPassword
                        constrainErrorPassword.visibility = View.GONE

                    }

                }else if (binding.edtMobileNumber.text.toString().length == 10){
                    activity?.let {
                        binding.btnLogIn.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                            AppResources.drawable.btn_bg_green))
                        binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(),
                            AppResources.color.white))
                        binding.btnLogIn.isEnabled = true
                        val constrainErrorMobileNo = binding.constrainErrorMobileNo
                        constrainErrorMobileNo.visibility = View.GONE
                    }
                }else{
                    activity?.let {
                        binding.btnLogIn.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                            AppResources.drawable.btn_bg_green))
                        binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(),
                            AppResources.color.white))
                        binding.btnLogIn.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }

        // One watcher serves both fields because every branch reads both fields' current text
        // rather than the changed CharSequence.
        binding.edtMobileNumber.addTextChangedListener(textWatcher)
        binding.edtPassword.addTextChangedListener(textWatcher)

    }

    private fun onClick() {

        binding.btnLogIn.setOnClickListener(LogInClickListener(this, 0))

        binding.txtJoin.setOnClickListener(LogInClickListener(this, 1))

        binding.txtForgotPassword.setOnClickListener(LogInClickListener(this, 2))

        binding.imgPasswordShow.setOnClickListener(LogInClickListener(this, 3))

        binding.imgPasswordHide.setOnClickListener(LogInClickListener(this, 4))
    }

    private fun setDisableLogInButton() {

        activity?.let {
            binding.btnLogIn.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                AppResources.drawable.bg_disable_complete_registration))
            binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(),AppResources.color.black))
            binding.btnLogIn.isEnabled = false
        }
    }

    fun onJoinClick(view: View) {

        val action = LogInFragmentDirections.actionLogInFragmentToSignUpFragment()
        navigateTo(action)
    }

    fun onForgotPasswordClick(view: View) {

        val action = LogInFragmentDirections.actionLogInFragmentToForgotPasswordFragment()
        navigateTo(action)
    }

    /**
     * HideReturnsTransformationMethod shows the password as plain text. The two icons swap so that
     * only the opposite action is offered.
     */
    fun onShowPasswordClick(view: View) {

        binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.imgPasswordHide.visibility = View.VISIBLE
        binding.imgPasswordShow.visibility = View.GONE

        binding.edtPassword.setSelection(binding.edtPassword.length())
    }

    fun onHidePasswordClick(view: View) {

        binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.imgPasswordHide.visibility = View.GONE
        binding.imgPasswordShow.visibility = View.VISIBLE

        binding.edtPassword.setSelection(binding.edtPassword.length())
    }

    /**
     * Developer options block login entirely. The "Farmer" type goes to the mobile number screen
     * with no password check here, and every other login type goes through validation.
     */
    fun onLogInClick(view: View) {

        if (DeveloperOptionsChecker.isDeveloperOptionsEnabled(requireContext())) {
            Toast.makeText(getContext(), getString(AppResources.string.disable_developer_option), Toast.LENGTH_SHORT)
                .show()
            DeveloperOptionsChecker.showDeveloperOptionsAlert(requireContext(),
                getString(AppResources.string.disable_developer_option))

        }else{

            if (mPrefs.login_type == "Farmer"){
                val action = LogInFragmentDirections.actionLogInFragmentToMobileNoFragment()
                navigateTo(action)
            }else{
                validation()
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure. With a 9-digit number and a
     * 5-character password, only the mobile error is shown. The two later branches share the
     * stored-login shortcut and the token logic. Only the verifier and inspection officer branch
     * also compares the package name with Const.packageName before contacting the server.
     */
    private fun validation() {

        if (binding.edtMobileNumber.text.toString().length < 10){
            val constrainErrorMobileNo = binding.constrainErrorMobileNo
            constrainErrorMobileNo.visibility = View.VISIBLE
            binding.layoutErrorMobileNo.txtErrorMessage.text = getString(AppResources.string.please_enter_valid_mobile_number)

        }else if (binding.edtPassword.text.toString().length < 8){

            val constrainErrorPassword = binding.constrainErrorPassword
            constrainErrorPassword.visibility = View.VISIBLE
            binding.layoutErrorPassword.txtErrorMessage.text = getString(AppResources.string.please_enter_valid_password)

        }else if (mPrefs.login_type != getString(AppResources.string.verifier) &&
            mPrefs.login_type != getString(AppResources.string.inspection_officer)){
            hideKeyboard(requireActivity())

            // A timed-out session clears alreadyLogin first, so the next check falls through to a
            // server login instead of the stored credentials.
            if(mPrefs.isSessionOut){
                mPrefs.setAlreadyLogin(false)
            }

            // alreadyLogin is set by InsertAllImages after a full download. While it holds, only
            // the stored number and password are accepted, and entering needs no network.
            if(mPrefs.alreadyLogin){
                if (mPrefs.userNumber.equals(binding.edtMobileNumber.text.toString())
                    && mPrefs.password.equals(binding.edtPassword.text.toString())
                ){
                    val action = LogInFragmentDirections.actionLogInFragmentToDashboardActivity()
                    navigateTo(action)
                }else{
                    Toast.makeText(requireContext(),
                        "Please Login with previous user or clean data from app info",Toast.LENGTH_LONG).show()
                }
            }else{
                // With the integrity check on, a token cached by an earlier getIntegratedToken
                // call is reused. Otherwise a nonce is requested through getToken, and login
                // continues from that response.
                if(mPrefs.checkplayintegritymobile){
                    val newTokenLogin = Const.integrityTokeLogin

                    if(newTokenLogin.length>0) {
                        logIn(mPrefs.isSessionOut,Const.integrityTokeLogin)
                    }else{
                        getToken(Const.getDeviceId(requireContext()).toString(),
                            Const.secretKey.toString())
                    }
                }else{
                    // Without the integrity check an empty token is passed, and logIn leaves the
                    // request's token field unset.
                    logIn(mPrefs.isSessionOut,"")
                }
            }
        }else{
            hideKeyboard(requireActivity())
            if(mPrefs.isSessionOut){
                mPrefs.setAlreadyLogin(false)
            }

            if(mPrefs.alreadyLogin){
                if (mPrefs.userNumber.equals(binding.edtMobileNumber.text.toString())
                    && mPrefs.password.equals(binding.edtPassword.text.toString())
                ){
                    val action = LogInFragmentDirections.actionLogInFragmentToDashboardActivity()
                    navigateTo(action)
                }else{
                    Toast.makeText(requireContext(),
                        "Please Login with previous user or clean data from app info",Toast.LENGTH_LONG).show()
                }
            }else{
                // A missing context gives a null packageNameLink, which fails the comparison and
                // shows the version toast.
                val packageNameLink = context?.packageName
                val packageName = Const.packageName
                if(!packageNameLink.equals(packageName))
                {
                    Toast.makeText(requireContext(),getString(AppResources.string.version_mismatch),Toast.LENGTH_LONG).show()
                }else {
                    if (mPrefs.checkplayintegritymobile) {
                        val newTokenLogin = Const.integrityTokeLogin

                        if (newTokenLogin.isNotEmpty()) {
                            logIn(mPrefs.isSessionOut, Const.integrityTokeLogin)
                        } else {
                            getToken(Const.getDeviceId(requireContext()).toString(),
                                Const.secretKey.toString())
                        }
                    } else {
                        logIn(mPrefs.isSessionOut, "")
                    }
                }
            }
        }
    }
    /**
     * Asks the server for a nonce tied to this device id. onTokenResponse passes a code-200 nonce
     * on to getIntegratedToken.
     */
    private fun getToken(deviceToken: String, secretKey: String){
        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {
            val request = TokenRequestModel()
            request.deviceToken = deviceToken
            request.secretKey = secretKey
            loginViewModel.requestToken(
                request,false).observe(viewLifecycleOwner, LogInResponseObserver(this, 20))
        }else{
            showNetworkIssue()
        }
    }

    /**
     * Builds the login request from both fields, the stored login type and device details.
     * sessionOut is not sent to the server; it travels with the observer to onLogInResponse, which
     * uses it to skip the master-data download.
     */
    private fun logIn(sessionOut: Boolean, s: String) {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())){
            val request = LoginRequestModel()
            request.verificationSource = binding.edtMobileNumber.text.toString()
            request.userPassword = binding.edtPassword.text.toString()
            request.userType = mPrefs.login_type
            request.os = Build.VERSION.RELEASE
            request.deviceName = Build.BRAND + " " + Build.MODEL
            request.appVersion = "1.3.4"
            request.imeiNumber =  Const.getDeviceId(requireContext())
            request.signed = "SignedApkIsTrue"
            // The token field is filled only when the integrity check is on, so s has no effect
            // otherwise.
            if(mPrefs.checkplayintegritymobile){
                request.token = s
            }

            loginViewModel.requestlogIn(request).observe(viewLifecycleOwner, SessionResponseObserver(this, sessionOut, 0))
        }else{
            showNetworkIssue()
        }
    }

    private fun replaceFragment() {

        val action = LogInFragmentDirections.actionLogInFragmentToDashboardActivity()
        navigateTo(action)
    }

    /**
     * Last network step before the local plot writes. The capture time is stored before the
     * request is made. The season and year values come from prefs written by
     * onCurrentSeasonResponse, so this must run after that handler. It shows both the custom
     * progress dialog, which onAllPlotDataResponse dismisses, and a message dialog, which the plot
     * tasks cancel.
     */
    private fun requestAllPlotData() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            mPrefs.setLastCapturedTime(DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!)

            val getAllPlotDataRequestModel = GetAllPlotDataRequestModel()
            getAllPlotDataRequestModel.userId = mPrefs.userId
            getAllPlotDataRequestModel.seasonId = mPrefs.seasonID
            getAllPlotDataRequestModel.startYear = mPrefs.startYear
            getAllPlotDataRequestModel.endYear = mPrefs.endYear
            getAllPlotDataRequestModel.plotIds = "0"
            getAllPlotDataRequestModel.lat = lat
            getAllPlotDataRequestModel.lon = lon
            showDialog()

            showMessageInProgress(dialogView, alertDialogBuilder,
                "Downloading All-Plots data from Server, Please wait..")

            loginViewModel.requestAllPlotData(getAllPlotDataRequestModel).observe(viewLifecycleOwner, LogInResponseObserver(this, 9))
            } else {
                showNetworkIssue()
            }
        }


    /**
     * Every request method here checks connectivity first and otherwise shows the network message.
     * On that path the chain stops, because the next request is only issued from a response
     * handler.
     */
    private fun requestBankList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            bankViewModel.requestBankList().observe(viewLifecycleOwner, LogInResponseObserver(this, 1))
        } else {
            showNetworkIssue()
        }
    }

    private fun requestSeasonList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestSeason().observe(viewLifecycleOwner, LogInResponseObserver(this, 21))
        } else {
            showNetworkIssue()
        }
    }

    private fun requestIrrigationList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestIrrigationType().observe(viewLifecycleOwner, LogInResponseObserver(this, 3))
        } else {
            showNetworkIssue()
        }
    }

    private fun requestYearList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestYearList().observe(viewLifecycleOwner, LogInResponseObserver(this, 18))
        } else {
            showNetworkIssue()
        }
    }


    private fun requestCultivatorNoReasonList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestCultivatorNoReasonList().observe(viewLifecycleOwner, LogInResponseObserver(this, 2))
        } else {
            showNetworkIssue()
        }
    }

    private fun requestCropStatusList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestCropStatusList().observe(viewLifecycleOwner, LogInResponseObserver(this, 4))
        } else {
            showNetworkIssue()
        }
    }


    private fun requestIrrigationSourceList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestIrrigationSourceList().observe(viewLifecycleOwner, LogInResponseObserver(this, 6))
        } else {
            showNetworkIssue()
        }
    }


    private fun requestCropTypeList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestCropTypeList().observe(viewLifecycleOwner, LogInResponseObserver(this, 16))
        } else {
            showNetworkIssue()
        }
    }


    private fun requestUnitTypeList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestUnitTypeList().observe(viewLifecycleOwner, LogInResponseObserver(this, 14))
        } else {
            showNetworkIssue()
        }
    }


    private fun requestNATypeList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestNATypeList().observe(viewLifecycleOwner, LogInResponseObserver(this, 5))
        } else {
            showNetworkIssue()
        }
    }


    private fun requestUnableToSurveyReasonList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestUnableToSurveyReasonList().observe(viewLifecycleOwner, LogInResponseObserver(this, 11))
        } else {
            showNetworkIssue()
        }
    }


    private fun requestCurrentSeason() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestCurrentSeason().observe(viewLifecycleOwner, LogInResponseObserver(this, 10))
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Goes straight to the survey configuration when flexible reasons are already stored locally.
     * This is how later logins skip that download.
     */
    private fun requestFlexibleSurveyReasons() {

        val reasonList = MyApplication.dbCropDetail.allFlexibleReasonData

        if (reasonList != null && reasonList.isNotEmpty()){

            requestCropSurveyConfigBySurveyor()

        } else {

            if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

                splashViewModel.requestFlexibleSurveyReasons().observe(viewLifecycleOwner, LogInResponseObserver(this, 15))
            } else {
                showNetworkIssue()
            }
        }
    }

    /**
     * Builds the request from prefs. toInt on startYear and endYear needs numeric years stored
     * earlier by onCurrentSeasonResponse. A non-empty stored configuration skips the network: the
     * master-data message dialog is closed first, because requestAllPlotData opens a new one.
     */
    private fun requestCropSurveyConfigBySurveyor() {

        val cropSurveyConfigBySurveyorModel = CropSurveyConfigBySurveyorModel()

        cropSurveyConfigBySurveyorModel.startingYear = mPrefs.startYear.toInt()
        cropSurveyConfigBySurveyorModel.endingYear = mPrefs.endYear.toInt()
        cropSurveyConfigBySurveyorModel.userId = mPrefs.userId
        cropSurveyConfigBySurveyorModel.seasonId = mPrefs.seasonID

        val surveyConfig = MyApplication.dbCropDetail.allCropSurveyConfigBySurveyor
        if (surveyConfig != null && surveyConfig.isNotEmpty()){

            hideMessageInProgress()
            requestAllPlotData()

        }else {

            splashViewModel.requestCropSurveyConfigBySurveyor(cropSurveyConfigBySurveyorModel)
                .observe(viewLifecycleOwner, LogInResponseObserver(this, 19))

        }

    }

    /**
     * Requests a Play Integrity token bound to the server-issued nonce and the cloud project
     * number. On success the token is cached in Const.integrityTokeLogin, so validation reuses it
     * on later taps, and logIn runs with it. On failure a toast shows the mapped error text, or
     * the exception's own message, and login stops there.
     */
    private fun getIntegratedToken(nonce:String){

        val integrityManager = IntegrityManagerFactory.create(requireActivity())

        val build = IntegrityTokenRequest.builder()
            .setNonce(nonce)
            .setCloudProjectNumber(Const.projectnumber)
            .build()

        val task = integrityManager.requestIntegrityToken(build)

        task.addOnSuccessListener {
            val newToken = it.token()
            Const.integrityTokeLogin = newToken!!
            logIn(mPrefs.isSessionOut,newToken)
        }

        task.addOnFailureListener {
            val errorMessage = Const.getErrorText(it)
            val errorMsg = errorMessage ?: it.localizedMessage
            Toast.makeText(activity, "App side error : $errorMsg", Toast.LENGTH_LONG).show()
        }

    }
    /**
     * Shown when the server answers 201 to a token or login request. Its positive button sends a
     * new-device login request with the same typed credentials.
     */
    private fun alertWarningDialogInvalidIMEI(msg: String?) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle("Alert")
        dialogBuilder.setMessage(msg)
        dialogBuilder.setPositiveButton("Login request") { dialog, which ->
            sendNewLogInIMEIRequest()
        }
        dialogBuilder.setNegativeButton("Cancel", DialogChoiceListener(3))
        dialogBuilder.show()
    }

    /**
     * Sends the typed credentials with this device's id. The response handler only shows the
     * server's message, so the normal login is not repeated automatically.
     */
    private fun sendNewLogInIMEIRequest() {
        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {
            val request = NewIMEILoginRequestModel()
            request.verificationSource = binding.edtMobileNumber.text.toString()
            request.userPassword = binding.edtPassword.text.toString()
            request.imeiNumber =  Const.getDeviceId(requireContext())
            loginViewModel.requestNewIMEIlogIn(request).observe(viewLifecycleOwner, LogInResponseObserver(this, 7))
        }else{
            showNetworkIssue()
        }
    }

    /**
     * Called from InsertAllImages.onPostExecute once the plots are stored. Its handler navigates
     * to the dashboard whether or not this request succeeds.
     */
    private fun requestConfigData(logInFragment: LogInFragment) {
        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.getConfigData().observe(viewLifecycleOwner, LogInResponseObserver(this, 0))
        } else {
            showNetworkIssue()
        }
    }


    private fun requestCropList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestCropList().observe(viewLifecycleOwner, LogInResponseObserver(this, 12))
        } else {
            showNetworkIssue()
        }
    }

    private fun requestCropVarietyList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestCropVarietyList().observe(viewLifecycleOwner, LogInResponseObserver(this, 17))
        } else {
            showNetworkIssue()
        }
    }

    private fun requestCropCategoryList() {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestCropCategoryList().observe(viewLifecycleOwner, LogInResponseObserver(this, 8))
        } else {
            showNetworkIssue()
        }
    }

    /**
     * First step of the master-data chain, started by onLogInResponse with the stored block code.
     * The order after it is: crop list, variety, category, bank, season, irrigation, year,
     * cultivator reasons, crop status, irrigation source, crop type, unit type, NA type,
     * unable-to-survey reasons, current season, flexible reasons and survey configuration.
     */
    private fun requestUnitName(blockCode: String) {

        if (MyUtilsManager.isNetworkAvailable(requireActivity())) {

            loginViewModel.requestUnitByVillage(blockCode).observe(viewLifecycleOwner, LogInResponseObserver(this, 13))
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Puts the single shared dialogView into a new dialog each time. A view can have only one
     * parent, so it is first removed from the previous dialog's layout; without that, showing the
     * second dialog would fail. The new dialog replaces the alertDialog field, so
     * hideMessageInProgress cancels only the latest one.
     */
    private fun showMessageInProgress(
        dialogView: View,
        alertDialogBuilder: AlertDialog.Builder,
        message: String,
    ) {
        val messageTextView = dialogView.findViewById<TextView>(AppResources.id.messageTextView)
        messageTextView.text = message
        if (dialogView.parent != null) {
            (dialogView.parent as ViewGroup).removeView(dialogView)
        }
        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setCancelable(false)
        alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * alertDialog is lateinit, so this must follow at least one showMessageInProgress call.
     */
    private fun hideMessageInProgress() {
        alertDialog?.let {
            alertDialog.cancel()
        }
    }

    /**
     * Any exception raised while dismissing is swallowed.
     */
    fun dissmissDialog() {
        try {
            if (customProgressDialogClass.isShowing) customProgressDialogClass.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * The isShowing check keeps overlapping requests from showing the same dialog twice.
     */
    fun showDialog() {
        if (!customProgressDialogClass.isShowing) customProgressDialogClass.show()
    }

    /* Stores all plots, then continues with their crops and images */
    class InsertAllPloats(
        var context: Context,
        var fieldDetails: ArrayList<FarmerPlotData>,
        var passwordstr: String,
        var alertDialog: AlertDialog,
        var logInFragment: LogInFragment,
        var fileUtil: FileUtil,
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Stores the whole plot list in one insertData call on a background thread; success means
         * the insert reported more than zero rows. onPostExecute starts InsertAllImages whatever
         * the result, so crop and media rows are written even when this insert failed.
         */
        override fun doInBackground(vararg arrKey: String?): Boolean {
            var result = false
            try {

                var insertData = MyApplication.dbAllPlotData.insertData(fieldDetails!!)
                result = insertData > 0

            } catch (e: Exception) {
                result = false
                e.printStackTrace()
            }
            return result
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)

            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

            InsertAllImages(
                context,
                fieldDetails,
                fileUtil,
                passwordstr,
                alertDialog,
                logInFragment
            ).execute()
        }
    }

    /**
     * Walks every plot, survey detail and crop to store crop rows, plot survey rows and media
     * rows, then records the download and moves on to configuration. Which plots are stored
     * depends on the login type. Verifiers and inspection officers take plots whose
     * verifierStatusCode is UPLOADED or APPROVED. Surveyors take plots whose surveyStatusCode is
     * REASSINED, UPLOADED, APPROVED or REJECTED. Any other login type stores nothing and still
     * reports success.
     */
    class InsertAllImages(
        var context: Context,
        var fieldDetails: ArrayList<FarmerPlotData>,
        var fileUtil: FileUtil,
        var passText: String,
        var alertDialog: AlertDialog,
        var logInFragment: LogInFragment,
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg arrKey: String?): Boolean {

            var result = false
            try {

                val update_data: ArrayList<CropDataModel> = ArrayList()
                for (i in 0 until fieldDetails!!.size) {

                    // The login type is compared with string resources read through context, so
                    // prefs must hold the same resource text.
                    if (mPrefs.login_type == context.getString(AppResources.string.verifier)
                        || mPrefs.login_type == context.getString(AppResources.string.inspection_officer)
                    ) {

                        when (fieldDetails.get(i).verifierStatusCode) {
                            Const.UPLOADED, Const.APPROVED -> {
                                if (fieldDetails.get(i).surveyDetails != null && fieldDetails.get(i)
                                        .surveyDetails!!.isNotEmpty()
                                ) {

                                    for (j in 0 until fieldDetails.get(i).surveyDetails!!.size) {

                                        // cropDetails!! throws when a survey detail has no crop
                                        // list. The catch then turns the whole task's result into
                                        // false.
                                        for (k in 0 until fieldDetails.get(i).surveyDetails!!.get(j).cropDetails!!.size) {

                                                // A fresh UUID per crop links the crop row written
                                                // by InsertReasignPloatDataTask to every media row
                                                // of that crop written by InsertImagesDataTask.
                                                val uniqueID = UUID.randomUUID().toString()
                                                val cropData = fieldDetails.get(i).surveyDetails!!.get(j).cropDetails?.get(k)

                                                (context as AppCompatActivity).runOnUiThread(Runnable {
                                                    // AsyncTask.execute has to be called on the main
                                                    // thread, so these tasks are started through
                                                    // runOnUiThread from this background loop; context
                                                    // must therefore be an AppCompatActivity. Kotlin
                                                    // for-loop variables are fresh on each iteration, so
                                                    // each Runnable keeps its own i, j and k.
                                                    InsertReasignPloatDataTask(
                                                        context,
                                                        cropData,
                                                        fieldDetails.get(i).farmlandPlotRegistryId,
                                                        fieldDetails.get(i).surveyDetails!!.get(j).reviewNo!!,
                                                        uniqueID
                                                    ).execute()
                                                })

                                                // The plot's survey row is inserted once per crop,
                                                // so a plot with three crops is passed three times.
                                                // The surveyor branch does the same through
                                                // InsertLoginDataTask.
                                                MyApplication.dbCropSurveyDetail.insertDataLogin(
                                                    fieldDetails.get(i)
                                                )

                                                if (fieldDetails.get(i).surveyDetails!!.get(j).cropDetails!!.get(k).media != null && fieldDetails.get(
                                                        i
                                                    ).surveyDetails!!.get(j).cropDetails!!.get(k).media!!.isNotEmpty()
                                                ) {

                                                    for (l in 0 until fieldDetails.get(i).surveyDetails!!.get(j).cropDetails!!.get(
                                                        k
                                                    ).media!!.size) {

                                                            (context as AppCompatActivity).runOnUiThread(Runnable {
                                                                InsertImagesDataTask(
                                                                    context,
                                                                    fieldDetails.get(i).surveyDetails!!.get(
                                                                        j
                                                                    ).cropDetails!!.get(k).media!!.get(l),
                                                                    uniqueID,
                                                                    fieldDetails.get(i).farmlandPlotRegistryId!!,
                                                                    fieldDetails.get(i).surveyDetails!!.get(
                                                                        j
                                                                    ).cropDetails!!.get(k).media!![l].media_url,
                                                                    fieldDetails.get(i).surveyDetails!!.get(
                                                                        j
                                                                    ).reviewNo!!,fileUtil
                                                                ).execute()
                                                            })

                                                    }

                                                }
                                                update_data.add(fieldDetails.get(i).surveyDetails!!.get(j).cropDetails!!.get(k))
                                        }
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    } else if (mPrefs.login_type == context.getString(AppResources.string.surveyor)){

                        when (fieldDetails.get(i).surveyStatusCode) {
                            Const.REASSINED, Const.UPLOADED, Const.APPROVED, Const.REJECTED -> {
                                if (fieldDetails.get(i).surveyDetails != null && fieldDetails.get(i).surveyDetails!!.size > 0) {

                                    for (j in 0 until fieldDetails.get(i).surveyDetails!!.size) {

                                        for (k in 0 until fieldDetails.get(i).surveyDetails!!.get(j).cropDetails!!.size) {

                                                val uniqueID = UUID.randomUUID().toString()
                                                val cropData = fieldDetails.get(i).surveyDetails!!.get(j).cropDetails?.get(k)

                                                (context as AppCompatActivity).runOnUiThread(Runnable {
                                                    InsertReasignPloatDataTask(
                                                        context,
                                                        cropData,
                                                        fieldDetails.get(i).farmlandPlotRegistryId,
                                                        fieldDetails.get(i).surveyDetails!!.get(j).reviewNo!!,
                                                        uniqueID
                                                    ).execute()

                                                    // In this branch the survey row insert runs as its
                                                    // own task, started together with the crop task on
                                                    // the main thread.
                                                    InsertLoginDataTask(
                                                        context,
                                                        fieldDetails.get(i)
                                                    ).execute()
                                                })

                                                if (fieldDetails.get(i).surveyDetails!!.get(j).cropDetails!!.get(k).media != null && fieldDetails.get(
                                                        i
                                                    ).surveyDetails!!.get(j).cropDetails!!.get(k).media!!.isNotEmpty()
                                                ) {

                                                    for (l in 0 until fieldDetails.get(i).surveyDetails!!.get(j).cropDetails!!.get(
                                                        k
                                                    ).media!!.size) {

                                                            (context as AppCompatActivity).runOnUiThread(Runnable {
                                                                InsertImagesDataTask(
                                                                    context,
                                                                    fieldDetails.get(i).surveyDetails!!.get(
                                                                        j
                                                                    ).cropDetails!!.get(k).media!!.get(l),
                                                                    uniqueID,
                                                                    fieldDetails.get(i).farmlandPlotRegistryId!!,
                                                                    fieldDetails.get(i).surveyDetails!!.get(
                                                                        j
                                                                    ).cropDetails!!.get(k).media!![l].media_url,
                                                                    fieldDetails.get(i).surveyDetails!!.get(
                                                                        j
                                                                    ).reviewNo!!,fileUtil
                                                                ).execute()
                                                            })

                                                    }

                                                }

                                            update_data.add(fieldDetails.get(i).surveyDetails!!.get(j).cropDetails!!.get(k))
                                        }
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
                // True means only that the loop itself did not throw. The insert tasks it started
                // run separately, and their results are not awaited.
                result = true
            } catch (e: Exception) {
                result = false
                e.printStackTrace()
            }
            return result
        }

        /**
         * On success it sets the login and password prefs and replaces the download record with
         * one completed entry (id 2). It then sets alreadyLogin, which lets validation enter
         * offline later, closes the message dialog and requests configuration. On false none of
         * these steps run.
         */
        override fun onPostExecute(result: Boolean) {

            super.onPostExecute(result)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            if (result) {
                mPrefs.setLogin(true)
                mPrefs.setPassword(passText!!)

                // downloadTime is the device clock in epoch milliseconds.
                val calendar = Calendar.getInstance()
                val downloadTime: Long = calendar.getTimeInMillis()

                var downloadData = DownLoadDataModel()
                downloadData.downloadDate = downloadTime
                downloadData.id = 2
                downloadData.downloadStatus = "Complete"
                downloadData.downloadSize = 4
                MyApplication.dbMasterDownLoadDetailData.deleteAllTablesData()
                MyApplication.dbMasterDownLoadDetailData.insertData(downloadData)

                mPrefs.setAlreadyLogin(true)
                alertDialog?.cancel()
                logInFragment.requestConfigData(logInFragment)

            }
        }

        // Runs this task's plot, crop and image inserts for the given plots only
        private fun insertPlots(plots: List<FarmerPlotData>) =
            InsertAllImages(context, ArrayList(plots), fileUtil, passText, alertDialog, logInFragment).doInBackground()

        /**
         * Each helper runs insertPlots on the caller's thread. That path calls doInBackground
         * directly, so onPostExecute and its login-completion steps do not run. The range helpers
         * cap the end at the list size: with ten plots, startIndex 8 and endIndex 15 select plots
         * 8 and 9. A startIndex above the size throws IndexOutOfBoundsException.
         */
        companion object {
            // The plots from startIndex up to endIndex (exclusive)
            fun runImageInsertTask(task: InsertAllImages, startIndex: Int, endIndex: Int, noOfThread: Int, noOfCoreInThread: Int, snackBar: ObjectRef<*>) =
                task.insertPlots(task.fieldDetails.subList(startIndex, minOf(endIndex, task.fieldDetails.size)))

            // Selects and inserts plots exactly as runImageInsertTask does.
            fun runMediaUploadTask(task: InsertAllImages, startIndex: Int, endIndex: Int, noOfThread: Int, noOfCoreInThread: Int, snackBar: ObjectRef<*>) =
                task.insertPlots(task.fieldDetails.subList(startIndex, minOf(endIndex, task.fieldDetails.size)))

            // The plots whose register ids are in the list held by listOfLanduniqueids
            fun runReassignTask(task: InsertAllImages, listOfLanduniqueids: ObjectRef<*>, noOfThread: Int, noOfCoreInThread: Int, snackBar: ObjectRef<*>) =
                task.insertPlots(task.fieldDetails.filter { (listOfLanduniqueids.element as List<*>).contains(it.farmlandPlotRegistryId) })

            // listOfLanduniqueids.element must be a List, or the cast throws. Ids are matched with
            // equals, so they must be Int values to match farmlandPlotRegistryId. Selection and
            // insertion are the same as in runReassignTask.
            fun runReassignAndLoginTask(task: InsertAllImages, listOfLanduniqueids: ObjectRef<*>, noOfThread: Int, noOfCoreInThread: Int, snackBar: ObjectRef<*>) =
                task.insertPlots(task.fieldDetails.filter { (listOfLanduniqueids.element as List<*>).contains(it.farmlandPlotRegistryId) })
        }
    }

    /**
     * Writes one crop row for a plot and review number under uniqueID, as a separate task so the
     * caller's loop does not wait for it.
     */
    class InsertReasignPloatDataTask(
        var context: Context,
        var cropData: CropDataModel?,
        var farmlandPlotRegistryId: Int?,
        var reviewNo:Int,
        var uniqueID: String,
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg arrKey: String?): Boolean {

            // result starts false, so a failure reports false whether or not the exception carries
            // a message.
            var result = false
            try {
                MyApplication.dbCropDetail.insertDataReassign(cropData,farmlandPlotRegistryId,reviewNo,uniqueID)
                result = true
            } catch (e: Exception) {
                if (e.message != null) {
                    result = false
                    e.printStackTrace()
                }
            }
            return result
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Stores one media row for a crop. The stored bytes are the encoded text of the full download
     * URL (BASE_URL, the fixed media path and mediaUrl), built locally without any network call.
     * For example, mediaUrl "a.jpg" gives URL text ending in "image/a.jpg", and those characters'
     * bytes are stored.
     */
    class InsertImagesDataTask(
        var context: Context,
        var mediaLocalModel: MediaLocalModel,
        var uniqueID: String,
        var farmlandPlotRegistryId:Int,
        var mediaUrl: String,
        var reviewNo: Int,
        var fileUtil: FileUtil,
    ) : AsyncTask<String, Void, Boolean>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg arrKey: String?): Boolean {

            var result = false
            try {

                try {
                    val fullurl = RetrofitBuilderNew.BASE_URL + "agristack/v1/api/media/downloadFile/agristack/image/" + mediaUrl

                    val fileByte = fullurl.toByteArray()

                    MyApplication.dbMedia.insertReassignData(mediaLocalModel,uniqueID,farmlandPlotRegistryId,fileByte,reviewNo)

                } catch (ex: RemoteException) {
                    ex.printStackTrace()
                }
                result = true

            } catch (e: Exception) {
                if (e.message != null) {
                    result = false
                    e.printStackTrace()
                }
            }
            return result
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)

        }
    }

    /* owner list */
    class InsertAllOwners(var context: Context,
                          var ownerDetailList: ArrayList<FarmerPlotData>,
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Writes each plot's owners keyed by its registry id and skips plots whose owners are
         * null. A null registry id throws at !!, which makes the batch result false, but owners of
         * earlier plots stay written.
         */
        override fun doInBackground(vararg arrKey: String?): Boolean {

            var result = false

            try {
                for (i in 0 until ownerDetailList.size) {

                    if (ownerDetailList[i].owners != null && ownerDetailList.size > 0) {

                        MyApplication.dbOwnerDetail.insertData(ownerDetailList[i].owners,
                            ownerDetailList[i].farmlandPlotRegistryId!!)
                    }
                }

                result = true
            } catch (e: Exception) {
                if (e.message != null) {
                    result = false
                    e.printStackTrace()
                }
            }
            return result
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    class InsertLoginDataTask(
        var context: Context,
        var fieldDetails: FarmerPlotData,
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Inserts the survey row for a single plot off the main thread; the surveyor branch of
         * InsertAllImages starts one per crop.
         */
        override fun doInBackground(vararg arrKey: String?): Boolean {

            var result = false
            try {

                MyApplication.dbCropSurveyDetail.insertDataLogin(fieldDetails)

                result = true
            } catch (e: Exception) {
                if (e.message != null) {
                    result = false
                    e.printStackTrace()
                }
            }

            return result
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }


    /**
     * Inflates the shared message layout without a parent and creates the builder once.
     * showMessageInProgress depends on both, so this must run before any handler shows progress.
     */
    fun proGressDialog() {

        dialogView = layoutInflater.inflate(AppResources.layout.progress_dialog_layout, null)
        alertDialogBuilder = AlertDialog.Builder(requireActivity())
    }

    companion object{
        /**
         * Request code that onRequestPermissionsResult matches for the location prompt.
         */
        private const val REQUEST_ACCESS_LOCATION = 100

        /**
         * Applies callback to response on the calling thread and returns its result; nothing is
         * stored.
         */
        @JvmStatic
        fun invokeTokenCallback(callback: (Any?) -> Unit, response: Any?) = callback(response)

        @JvmStatic
        fun invokeInitCallback(callback: (Any?) -> Unit, response: Any?) = callback(response)

        /**
         * Code 200 passes data as the nonce to getIntegratedToken. Code 201 opens the IMEI dialog
         * with the server message, and other codes show that message as a toast. A null response
         * is ignored.
         */
        @JvmStatic
        fun onTokenResponse(fragment: LogInFragment, it: TokenResponse?) = with(fragment) {
            if (it != null) {
                when (it.code) {
                    200 -> {
                        val newTokenLogin = it.data
                        getIntegratedToken(newTokenLogin.toString())
                    }
                    201 -> {
                        alertWarningDialogInvalidIMEI(it.message)
                    }
                    else -> {
                        Toast.makeText(requireContext(),it.message,Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        /**
         * Runs once all master data is stored. On code 200 with data, it empties the owner and
         * plot tables and starts their tasks. InsertAllOwners runs on its own, while the plot task
         * chains into InsertAllImages, which finishes the login. A non-200 code closes the message
         * dialog and stops. In every case the custom progress dialog is dismissed at the end.
         */
        @JvmStatic
        fun onAllPlotDataResponse(fragment: LogInFragment, it: AllPlotDataResponse?) = with(fragment) {


            if (it != null && it.data != null) {

                if (it.code == 200) {
                    if (ownerDetailList!!.isNotEmpty()) {
                        ownerDetailList!!.clear()
                    }

                    ownerDetailList!!.addAll(it.data!!)
                    // The owner rows are deleted before the owners task starts, so a failed task
                    // leaves the table empty rather than stale.
                    MyApplication.dbOwnerDetail.deleteAllTablesData()

                    if (ownerDetailList!!.isNotEmpty()) {
                        InsertAllOwners(
                            requireActivity(),
                            ownerDetailList!!
                        ).execute()
                    }

                    // The plot task receives the typed password, which InsertAllImages stores on
                    // success, and the current message dialog, which it cancels.
                    MyApplication.dbAllPlotData.deleteAllTablesData()
                    InsertAllPloats(
                        requireActivity(),
                        it.data!!,
                        binding.edtPassword.text.toString(),
                        alertDialog,this,fileUtil
                    ).execute()
                } else {
                    hideMessageInProgress()
                }
            }
            dissmissDialog()
        }

        /**
         * Same pattern as every chain handler: a null or non-200 response ends the chain with the
         * message dialog still open. A code-200 response with a null list still advances to the
         * next request.
         */
        @JvmStatic
        fun onBankListResponse(fragment: LogInFragment, it: BankResponse?) = with(fragment) {

            if (it != null){
                if (it.code == 200) {

                    if (it.bankList != null) {
                        bankDataIdList.clear()
                        bankDataIdList.addAll(it.bankList!!)
                        MyApplication.dbBankName.insertData(bankDataIdList)
                    }

                    requestSeasonList()
                }
            }
        }

        @JvmStatic
        fun onSeasonListResponse(fragment: LogInFragment, it: SeasonResponse?) = with(fragment) {

            if (it != null){
                if (it.code == 200) {

                    if (it.seasonList != null) {
                        seasonDataList.clear()
                        seasonDataList.addAll(it.seasonList!!)
                        // Clearing first makes the season table mirror the server list exactly.
                        MyApplication.dbSeason.deleteAllTablesData()
                        MyApplication.dbSeason.insertData(seasonDataList)
                    }

                    requestIrrigationList()
                }
            }
        }

        @JvmStatic
        fun onIrrigationListResponse(fragment: LogInFragment, it: IrrigationResponse?) = with(fragment) {

            if (it != null){
                if (it.code == 200) {

                    if (it.irrigatedList != null) {

                        // Prepends a prompt row with id 0 and a "select" label, so a list read
                        // back from the table starts with that prompt. Three server rows become
                        // four stored rows, with the prompt first.
                        val irrigationDataId = IrrigatedDataId()
                        irrigationDataId.irrigationId = 0
                        irrigationDataId.irrigationType = getString(AppResources.string.select_irrigation_type)
                        irrigationDataList.clear()
                        irrigationDataList.add(irrigationDataId)

                        irrigationDataList.addAll(it.irrigatedList!!)
                        MyApplication.dbIrrigatedData.deleteAllTablesData()
                        MyApplication.dbIrrigatedData.insertData(irrigationDataList)
                    }

                    requestYearList()
                }
            }
        }

        @JvmStatic
        fun onYearListResponse(fragment: LogInFragment, it: YearResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        yearList.clear()
                        yearList.addAll(it.data!!)
                        // Year rows are replaced, then cultivator reasons are requested.
                        MyApplication.dbYear.deleteAllTablesData()
                        MyApplication.dbYear.insertData(yearList)
                    }

                    requestCultivatorNoReasonList()
                }
            }
        }

        @JvmStatic
        fun onCultivatorReasonResponse(fragment: LogInFragment, it: CultivatorNoReasonResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        cultivatorNoReasonList.clear()
                        cultivatorNoReasonList.addAll(it.data!!)
                        MyApplication.dbCultivatorReason.deleteAllTablesData()
                        MyApplication.dbCultivatorReason.insertData(cultivatorNoReasonList)
                    }

                    requestCropStatusList()
                }
            }
        }

        @JvmStatic
        fun onCropStatusResponse(fragment: LogInFragment, it: CropStatusResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        // Same prompt-row pattern as irrigation types, with id 0 for the crop
                        // status prompt.
                        val cropStatusData = CropStatusListModel()
                        cropStatusData.cropStatusId = 0
                        cropStatusData.cropStatusType = getString(AppResources.string.select_crop_status)
                        cropStatusList.clear()
                        cropStatusList.add(cropStatusData)

                        cropStatusList.addAll(it.data!!)
                        MyApplication.dbCropStatus.deleteAllTablesData()
                        MyApplication.dbCropStatus.insertData(cropStatusList)

                    }

                    requestIrrigationSourceList()
                }
            }
        }

        @JvmStatic
        fun onIrrigationSourceResponse(fragment: LogInFragment, it: IrrigationSourceResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        // Prompt row with id 0, then the table is replaced and crop types are
                        // requested.
                        val irrigationSourceData = IrrigationSourceListModel()
                        irrigationSourceData.irrigationId = 0
                        irrigationSourceData.irrigationType = getString(AppResources.string.select_irrigation_source)
                        irrigationSourceList.clear()
                        irrigationSourceList.add(irrigationSourceData)

                        irrigationSourceList.addAll(it.data!!)
                        MyApplication.dbIrrigationSourceData.deleteAllTablesData()
                        MyApplication.dbIrrigationSourceData.insertData(irrigationSourceList)

                    }

                    requestCropTypeList()
                }
            }
        }

        @JvmStatic
        fun onCropTypeResponse(fragment: LogInFragment, it: CropTypeResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        val cropType = CropTypeListModel()
                        cropType.cropTypeId = 0
                        cropType.cropType = getString(AppResources.string.select_crop_type)
                        cropTypeList.clear()
                        cropTypeList.add(cropType)

                        cropTypeList.addAll(it.data!!)
                        MyApplication.dbCropType.deleteAllTablesData()
                        MyApplication.dbCropType.insertData(cropTypeList)

                    }

                    requestUnitTypeList()
                }
            }
        }

        @JvmStatic
        fun onUnitTypeResponse(fragment: LogInFragment, it: UnitTypeResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        // The unit prompt row also uses id 0, so a real server unit with id 0
                        // would be indistinguishable from it.
                        val unitTypeListModel = UnitTypeListModel()
                        unitTypeListModel.unitTypeId = 0
                        unitTypeListModel.unitType = getString(AppResources.string.unit)
                        unitTypeList.clear()
                        unitTypeList.add(unitTypeListModel)

                        unitTypeList.addAll(it.data!!)
                        MyApplication.dbUnitType.deleteAllTablesData()
                        MyApplication.dbUnitType.insertData(unitTypeList)

                    }

                    requestNATypeList()
                }
            }
        }

        @JvmStatic
        fun onNaTypeResponse(fragment: LogInFragment, it: NATypeResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        // NA types follow the same prompt-first replacement before the
                        // unable-to-survey reasons are requested.
                        val naTypeListModel = NATypeListModel()
                        naTypeListModel.naTypeId = 0
                        naTypeListModel.naType = getString(AppResources.string.select_na_type)
                        naTypeList.clear()
                        naTypeList.add(naTypeListModel)

                        naTypeList.addAll(it.data!!)
                        MyApplication.dbNAType.deleteAllTablesData()
                        MyApplication.dbNAType.insertData(naTypeList)

                    }

                    requestUnableToSurveyReasonList()

                }
            }
        }

        @JvmStatic
        fun onUnableSurveyResponse(fragment: LogInFragment, it: UnableToSurveyReasonResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        // Last list with a prompt row; its success moves the chain on to the
                        // current season.
                        val unableToSurveyReasonModel = UnableToSurveyReasonModel()
                        unableToSurveyReasonModel.reasonId = 0
                        unableToSurveyReasonModel.reasonName = getString(
                            AppResources.string.select_unable_to_survey_reason)
                        unableToSurveyList.clear()
                        unableToSurveyList.add(unableToSurveyReasonModel)

                        unableToSurveyList.addAll(it.data!!)
                        MyApplication.dbUnableToSurveyReason.deleteAllTablesData()
                        MyApplication.dbUnableToSurveyReason.insertData(unableToSurveyList)

                    }

                    requestCurrentSeason()

                }
            }
        }

        /**
         * Besides the table row, the season id, years and months go to prefs.
         * requestCropSurveyConfigBySurveyor and requestAllPlotData both read them, which is why
         * this handler runs before either of them.
         */
        @JvmStatic
        fun onCurrentSeasonResponse(fragment: LogInFragment, it: CurrentSeasonResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.data != null) {

                        val currentSeasonModel = CurrentSeasonModel()
                        currentSeasonModel.seasonId = it.data?.seasonId
                        currentSeasonModel.seasonName = it.data?.seasonName
                        currentSeasonModel.startingYear = it.data?.startingYear
                        currentSeasonModel.endingYear = it.data?.endingYear

                        mPrefs.setSeasonID(it.data?.seasonId!!)
                        mPrefs.setStartYear(it.data?.startingYear.toString())
                        mPrefs.setEndYear(it.data?.endingYear.toString())
                        mPrefs.setStartMonth(it.data?.startingMonth.toString())
                        mPrefs.setEndMonth(it.data?.endingMonth.toString())

                        MyApplication.dbCurrentSeason.deleteAllTablesData()
                        MyApplication.dbCurrentSeason.insertData(currentSeasonModel)
                    }

                    requestFlexibleSurveyReasons()

                }
            }
        }

        /**
         * Stores whatever reasons arrive and continues. On a later login,
         * requestFlexibleSurveyReasons finds them and skips this request.
         */
        @JvmStatic
        fun onFlexibleSurveyResponse(fragment: LogInFragment, it: FlexibleSurveyResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    MyApplication.dbCropDetail.insertDataIntoFlexibleSurveyReasons(it.flexibleSurveyData)

                    requestCropSurveyConfigBySurveyor()
                }
            }
        }

        /**
         * The host activity must be a BaseActivity for the cast. The server message is shown
         * whatever the code.
         */
        @JvmStatic
        fun onNewImeiLoginResponse(fragment: LogInFragment, it: LoginResponse?) = with(fragment) {
            (requireActivity() as BaseActivity).dissmissDialog()
            if (it != null){
                Toast.makeText(requireContext(),it.message,Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Crop names are replaced, then crop varieties are requested.
         */
        @JvmStatic
        fun onCropListResponse(fragment: LogInFragment, it: CropResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.cropList != null) {
                        cropListId.clear()
                        cropListId.addAll(it.cropList!!)
                        MyApplication.dbCropName.deleteAllTablesData()
                        MyApplication.dbCropName.insertData(cropListId)
                    }

                    requestCropVarietyList()
                }
            }
        }

        /**
         * Crop varieties are replaced, then crop categories are requested.
         */
        @JvmStatic
        fun onCropVarietyResponse(fragment: LogInFragment, it: CropVarietyResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.cropVarietyList != null) {
                        cropVarietyList.clear()
                        cropVarietyList.addAll(it.cropVarietyList!!)
                        MyApplication.dbCropVariety.deleteAllTablesData()
                        MyApplication.dbCropVariety.insertData(cropVarietyList)
                    }

                    requestCropCategoryList()
                }
            }
        }

        /**
         * Crop categories are replaced, then the bank list is requested.
         */
        @JvmStatic
        fun onCropCategoryResponse(fragment: LogInFragment, it: CropCategoryResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {

                    if (it.cropCategoryList != null) {
                        cropCategoryList.clear()
                        cropCategoryList.addAll(it.cropCategoryList!!)
                        MyApplication.dbCropCategory.deleteAllTablesData()
                        MyApplication.dbCropCategory.insertData(cropCategoryList)
                    }

                    requestBankList()
                }
            }
        }

        /**
         * Code 200 adds the unit names without deleting old rows and starts the crop list request.
         * Any other code shows a toast with the code, and the chain stops.
         */
        @JvmStatic
        fun onUnitNameResponse(fragment: LogInFragment, it: UnitNameByVillageResponse?) = with(fragment) {

            if (it != null){

                when(it.code){

                    200 -> {

                        if (it.unitName != null) {
                            MyApplication.dbUnitName.insertData(it.unitName)
                        }
                        requestCropList()
                    }
                    else -> {
                        Toast.makeText(requireContext(),"1.UnitName Api failed" + it.code,Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        /**
         * Replaces the stored configuration only when the server sends a non-empty list; an empty
         * or failed response keeps what is stored. Either way the message dialog closes and the
         * plot download starts, so a failed config request does not block login; it only adds a
         * toast.
         */
        @JvmStatic
        fun onCropSurveyConfigResponse(fragment: LogInFragment, it: ConfigResponse?) = with(fragment) {

            if (it != null) {

                if (it.code == 200) {
                    if (it.configData != null && it.configData?.isNotEmpty()!!) {
                        val configData =
                            MyApplication.dbCropDetail.allCropSurveyConfigBySurveyor
                        if (configData != null && configData.isNotEmpty()){
                            MyApplication.dbCropDetail.deleteAllTablesDataOfCropSurveyConfigBySurveyor()
                        }
                        MyApplication.dbCropDetail.insertDataIntoCropSurveyConfigBySurveyor(it.configData)
                    }


                    hideMessageInProgress()
                    requestAllPlotData()
                }else{
                    hideMessageInProgress()
                    requestAllPlotData()
                    Toast.makeText(requireActivity(),"Data CropSurveyConfigBySurveyor Not Successfully upload",Toast.LENGTH_LONG).show()
                }
            }
        }

        /**
         * Code 200 with isPasswordChanged false stores the token and credentials and goes to the
         * change password screen with no download. Otherwise it stores the user id, location codes
         * and department in prefs, saves the login record and shows the master-data dialog. It
         * then either starts the chain with requestUnitName or, for a timed-out session, opens the
         * dashboard directly. Code 201 opens the IMEI dialog; other codes show the server message.
         */
        @JvmStatic
        fun onLogInResponse(fragment: LogInFragment, sessionOut: Boolean, it: LoginResponse?) = with(fragment) {
            if (it != null){
                when(it.code){
                    200 ->{

                        if (it.data != null) {

                            if (it.data?.isPasswordChanged == false) {

                                mPrefs.setLoginToken(it.data?.userToken!!)
                                mPrefs.setUserpasswordExist(false)
                                mPrefs.setPassword(binding.edtPassword.text.toString())
                                mPrefs.setUserNumber(binding.edtMobileNumber.text.toString())
                                mPrefs.setUserId(it.data?.userId!!)
                                mPrefs.setVerifierUserId(it.data?.userName.toString())
                                mPrefs.setLoginprr(it.data?.departmentId?.departmentCode.toString())
                                MyApplication.dbSurveyDetail.insertData(
                                    it.data,
                                    imageArrayData
                                )

                                val action =  LogInFragmentDirections.actionLogInFragmentToChnagePasswordFragment2()
                                navigateTo(action)
                            }else {

                                mPrefs.setUserId(it.data!!.userId!!)
                                mPrefs.setLoginToken(it.data!!.userToken!!)
                                mPrefs.setVerifierUserId(it.data!!.userName.toString())
                                mPrefs.setPassword(binding.edtPassword.text.toString())
                                mPrefs.setUserNumber(binding.edtMobileNumber.text.toString())
                                // The survey block code is the default. Verifiers and inspection
                                // officers overwrite it with blockCode, and requestUnitName uses
                                // whichever value is stored.
                                mPrefs.setBlockCode(it.data?.surveyBlockCode.toString())

                                if (mPrefs.login_type == requireActivity()?.getString(AppResources.string.verifier)) {
                                    mPrefs.setBlockCode(it.data?.blockCode.toString())
                                } else if (mPrefs.login_type == requireActivity()?.getString(AppResources.string.inspection_officer)) {
                                    mPrefs.setBlockCode(it.data?.blockCode.toString())
                                }

                                mPrefs.setVillageCode(it.data?.surveyVillageLGDCode!!)
                                // Each code goes through toString and then toInt, so a non-numeric
                                // value throws NumberFormatException.
                                mPrefs.setStateCode(it.data?.userStateLGDCode?.toString()?.toInt()!!)
                                mPrefs.setDistrictCode(it.data?.surveyDistrictLGDCode?.toString()?.toInt()!!)
                                mPrefs.setGpCode(it.data?.surveyGrampanchayatCode?.toString()!!)
                                // This second setVillageCode call replaces the earlier one with
                                // the integer parsed from the same field.
                                mPrefs.setVillageCode(it.data?.surveyVillageLGDCode?.toString()?.toInt()!!)
                                mPrefs.setLoginprr(it.data?.departmentId?.departmentCode.toString())
                                MyApplication.dbSurveyDetail.insertData(
                                    it.data,
                                    imageArrayData
                                )
                                showMessageInProgress(
                                    dialogView,
                                    alertDialogBuilder,
                                    "Downloading master data from Server, Please wait.."
                                )

                                // sessionOut is the mPrefs.isSessionOut value captured when logIn
                                // built the observer.
                                if(!sessionOut) {
                                    requestUnitName(mPrefs.blockCode)
                                }else{
                                    val action =
                                        LogInFragmentDirections.actionLogInFragmentToDashboardActivity()
                                    navigateTo(action)
                                }
                            }
                        }
                    }
                    201 ->{
                        alertWarningDialogInvalidIMEI(it.message)
                    }
                    else -> {
                        Toast.makeText(requireContext(),it.message,Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        /**
         * Copies recognized config keys into prefs and ignores unknown keys, then always navigates
         * to the dashboard, even for a null or failed response. For example, an entry with
         * configKey "ACCURACY" and configValue "10" stores "10" through setAccuracy.
         */
        @JvmStatic
        fun onConfigDataResponse(logInFragment: LogInFragment, it: ConfigResponse?) = with(logInFragment) {

            if (it != null && it.code == 200) {

                if (it.configData != null && it.configData?.isNotEmpty()!!){
                    val configData = it.configData!!

                    for (i in 0 until configData.size){
                        if (configData[i].configKey == "AREA"){
                            mPrefs.setDistance(configData[i].configValue.toString())
                        }
                        if (configData[i].configKey == "ACCURACY"){
                            mPrefs.setAccuracy(configData[i].configValue.toString())
                        }
                        if (configData.get(i).configKey == "FORCE_UPDATE") {
                            // toBoolean gives true only for "true" in any letter case; any other
                            // value stores false.
                            mPrefs.setForceUpdate(configData.get(i).configValue.toBoolean())
                        }
                        if (configData[i].configKey == "CHECK_PLAYINTEGRITY_MOBILE") {
                            // this key is not applied here
                        }
                        if (configData[i].configKey == "MOBILE_NEAR_BY_DISTANCE"){
                            mPrefs.setMobile_near_by_distance(configData[i].configValue.toString())
                        }
                        if (configData.get(i).configKey == "MAX_UPLOAD_PENDING_COUNT") {

                            println("count maxuploadcount "+configData[i].maxUploadPendingCount)
                            // configValue must parse as an Int, or the handler throws before it
                            // reaches navigation.
                            mPrefs.setMaxUploadCount(configData[i].configValue!!.toInt())
                        }

                        if (configData.get(i).configKey == "VERSION_CODE") {
                            mPrefs.setApkVersion(configData.get(i).configValue.toString())
                        }
                    }
                }
            }
            logInFragment.replaceFragment()


        }

        /**
         * Closes the dialog that delivered the click.
         */
        @JvmStatic
        fun onDialogDismissClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
