/*
 * Shows the signed-in user's stored profile and lets them edit it: name, mobile, email, bank
 * details and photo. The data is read from MyApplication.dbSurveyDetail and sent back as a
 * multipart update. onCreateView builds the bank drop-down, creates the view models and calls
 * init, which locks every field, fills the fields from the stored record and wires the listeners.
 * The static companion methods are the click, touch and dialog handlers, and they act on the
 * fragment passed to them. A changed mobile or email goes through an availability check, an OTP
 * request, a 30-second countdown and OTP verification. Submit runs validation and then
 * updateProfile; logout, clearing data and deactivation each ask for confirmation in a dialog
 * first.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import com.syrizo.agristack.data.apimodel.BaseApiResponse
import com.syrizo.agristack.data.apimodel.GetOTPResponse
import com.syrizo.agristack.data.apimodel.LoginResponse
import com.syrizo.agristack.data.apimodel.MobileVerificationResponse
import com.syrizo.agristack.data.apimodel.VerifyOTPResponse
import com.syrizo.agristack.data.repository.DialogChoiceListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.syrizo.agristack.R
import com.syrizo.agristack.R.drawable
import com.syrizo.agristack.R.string
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.EmailVerificationReq
import com.syrizo.agristack.data.apimodel.ExceptionLogModel
import com.syrizo.agristack.data.apimodel.GetOTPModel
import com.syrizo.agristack.data.apimodel.LoginModel
import com.syrizo.agristack.data.apimodel.MobileVerificationReq
import com.syrizo.agristack.data.apimodel.bankDataId
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodel.OTPViewModel
import com.syrizo.agristack.data.viewmodel.UserUpdateProfileViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentProfileBinding
import com.syrizo.agristack.databinding.LayoutErrorMessageBinding
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.UserUpdateProfileModel
import com.syrizo.agristack.ui.main.adapter.BankAdapter
import com.syrizo.agristack.ui.main.fragment.auth.BaseFragmentItemClickListener
import com.syrizo.agristack.ui.main.fragment.auth.FragmentTouchListener
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import com.robinhood.ticker.TickerView

import `in`.aabhasjindal.otptextview.OTPListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.abs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileFragment : BaseFragment() {

    /**
     * These static handlers take the fragment as a parameter and run their bodies inside
     * with(fragment), so binding and the private members such as camRequest, timer and bankID are
     * reached as if from the instance itself.
     */
    companion object {
        /**
         * Cancel of the camera/gallery bottom sheet, delivered through ProfileSheetClickListener.
         */
        @JvmStatic
        fun onBottomSheetClick(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onBackClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onPersonalDetailTitleClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // A visible right-pointing arrow marks the section as collapsed, so it decides which
            // way the toggle goes. Collapsing also hides both OTP panes. Reopening the section
            // does not bring them back; only a new availability answer in
            // onMobileVerificationResponse or onSecondMobileVerificationResponse shows them again.
            if (binding.imgArrowRightPersonalDetail.isVisible) {
                binding.layoutPersonalDetail.isVisible = true
                binding.imgArrowUpPersonalDetail.isVisible = true
                binding.imgArrowRightPersonalDetail.isVisible = false
            } else {
                binding.layoutPersonalDetail.isVisible = false
                binding.imgArrowUpPersonalDetail.isVisible = false
                binding.imgArrowRightPersonalDetail.isVisible = true
                binding.layoutMobileOtp.isVisible = false
                binding.layoutEmailOtp.isVisible = false

            }
        }

        @JvmStatic
        fun onBankDetailTitleClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // Works the same way as the personal section toggle, keyed on the bank section's right
            // arrow. Collapsing the bank section also hides the mobile and email OTP panes, even
            // though those panes belong to the personal fields.
            if (binding.imgArrowRightBankDetail.isVisible) {
                binding.layoutBankDetail.isVisible = true
                binding.imgArrowUpBankDetail.isVisible = true
                binding.imgArrowRightBankDetail.isVisible = false
            } else {
                binding.layoutBankDetail.isVisible = false
                binding.imgArrowUpBankDetail.isVisible = false
                binding.imgArrowRightBankDetail.isVisible = true
                binding.layoutMobileOtp.isVisible = false
                binding.layoutEmailOtp.isVisible = false

            }

        }

        @JvmStatic
        fun onProfilePhotoClick(fragment: ProfileFragment, view: View?) = with(fragment) {

            // With CAMERA already granted, the camera/gallery sheet opens at once. Otherwise
            // notpermission asks for the permission. After a grant the user has to tap the photo
            // again, because onRequestPermissionsResult only shows a toast and opens nothing. The
            // gallery choice also sits behind this camera check.
            if (checkPermission(Manifest.permission.CAMERA)) {
                camRequest = 1
                bottomSheetDialog(1)
            } else {
                notpermission()
            }
        }

        @JvmStatic
        fun onEditPersonalDetailClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // Undoes the lock that init puts on all eight fields, including the bank name field.
            // Nothing in this class locks them again until the view is rebuilt and init runs once
            // more.
            Toast.makeText(requireContext(), "Now you can update your profile", Toast.LENGTH_SHORT).show()
            binding.edtFirstName.isEnabled = true
            binding.edtLastName.isEnabled = true
            binding.edtMobileNumber.isEnabled = true
            binding.edtEmail.isEnabled = true
            binding.edtBankName.isEnabled = true
            binding.edtAccountNumber.isEnabled = true
            binding.edtIFSCCode.isEnabled = true
            binding.edtBranchCode.isEnabled = true

        }

        @JvmStatic
        fun onRequestMobileOtpClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // The mobile verify button is grayed first. The OTP itself is requested only after the
            // server reports the number as not in use, which happens in
            // onMobileVerificationResponse. That method also starts the countdown and shows the
            // OTP pane.
            disableNextButton()
            verificationMobile(binding.edtMobileNumber.text.toString().trim())
        }

        @JvmStatic
        fun onRequestEmailOtpClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // Same sequence as the mobile request, for the email field: gray the email verify
            // button, then check whether the trimmed address is free through verificationEmail.
            disableNextButtonEmail()
            verificationEmail(binding.edtEmail.text.toString().trim())
        }

        @JvmStatic
        fun onResendMobileOtpClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // Clears the typed OTP, resets the ticker digits and restarts the 30-second countdown.
            // The cancel is guarded by isRunning, which turns true on the first tick and false
            // only in onFinish. A new timer object replaces the old one in timer.
            binding.otpView.setOTP("")
            binding.tickerView.setCharacterLists("0123456789")
            binding.tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)

            timer?.run {
                if (isRunning) this.cancel()
            }
            setCountDownTimer(30000)
        }

        @JvmStatic
        fun onResendEmailOtpClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // Email counterpart of the mobile resend. It empties the email OTP boxes and restarts
            // the email's own 30-second timer, which runs independently of the mobile timer.
            binding.otpViewEmail.setOTP("")
            binding.tickerViewEmail.setCharacterLists("0123456789")
            binding.tickerViewEmail.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)

            timerEmail?.run {
                if (isRunningEmail) this.cancel()
            }
            setCountDownTimerForEmail(30000)
        }

        @JvmStatic
        fun onSubmitClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // When offline, the form is not checked at all; only showNetworkIssue runs and nothing
            // is sent.
            if (MyUtilsManager.isNetworkConnected(requireActivity())) validation() else showNetworkIssue()
        }

        @JvmStatic
        fun onVerifyMobileOtpClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            setMobileValidation()

        }

        @JvmStatic
        fun onVerifyEmailOtpClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            setEmailValidation()

        }

        @JvmStatic
        fun onLogoutClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            alertWarningDialog()
        }

        @JvmStatic
        fun onClearDataClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            // Clear data and deactivation share alertWarningClearDataDialog. The number passed as
            // isFrom travels through ProfileDialogListener back into onDialogClick(isFrom, ...): 1
            // clears data and 2 deactivates the account.
            val text = requireActivity().resources.getString(string.clear_sure)
            alertWarningClearDataDialog(text,1)
        }

        @JvmStatic
        fun onDeactivateUserClick(fragment: ProfileFragment, view: View?) = with(fragment) {
            val text = requireActivity().resources.getString(string.deactive)
            alertWarningClearDataDialog(text,2)
        }

        /** A bank picked from the drop-down of the bank field, delivered through BaseFragmentItemClickListener. */
        @JvmStatic
        fun onBankItemSelected(fragment: ProfileFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            // The selected position is not used. Instead, the name the drop-down has put into the
            // field is compared with every bank name from MyApplication.dbBankName. When several
            // banks share that name, the last match wins. When none matches, bankID keeps whatever
            // value it had before.
            for (i in MyApplication.dbBankName.getAllIrrigationList()) {
                if (i.bankName == binding.edtBankName.text.toString()) {
                    bankID = i.bankId
                }
            }
        }

        /** A touch on the bank field, delivered through FragmentTouchListener. */
        @JvmStatic
        fun onBankTouch(fragment: ProfileFragment, view: View?, event: MotionEvent?): Boolean = with(fragment) {

            // The list opens on touch only while the field is empty. Returning false reports the
            // touch as not consumed, so the field's normal touch handling can still run.
            if (binding.edtBankName.text.toString() == "") {
                binding.edtBankName.showDropDown()
                binding.edtBankName.requestFocus()
            }
            false
        }

        /** "No" of alertWarningClearDataDialog. */
        @JvmStatic
        fun dismissClearDataDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** "Cancel" of the camera permission rationale in notpermission. */
        @JvmStatic
        fun dismissPermissionDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** "No" of the logout question in alertWarningDialog. */
        @JvmStatic
        fun dismissAlertDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
    /**
     * Content URI handed to the camera app as EXTRA_OUTPUT in takePic. onResultReceived later
     * decodes the full image from it.
     */
    private var filePath: Uri? = null
    /**
     * Stored together with the server's answer by dbSurveyDetail.insertData in onLoginResponse.
     */
    var imageArrayData: ByteArray? = null
    private var camRequest = 0
    private var galleryrequest = 0
    private var imagePath = ""
    lateinit var binding: FragmentProfileBinding
    lateinit var loginModel: LoginModel
    lateinit var fileUtil: FileUtil

    lateinit var otpViewModel: OTPViewModel
    lateinit var userUpdateProfileViewModel: UserUpdateProfileViewModel
    /**
     * Id of the bank last picked from the drop-down; 0 means none has been picked. In that case
     * updateProfile sends the bank id of the stored record instead.
     */
    var bankID = 0
    /**
     * Turns true on any text change in the bank field after its listener is added. validation()
     * will not submit while it is true and no bank was picked from the drop-down.
     */
    private var isEditBankName = false
    lateinit var loginViewModel: LoginViewModel
    lateinit var bankDataIdList: ArrayList<bankDataId>
    /**
     * Set true on every tick of the mobile countdown and set false only in onFinish.
     * CountDownTimer.cancel does not call onFinish, so the flag stays true after a cancel.
     */
    var isRunning = false
    var isRunningEmail = false
    /**
     * Current mobile countdown. Each setCountDownTimer call replaces it, after callers cancel the
     * old one. onDestroyView cancels it.
     */
    var timer: CountDownTimer? = null
    var timerEmail: CountDownTimer? = null
    /**
     * Set true once an image from either the camera or the gallery has been decoded and shown in
     * the profile picture.
     */
    var camera = false
    /**
     * The image to upload. Either result handler sets it, and updateProfile attaches it as the
     * image part only when it is not null.
     */
    var file: File? = null
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mediaImageResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Both launchers are registered here because registerForActivityResult has to be called before
     * the fragment is started. The number given to ProfileCallbackListener goes with the launcher
     * it is registered on: 0 for the camera result, 1 for the gallery result.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileCallbackListener(0, this))

        mediaImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileCallbackListener(1, this))
    }

    /**
     * Gallery result for mediaImageResultLauncher, delivered through ProfileCallbackListener.
     */
    fun onSecondResultReceived(result: ActivityResult) {
        try {
            // A cancelled pick changes nothing. Otherwise the chosen image is decoded, copied
            // through Const.saveBitmapToGallery and resolved to a real path, so updateProfile can
            // send it as a File. Any failure along the way, including a null path hitting !!, ends
            // in the file-not-found toast and leaves file unchanged.
            if (result!!.resultCode == Activity.RESULT_OK) {
                // the picked image comes back in the result intent
                val thumbnail = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver,
                    result.data?.data
                )
                val tempUri = Const.saveBitmapToGallery(mActivity, thumbnail)
                val realPath = fileUtil.getRealPathFromUri(mActivity, tempUri)!!
                file = File(realPath)

                binding.circleImageView.setImageBitmap(thumbnail)
                camera = true

            }
        } catch (e: Exception) {
            Toast.makeText(
                mActivity, mActivity.getString(string.filenotfound), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Camera result for capturedImageResultLauncher, delivered through ProfileCallbackListener.
     */
    fun onResultReceived(result: ActivityResult) {
        try {
            if (result!!.resultCode == Activity.RESULT_OK) {
                // Decodes the image the camera app wrote to filePath, not a thumbnail from the
                // result intent. From there it takes the same save, resolve and display steps as
                // the gallery result.
                val thumbnail = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver,
                    filePath
                )
                val tempUri = Const.saveBitmapToGallery(mActivity, thumbnail)
                val realPath = fileUtil.getRealPathFromUri(mActivity, tempUri)!!
                file = File(realPath)

                binding.circleImageView.setImageBitmap(thumbnail)
                camera = true

            }
        } catch (e: Exception) {
            Toast.makeText(
                mActivity, mActivity.getString(string.filenotfound), Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The order matters. The binding must exist before requestBankList touches the bank field.
        // The view models must exist before init, because the click handlers it wires call into
        // them. bankDataIdList starts empty each time the view is built.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        bankDataIdList = arrayListOf()
        requestBankList()
        setupViewModel()
        init()
        return binding.root
    }

    override fun onDestroyView() {
        // Stops both countdowns so their ticks do not keep writing to views after the binding's
        // view is gone.
        timer?.cancel()
        timerEmail?.cancel()
        super.onDestroyView()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun requestBankList() {

        binding.edtBankName.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.bg_spinner_dropdown, null
            )
        )
        val adapter: BankAdapter =
            BankAdapter(requireContext(), R.layout.custom_autocomplete_view,MyApplication.dbBankName.getAllIrrigationList())
        binding.edtBankName.setAdapter(adapter)
        binding.edtBankName.setOnItemClickListener(BaseFragmentItemClickListener(this, 4))
        // Prefills the bank whose id equals the stored record's bankId. This runs before the text
        // watcher below is added, so the prefill does not set isEditBankName. The !! throws if the
        // stored record has no bank id.
        for (i in MyApplication.dbBankName.getAllIrrigationList()) {
            if (i.bankId == MyApplication.dbSurveyDetail.getAllSurveyDetail().bankId!!) {
                binding.edtBankName.setText(i.bankName)
            }
        }
        binding.edtBankName.setOnTouchListener(FragmentTouchListener(this, 1))

        // Focusing the field also opens the list, whatever the field contains; the touch handler
        // only does this when the field is empty.
        binding.edtBankName.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) binding.edtBankName.showDropDown() }

        binding.edtBankName.addTextChangedListener ( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change counts, including the text written by picking from the drop-down.
                // validation pairs this flag with bankID to tell a typed-only name from a picked
                // one.
                isEditBankName = true
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

    }

    private fun setButtonDisable() {
        // Submit is enabled only when first name, last name, mobile, bank name, account number,
        // IFSC and branch code are all non-empty; the first empty one in that order disables it.
        // First name is checked untrimmed, so spaces alone count as filled there, while the other
        // fields are trimmed. Email is watched but never required.
        val editTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.edtFirstName.text!!.toString().isEmpty()) {
                    if (activity != null) {

                        binding.btnSubmitBankDetail.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_disable_complete_registration
                        )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtLastName.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_disable_complete_registration
                        )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtMobileNumber.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_disable_complete_registration
                        )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtBankName.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_disable_complete_registration
                        )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtAccountNumber.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_disable_complete_registration
                        )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtIFSCCode.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_disable_complete_registration
                        )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                }else if (binding.edtBranchCode.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_disable_complete_registration
                        )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                }else {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.btn_bg_green
                        )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.white
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        // add text changed listener to edit texts
        binding.edtFirstName.addTextChangedListener(editTextWatcher)
        // These watchers are attached after setData has filled the fields, so the submit button
        // keeps its layout state until the user first edits any watched field.
        binding.edtLastName.addTextChangedListener(editTextWatcher)
        binding.edtMobileNumber.addTextChangedListener(editTextWatcher)
        binding.edtEmail.addTextChangedListener(editTextWatcher)
        binding.edtBankName.addTextChangedListener(editTextWatcher)
        binding.edtAccountNumber.addTextChangedListener(editTextWatcher)
        binding.edtIFSCCode.addTextChangedListener(editTextWatcher)
        binding.edtBranchCode.addTextChangedListener(editTextWatcher)

    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is read. In both requests made here CAMERA comes first, so the
        // toast reports on the camera permission alone.
        if (requestCode == 201) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show()
            } else {
                // Permission denied
                Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onClick() {

        // Each view gets its own ProfileClickListener with a distinct number paired with this
        // fragment. Numbers 12 to 14 are handed out in init for logout, clear data and deactivate.
        binding.toolbar.imgBack.setOnClickListener(ProfileClickListener(0, this))
        binding.layoutPersonalDetailTitle.setOnClickListener(ProfileClickListener(1, this))
        binding.layoutBankDetailTitle.setOnClickListener(ProfileClickListener(2, this))
        binding.circleImageView.setOnClickListener(ProfileClickListener(3, this))

        binding.imgEditPersonalDetail.setOnClickListener(ProfileClickListener(4, this))

        binding.txtbtnRequestOtpMobile.setOnClickListener(ProfileClickListener(5, this))
        binding.txtbtnRequestOtpEmail.setOnClickListener(ProfileClickListener(6, this))
        binding.txtResend.setOnClickListener(ProfileClickListener(7, this))

        binding.txtResendEmail.setOnClickListener(ProfileClickListener(8, this))

        binding.btnSubmitBankDetail.setOnClickListener(ProfileClickListener(9, this))
        binding.txtVerifyOtpMobile.setOnClickListener(ProfileClickListener(10, this))

        binding.txtVerifyOtpEmail.setOnClickListener(ProfileClickListener(11, this))

    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun takePic(id: Int) {
        // Const.createImageFile supplies the file the camera writes into. The DCIM agristack
        // folder is created if it does not exist yet.
        val image = Const.createImageFile(mActivity)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
        val direct = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "agristack"
        )
        if (!direct.exists()) {
            direct.mkdirs()
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The authority is the package name plus ".fileprovider". getUriForFile only succeeds when
        // that authority matches a FileProvider declared in the manifest that covers the image
        // file's location.
        filePath = FileProvider.getUriForFile(
            mActivity!!.applicationContext,
            mActivity.packageName + ".fileprovider",
            image
        )
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath)
        capturedImageResultLauncher.launch(cameraIntent)
    }

    private fun bottomSheetDialog(camreq: Int) {
        // The sheet is inflated from camera_bottom_sheet on every call. Both choices dismiss it
        // before launching, and the cancel icon dismisses it through ProfileSheetClickListener.
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.camera_bottom_sheet, null)

        val btnCamera: LinearLayout = view.findViewById(R.id.tv_Camera)
        val galleryCamera: LinearLayout = view.findViewById(R.id.tv_gallery)
        val cancelCamera: ImageView = view.findViewById(R.id.tv_Cancel)
        btnCamera.setOnClickListener {
            dialog.dismiss()
            takePic(camreq)
        }
        galleryCamera.setOnClickListener {
            dialog.dismiss()

            val photoPickerIntent = Const.createImageFile(mActivity)
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val storageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .toString()
            val direct = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "agristack"
            )
            if (!direct.exists()) {
                direct.mkdirs()
            }
            // ACTION_PICK over external images. The chosen item's URI comes back as
            // result.data.data in onSecondResultReceived.
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            mediaImageResultLauncher.launch(galleryIntent)

        }
        cancelCamera.setOnClickListener(ProfileSheetClickListener(dialog, 1))
        dialog.setContentView(view)
        dialog.show()
    }

    private fun notpermission() {
        // When a rationale is due, a dialog explains first and its OK asks for CAMERA alone.
        // Otherwise CAMERA and READ_EXTERNAL_STORAGE are requested together. Both paths use
        // request code 201, which is the only code onRequestPermissionsResult reacts to.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialog.Builder(context).setMessage(
                "Need camera permission to capture image. Please provide permission to access your camera."
            ).setPositiveButton("OK", ProfileDialogClickListener(0, this))
                .setNegativeButton("Cancel", DialogChoiceListener(18)).create().show()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                201
            ) // Requesting both CAMERA and READ_EXTERNAL_STORAGE permissions
        }
    }


    /**
     * "OK" of the camera permission rationale in notpermission, delivered through
     * ProfileDialogClickListener.
     */
    fun onDialogClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
                // The rationale dialog is dismissed first, then the system permission prompt is
                // requested with the same code 201.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA
                    ),
                    201
                )
    }

    private fun checkPermission(permission: String): Boolean {
        // Checked against the hosting activity; requireActivity throws if the fragment is not
        // attached.
        return ContextCompat.checkSelfPermission(
            this.requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
    private fun alertWarningDialog() {
        // "Yes" reaches onSecondDialogClick through ProfileDialogClickListener(1, this).
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle("Alert")
        builder.setMessage(requireContext().resources.getString(string.logout_sure))

        builder.setPositiveButton(android.R.string.yes, ProfileDialogClickListener(1, this))
        builder.setNegativeButton(android.R.string.no, DialogChoiceListener(19))
        builder.show()
    }

    /**
     * "Yes" of the logout question in alertWarningDialog, delivered through ProfileDialogClickListener.
     */
    fun onSecondDialogClick(dialog: DialogInterface, which: Int) {
        // Both stored flags are cleared before leaving, so the next start does not treat the user
        // as logged in or registered.
        mPrefs.login = false
        mPrefs.register = false
        val intent = Intent(requireContext(), MainActivity::class.java)
        // The intent is built while the fragment is still attached. finishAffinity finishes this
        // activity and those below it in the task, and MainActivity is then started anew with
        // message_key set to isLogin.
        requireActivity().finishAffinity()
        intent.putExtra("message_key", "isLogin")
        startActivity(intent)
    }

    private fun alertWarningClearDataDialog(message: String, isFrom: Int) {
        // The "Yes" listener carries isFrom back to onDialogClick(isFrom, ...), so one dialog
        // serves both clear data and deactivation.
        val builder = AlertDialog.Builder(requireActivity())

        builder.setTitle("Warning!")
        builder.setIcon(requireActivity().resources.getDrawable(drawable.warning))
        builder.setMessage(message)


        builder.setPositiveButton(
            "Yes", ProfileDialogListener(isFrom, this))

        builder.setNegativeButton("No", DialogChoiceListener(17))

        builder.show()
    }

    /**
     * "Yes" of alertWarningClearDataDialog, delivered through ProfileDialogListener with its isFrom.
     */
    fun onDialogClick(isFrom: Int, dialog: DialogInterface, which: Int) {
                // With 1, a clear-data event is logged to the server, and the wipe waits for the
                // answer in onApiResponse. With 2, deactivation is requested and
                // onSecondApiResponse handles the answer. Any other value does nothing.
                if (isFrom == 1) {
                    requestException(ExceptionLogModel(1111, MyApplication.mPrefs.userId, "Clear cache/data","Clear Data",""))
                } else if (isFrom == 2) {
                    requestDeActiveAccount()
                }
    }

    private fun requestException(exceptionLogModel: ExceptionLogModel) {
        // When offline, nothing is sent and no message is shown; this differs from the OTP
        // requests, which call showNetworkIssue.
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            loginViewModel.requestExceptions(exceptionLogModel)
                .observe(viewLifecycleOwner, ProfileApiObserver(0, this))
        }
    }

    /**
     * Answer to requestException, delivered through ProfileApiObserver.
     */
    fun onApiResponse(response: BaseApiResponse?) {
        // Local data is wiped only after the server answers with code 200. The cache directory is
        // deleted first, then Const.clearCacheData runs with the package name. A null response or
        // any other code leaves everything as it was.
        if (response?.code == 200) {
            context?.cacheDir?.deleteRecursively()
            Const.clearCacheData(requireContext(), context?.packageName.toString())
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure. Each failing branch hides the
     * other error panes, so only one message shows at a time. Lengths count characters after
     * trimming, not digits. Example: mobile 9876543210 with account 12345678 passes the first
     * check and fails the second, because 8 is less than 9.
     */
    private fun validation() {
        if (binding.edtMobileNumber.text.toString().trim().length<10) {
            binding.constrainErrorBankName.isVisible = false
            binding.constrainErrorEmail.isVisible = false
            binding.constrainErrorAccountNumber.isVisible = false
            binding.constrainErrorIFSCCode.isVisible = false
            binding.constrainErrorBranchCode.isVisible = false

            binding.constrainErrorMobileNo.isVisible = true
            binding.layoutErrorMobileNo.txtErrorMessage.text =
                getString(string.please_enter_valid_mobile_number)
        } else if (binding.edtAccountNumber.text.toString().trim().length<9) {
            binding.constrainErrorBankName.isVisible = false
            binding.constrainErrorMobileNo.isVisible = false
            binding.constrainErrorEmail.isVisible = false
            binding.constrainErrorIFSCCode.isVisible = false
            binding.constrainErrorBranchCode.isVisible = false

            binding.constrainErrorAccountNumber.isVisible = true
            binding.layoutErrorAccountNumber.txtErrorMessage.text =
                getString(string.please_enter_valid_account_number)
        }
        else if (isEditBankName && bankID == 0) {
            binding.constrainErrorAccountNumber.isVisible = false
            binding.constrainErrorMobileNo.isVisible = false
            binding.constrainErrorEmail.isVisible = false
            binding.constrainErrorIFSCCode.isVisible = false
            binding.constrainErrorBranchCode.isVisible = false

            binding.constrainErrorBankName.isVisible = true
            binding.layoutErrorBankName.txtErrorMessage.text =
                getString(string.please_select_bank_name_dropdown)
        }
        else if (!isValidIFSCCode(binding.edtIFSCCode.text.toString().trim())) {
            binding.constrainErrorAccountNumber.isVisible = false
            binding.constrainErrorMobileNo.isVisible = false
            binding.constrainErrorEmail.isVisible = false
            binding.constrainErrorBankName.isVisible = false
            binding.constrainErrorBranchCode.isVisible = false


            binding.constrainErrorIFSCCode.isVisible = true
            binding.layoutErrorIFSCCode.txtErrorMessage.text =
                getString(string.please_enter_valid_ifsc_code)
        }
        else if (binding.edtBranchCode.text.toString().trim().length<4) {
            binding.constrainErrorAccountNumber.isVisible = false
            binding.constrainErrorMobileNo.isVisible = false
            binding.constrainErrorEmail.isVisible = false
            binding.constrainErrorBankName.isVisible = false
            binding.constrainErrorIFSCCode.isVisible = false


            binding.constrainErrorBranchCode.isVisible = true
            binding.layoutErrorBranchCode.txtErrorMessage.text =
                getString(string.please_enter_valid_branch_code)
        }
        else if (binding.edtEmail.editableText.trim().length < 1) {
            updateProfile()
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.editableText.trim()).matches()) {
            binding.constrainErrorAccountNumber.isVisible = false
            binding.constrainErrorMobileNo.isVisible = false
            binding.constrainErrorBankName.isVisible = false
            binding.constrainErrorIFSCCode.isVisible = false
            binding.constrainErrorBranchCode.isVisible = false

            binding.constrainErrorEmail.isVisible = true
            binding.layoutErrorEmail.txtErrorMessage.text =
                getString(string.please_enter_valid_email)
        } else {
            updateProfile()
        }
    }

    private fun disableNextButton() {
        // The activity check guards requireContext, which would throw if the fragment were
        // detached.
        if (activity != null) {
            binding.txtVerifyOtpMobile.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.btn_next_bg_gray
            )
            binding.txtVerifyOtpMobile.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            )
            binding.txtVerifyOtpMobile.isEnabled = false

        }
    }

    private fun disableNextButtonEmail() {
        if (activity != null) {
            binding.txtVerifyOtpEmail.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.btn_next_bg_gray
            )
            binding.txtVerifyOtpEmail.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            )
            binding.txtVerifyOtpEmail.isEnabled = false

        }
    }

    private fun setCountDownTimer(time: Long) {
        // Ticks every 1000 ms. For the 30000 ms used by callers, the whole-second value starts at
        // 29, because of integer division, and counts down.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(timeRemaining: Long) {
                // This is re-applied on every tick, so the mobile verify button stays disabled
                // while the countdown runs and the OTP is not complete.
                if (activity != null && (binding.otpView.getOtp()?.length ?: 0) < 6) {
                    binding.txtVerifyOtpMobile.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.btn_next_bg_gray
                    )
                    binding.txtVerifyOtpMobile.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.black
                        )
                    )
                    binding.txtVerifyOtpMobile.isEnabled = false

                }
                isRunning = true
                // The ticker shows the whole seconds left, and txtTimer gets the prefix "0:" for
                // 10 to 60 seconds or "0:0" for 1 to 9. A value of 10 matches the first range,
                // since when takes the first match. The else branch with abs(seconds - 60) is
                // reached only above 60 seconds, which a 30-second timer never gives. At 0 the
                // request button is shown again.
                binding.tickerView.setText((timeRemaining / 1000).toString())
                var min: Long = 0
                when (timeRemaining / 1000) {
                    0.toLong() -> binding.txtbtnRequestOtpMobile.visibility = View.VISIBLE

                    in 10..60 -> {
                        binding.txtTimer.text = getString(string.countdown) + " 0:"
                    }

                    in 1..10 -> {
                        binding.txtTimer.text = getString(string.countdown) + " 0:0"
                    }

                    else -> {
                        min = abs(timeRemaining / 1000 - 60)
                        binding.txtTimer.text = getString(string.countdown) + " 0:$min"
                    }
                }
            }

            override fun onFinish() {
                // After the countdown ends, the resend link appears so the user can start another
                // one.
                isRunning = false
                binding.txtResend.visibility = View.VISIBLE
            }
        }
        (timer as CountDownTimer).start()
    }

    private fun setCountDownTimerForEmail(time: Long) {
        // Same countdown rules as setCountDownTimer, applied to the email views, the email OTP box
        // and isRunningEmail.
        timerEmail = object : CountDownTimer(time, 1000) {
            override fun onTick(timeRemaining: Long) {
                if (activity != null && (binding.otpViewEmail.getOtp()?.length ?: 0) < 6) {
                    binding.txtVerifyOtpEmail.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.btn_next_bg_gray
                    )
                    binding.txtVerifyOtpEmail.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.black
                        )
                    )
                    binding.txtVerifyOtpEmail.isEnabled = false

                }
                isRunningEmail = true
                binding.tickerViewEmail.setText((timeRemaining / 1000).toString())
                var min: Long = 0
                when (timeRemaining / 1000) {
                    0.toLong() -> binding.txtbtnRequestOtpEmail.visibility = View.VISIBLE

                    in 10..60 -> {
                        binding.txtTimerEmail.text = getString(string.countdown) + " 0:"
                    }

                    in 1..10 -> {
                        binding.txtTimerEmail.text = getString(string.countdown) + " 0:0"
                    }

                    else -> {
                        min = abs(timeRemaining / 1000 - 60)
                        binding.txtTimerEmail.text = getString(string.countdown) + " 0:$min"
                    }
                }
            }

            override fun onFinish() {
                isRunningEmail = false
                binding.txtResendEmail.visibility = View.VISIBLE
            }
        }
        (timerEmail as CountDownTimer).start()
    }

    private fun setData() {

        // Replaces the empty LoginModel made in init with the stored record. The bank name is not
        // filled here but in requestBankList, from the record's bankId.
        loginModel = MyApplication.dbSurveyDetail.getAllSurveyDetail()

        binding.edtFirstName.setText(loginModel.userFirstName)
        binding.edtLastName.setText(loginModel.userLastName)
        binding.edtMobileNumber.setText(loginModel.userMobileNumber)
        binding.edtEmail.setText(loginModel.userEmailAddress)
        binding.edtAccountNumber.setText(loginModel.userBankAccountNumber)
        binding.edtIFSCCode.setText(loginModel.userIfscCode)
        binding.edtBranchCode.setText(loginModel.userBranchCode)


        // Only department code PRR shows the bank section title. The department code is also kept
        // in mPrefs.loginprr, whatever its value.
        if (loginModel.departmentCode.equals("PRR")) {
            binding.layoutBankDetailTitle.visibility = View.VISIBLE
        } else {
            binding.layoutBankDetailTitle.visibility = View.GONE

        }
        mPrefs.loginprr = loginModel.departmentCode.toString()
    }

    private fun setMobileValidation() {
        // getOtp()!! throws if the OTP view returns null. Fewer than 6 characters shows the OTP
        // error. Otherwise the number currently in the mobile field is sent with the code, type
        // MOBILE.
        val lengthMobile = binding.otpView.getOtp()!!

        if (lengthMobile.length < 6) {
            binding.constrainErrorMobileOTP.isVisible = true
            binding.layoutErrorMobileOTP.txtErrorMessage.text =
                getString(string.please_enter_otp)
        } else {
            verifyOTP(
                binding.edtMobileNumber.text.toString().trim(),
                "MOBILE",
                binding.otpView.getOtp().toString()
            )
        }

    }

    private fun setEmailValidation() {
        val lengthEmail = binding.otpViewEmail.getOtp()!!

        if (lengthEmail.length < 6) {
            // The email OTP error pane is bound on each call to reach its message views, then
            // shown with the enter-OTP text.
            val errorBinding = LayoutErrorMessageBinding.bind(binding.constrainErrorEmailOtp)
            errorBinding.llErrorMessage.isVisible = true
            errorBinding.txtErrorMessage.text =
                getString(string.please_enter_otp)
        } else {
            verifyOTP(
                binding.edtEmail.text.toString().trim(),
                "EMAIL",
                binding.otpViewEmail.getOtp().toString()
            )
        }

    }
    private fun requestOTP(verificationSource: String, verificationType: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val getOTPModel = GetOTPModel()
            // The language is a fixed value. The source is the mobile number or email address, and
            // the type is MOBILE or EMAIL, the same values verifyOTP sends.
            getOTPModel.langauge = "gu"
            getOTPModel.verificationSource = verificationSource
            getOTPModel.verificationType = verificationType

            otpViewModel.requestOTP(getOTPModel).observe(viewLifecycleOwner, ProfileApiObserver(1, this))
        } else showNetworkIssue()
    }

    /**
     * Answer to requestOTP, delivered through ProfileApiObserver.
     */
    fun onGetOtpResponse(response: GetOTPResponse) {
        // The server's data field is shown as it arrives, turned into text.
        Toast.makeText(
            requireContext(), response.data.toString(), Toast.LENGTH_LONG
        ).show()
    }

    private fun updateProfile() {


        val userUpdateProfileModel = UserUpdateProfileModel()
        userUpdateProfileModel.userFirstName = binding.edtFirstName.text.toString()
        userUpdateProfileModel.userLastName = binding.edtLastName.text.toString()
        userUpdateProfileModel.userEmailAddress = if (binding.edtEmail.text.toString()
                .trim() == ""
        ) binding.edtMobileNumber.text.toString() + "@gmail.com" else binding.edtEmail.text.toString()
        userUpdateProfileModel.userMobileNumber = binding.edtMobileNumber.text.toString()
        userUpdateProfileModel.userBranchCode = binding.edtBranchCode.text.toString()
        userUpdateProfileModel.userIfscCode = binding.edtIFSCCode.text.toString()
        userUpdateProfileModel.userBankAccountNumber = binding.edtAccountNumber.text.toString()
        // With no bank picked, bankID is 0 and the stored record's bankId is sent; the !! throws
        // if that id is null.
        if (bankID == 0) userUpdateProfileModel.userBankId =MyApplication.dbSurveyDetail.getAllSurveyDetail().bankId!! else userUpdateProfileModel.userBankId =
            bankID
        // The profile goes as Gson JSON in a form part named data. A part named image is added
        // only when file is set, and a null part is passed otherwise.
        val json: String = Gson().toJson(userUpdateProfileModel)
        val data = MultipartBody.Part.createFormData("data", json)

        var filePart: MultipartBody.Part? = null

        if (file != null) {
            val requestFile =
                RequestBody.create("image/*".toMediaTypeOrNull(), file as File)
            filePart = MultipartBody.Part.createFormData("image", file?.name, requestFile)
        }

        userUpdateProfileViewModel.updateProfileViewModel(data, filePart)
            .observe(viewLifecycleOwner, ProfileApiObserver(2, this))
    }

    /**
     * Answer to updateProfile, delivered through ProfileApiObserver.
     */
    fun onLoginResponse(response: LoginResponse) {
        Toast.makeText(
            requireContext(), response.message, Toast.LENGTH_LONG
        ).show()
        // The server message is shown for every answer. Only code 200 replaces the stored user id,
        // the token and the saved record; the !! calls throw if the id or token is missing.
        if (response.code == 200) {
            mPrefs.userId = response.data!!.userId!!
            mPrefs.loginToken = response.data!!.userToken!!

            MyApplication.dbSurveyDetail.insertData(
                response.data, imageArrayData
            )

            // Leaves the screen only on success, so after a failed update the edited fields stay
            // on screen.
            navigateUp()
        }
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Inserts the bitmap into MediaStore under the title IMG_ followed by the current time,
        // and parses the returned string into a Uri.
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver, inImage, "IMG_" + Calendar.getInstance().time, null
        )
        return Uri.parse(path)
    }

    fun getRealPathFromURI(contentUri: Uri?): String? {
        // Reads the DATA column of the first row for the given URI. managedQuery ties the cursor
        // to the activity, and getColumnIndexOrThrow throws if the column is absent.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireActivity().managedQuery(contentUri, proj, null, null, null)
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    fun init() {
        binding.toolbar.txtTitle.text = getString(string.profile)
        loginModel = LoginModel()
        fileUtil = FileUtil(requireContext())

        // Every field starts read-only; onEditPersonalDetailClick unlocks all of them at once.
        binding.edtFirstName.isEnabled = false
        binding.edtLastName.isEnabled = false
        binding.edtMobileNumber.isEnabled = false
        binding.edtEmail.isEnabled = false
        binding.edtBankName.isEnabled = false
        binding.edtAccountNumber.isEnabled = false
        binding.edtIFSCCode.isEnabled = false
        binding.edtBranchCode.isEnabled = false

        // Cancels any countdown left from an earlier view of this fragment before new ones can
        // start.
        timer?.run {
            if (isRunning) this.cancel()
        }
        timerEmail?.run {
            if (isRunningEmail) this.cancel()
        }
        // Logout, clear data and deactivate take numbers 12 to 14, after the 0 to 11 given out in
        // onClick.
        binding.btnLogout.setOnClickListener(ProfileClickListener(12, this))

        binding.btnClearData.setOnClickListener(ProfileClickListener(13, this))

        binding.btnDeActiveUser.setOnClickListener(ProfileClickListener(14, this))
        binding.tickerView.setCharacterLists("0123456789")
        binding.tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
        binding.tickerViewEmail.setCharacterLists("0123456789")
        binding.tickerViewEmail.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)

        binding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The request button shows only for exactly 10 characters that differ from the stored
            // number. With 9876543210 stored, that same value hides it, 9876543211 shows it, and
            // an eleventh character hides it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txtbtnRequestOtpMobile.visibility =
                    if (binding.edtMobileNumber.text.toString().length == 10 && MyApplication.dbSurveyDetail.getAllSurveyDetail().userMobileNumber != binding.edtMobileNumber.text.toString()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any difference from the stored email shows the request button, including an emptied
            // field or a partly typed address.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txtbtnRequestOtpEmail.visibility =
                    if(MyApplication.dbSurveyDetail.getAllSurveyDetail().userEmailAddress != binding.edtEmail.text.toString()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {}

        })
        binding.edtBankName.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.bg_spinner_dropdown, null
            )
        )
        // setData runs after the mobile and email watchers are attached, so its prefill fires
        // them. Because the text then equals the stored values, both request buttons end up
        // hidden. The submit watcher is added afterwards, so the prefill does not fire it.
        onClick()
        setData()
        setButtonDisable()

        binding.otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {

            }

            // Enables verify once all boxes are filled. isEnabled is set even when the activity is
            // gone. While a countdown runs, each tick grays the button again if the OTP is shorter
            // than 6.
            override fun onOTPComplete(otp: String) {
                if (activity != null) {
                    binding.txtVerifyOtpMobile.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.btn_next_bg_green
                    )
                    binding.txtVerifyOtpMobile.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.white
                        )
                    )
                }
                binding.txtVerifyOtpMobile.isEnabled = true
            }
        })

        binding.otpViewEmail.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {

            }

            override fun onOTPComplete(otp: String) {
                if (activity != null) {
                    binding.txtVerifyOtpEmail.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.btn_next_bg_green
                    )
                    binding.txtVerifyOtpEmail.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.white
                        )
                    )
                }
                binding.txtVerifyOtpEmail.isEnabled = true
            }
        })
    }

    private fun setupViewModel() {
        // Each view model is scoped to this fragment through ViewModelProvider(this) and built by
        // a new ViewmodelFactory over the activity.
        otpViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity()))[OTPViewModel::class.java]
        userUpdateProfileViewModel =  ViewModelProvider(this, ViewmodelFactory(requireActivity()))[UserUpdateProfileViewModel::class.java]
        loginViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity()))[LoginViewModel::class.java]
    }

    private fun verificationMobile(verificationSource: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val mobileVerificationReq = MobileVerificationReq()
            mobileVerificationReq.userMobileNumber = verificationSource

            // The checked number travels inside ProfileResponseObserver, so the answer requests
            // the OTP for that number even if the field changes in the meantime.
            otpViewModel.verificationMobile(mobileVerificationReq)
                .observe(viewLifecycleOwner, ProfileResponseObserver(this, verificationSource, 1))
        } else showNetworkIssue()

    }

    /**
     * Answer to verificationMobile, delivered through ProfileResponseObserver.
     */
    fun onMobileVerificationResponse(verificationSource: String, response: MobileVerificationResponse) {
        // A data value of false means the number is free: the OTP is requested, the countdown
        // restarts and the OTP pane opens. Both true and null show the already-exists message.
        if (response.data != null) {
            if (!response.data!!) {
                requestOTP(verificationSource, "MOBILE")
                timer?.run {
                    if (isRunning) this.cancel()
                }
                setCountDownTimer(30000)
                binding.layoutMobileOtp.isVisible = true
            } else
                Toast.makeText(
                    requireContext(), getString(string.mobile_number_alredy_exist), Toast.LENGTH_LONG
                ).show()

        } else {
            Toast.makeText(
                requireContext(), getString(string.mobile_number_alredy_exist), Toast.LENGTH_LONG
            ).show()

        }
    }

    private fun verificationEmail(verificationSource: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val emailVerificationReq = EmailVerificationReq()
            emailVerificationReq.userEmailAddress = verificationSource

            // The checked address is carried into ProfileResponseObserver with type 2, so the
            // answer reaches onSecondMobileVerificationResponse.
            otpViewModel.verificationEmail(emailVerificationReq)
                .observe(viewLifecycleOwner, ProfileResponseObserver(this, verificationSource, 2))
        } else showNetworkIssue()

    }

    /**
     * Answer to verificationEmail, delivered through ProfileResponseObserver.
     */
    fun onSecondMobileVerificationResponse(verificationSource: String, response: MobileVerificationResponse) {
        // Same rules as the mobile answer: false requests an email OTP, restarts the email
        // countdown and opens its pane, while true or null show the email-exists message.
        if (response.data != null) {
            if (!response.data!!) {
                requestOTP(verificationSource, "EMAIL")
                timerEmail?.run {
                    if (isRunningEmail) this.cancel()
                }
                setCountDownTimerForEmail(30000)
                binding.layoutEmailOtp.isVisible = true
            } else
                Toast.makeText(
                    requireContext(), getString(string.email_id_already_exist), Toast.LENGTH_LONG
                ).show()

        } else {
            Toast.makeText(
                requireContext(), getString(string.email_id_already_exist), Toast.LENGTH_LONG
            ).show()

        }
    }

    private fun verifyOTP(verificationSource: String, verificationType: String, otp: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val verifyOTPModel = GetOTPModel()
            verifyOTPModel.langauge = "gu"
            verifyOTPModel.verificationSource = verificationSource
            verifyOTPModel.otp = otp
            verifyOTPModel.verificationType = verificationType

            // The verification type travels with the observer, so the answer knows which pane to
            // close.
            otpViewModel.verifyOTP(verifyOTPModel).observe(viewLifecycleOwner, ProfileResponseObserver(verificationType, this))
        } else showNetworkIssue()

    }

    /**
     * Answer to verifyOTP, delivered through ProfileResponseObserver.
     */
    fun onVerifyOtpResponse(verificationType: String, response: VerifyOTPResponse) {
        // response.data!! throws if the answer has no data. On success only the pane and request
        // button of that type are hidden, and any type other than MOBILE is treated as email. A
        // failure shows the server's message.
        if (response.data!!.isVerified) {
            if (verificationType.equals("MOBILE")) {
                binding.layoutMobileOtp.visibility = View.GONE
                binding.txtbtnRequestOtpMobile.visibility = View.GONE

            } else {
                binding.layoutEmailOtp.isVisible = false
                binding.txtbtnRequestOtpEmail.isVisible = false

            }
            Toast.makeText(
                requireContext(), getString(string.otp_verified_successfully), Toast.LENGTH_LONG
            ).show()

        } else {
            Toast.makeText(
                requireContext(), response.message, Toast.LENGTH_LONG
            ).show()

        }
    }
    private fun requestDeActiveAccount() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // When offline, nothing is sent and no message is shown. A 200 answer wipes local data
            // in onSecondApiResponse.
            loginViewModel.requestDeActiveAccount()
                .observe(viewLifecycleOwner, ProfileApiObserver(3, this))
        }
    }

    /**
     * Answer to requestDeActiveAccount, delivered through ProfileApiObserver.
     */
    fun onSecondApiResponse(response: BaseApiResponse?) {
        // Same cleanup as onApiResponse: only code 200 deletes the cache directory and runs
        // Const.clearCacheData.
        if (response?.code == 200) {
            context?.cacheDir?.deleteRecursively()
            Const.clearCacheData(requireContext(), context?.packageName.toString())
        }
    }
    fun isValidIFSCCode(ifscCode: String?): Boolean {
        // Accepts exactly 11 characters: four uppercase letters, a 0, then six uppercase letters
        // or digits. ABCD0123456 passes. abcd0123456 fails because of the lowercase letters, and
        // ABCD1123456 fails because its fifth character is not 0. Null returns false. The pattern
        // is compiled again on each call.
        val ifscPattern: Pattern = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}\$")
        if (ifscCode == null) {
            return false
        }
        val matcher: Matcher = ifscPattern.matcher(ifscCode)
        return matcher.matches()
    }

}
