/*
 * Loads the stored survey-detail record into the personal form and keeps it, photo included,
 * locked until edit is tapped. A photo tap needs camera permission; with it a bottom sheet offers
 * camera or gallery, each started through a launcher registered in onCreate, and both results
 * reach setPhoto, which keeps a saved file for upload and JPEG bytes for local storage. Submit
 * checks the mobile number and e-mail, then posts the edited contact fields with the stored bank
 * fields as JSON, plus the photo file when one was picked; a 200 reply replaces the stored user
 * id, token and record.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.LoginModel
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.data.viewmodel.UserUpdateProfileViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.CameraBottomSheetBinding
import com.syrizo.agristack.databinding.FragmentPersonalDetailProfileBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.UserUpdateProfileModel
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Shows the surveyor's stored name, mobile number, e-mail and photo; the edit button unlocks
 * them, the photo comes from the camera or the gallery (bottom sheet), and submit sends them with
 * the rest of the stored profile (updateUserProfile), as ProfileFragment does.
 */
class PersonalDetailProfileFragment : BaseFragment() {
    lateinit var binding: FragmentPersonalDetailProfileBinding
    lateinit var userUpdateProfileViewModel: UserUpdateProfileViewModel
    lateinit var fileUtil: FileUtil
    var loginModel: LoginModel = LoginModel()
    /**
     * Content URI of the file the camera is asked to fill; set in takePic and read back in
     * onCameraResult, since the camera result carries no data when EXTRA_OUTPUT is given.
     */
    var filePath: Uri? = null
    /**
     * The saved copy of the chosen photo; when set, updateProfile uploads it as the image part.
     */
    var file: File? = null
    /**
     * JPEG bytes of the chosen photo, stored with the record after a 200 reply; null while no
     * photo has been chosen.
     */
    var imageArrayData: ByteArray? = null
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mediaImageResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        @JvmStatic
        fun onBackClick(fragment: PersonalDetailProfileFragment, view: View?) {
            fragment.navigateUp()
        }

        @JvmStatic
        fun onEditClick(fragment: PersonalDetailProfileFragment, view: View?) {
            fragment.setEditable(true)
        }

        @JvmStatic
        fun onProfilePhotoClick(fragment: PersonalDetailProfileFragment, view: View?) {
            // The sheet opens only when camera permission is already granted; otherwise
            // notPermission asks for it and this tap shows no sheet.
            if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                fragment.bottomSheetDialog()
            } else {
                fragment.notPermission()
            }
        }

        @JvmStatic
        fun onSubmitClick(fragment: PersonalDetailProfileFragment, view: View?) {
            if (MyUtilsManager.isNetworkConnected(fragment.requireActivity())) fragment.validation() else fragment.showNetworkIssue()
        }

        /** The camera wrote the photo to filePath. */
        @JvmStatic
        fun onCameraResult(fragment: PersonalDetailProfileFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.setPhoto(fragment.filePath)
            }
        }

        /** The gallery returns the picked photo's URI. */
        @JvmStatic
        fun onGalleryResult(fragment: PersonalDetailProfileFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.setPhoto(result.data?.data)
            }
        }

        @JvmStatic
        fun onSheetCameraClick(dialog: BottomSheetDialog, fragment: PersonalDetailProfileFragment, view: View?) {
            // The sheet is dismissed before the camera starts, so it is not left open when the
            // user returns.
            dialog.dismiss()
            fragment.takePic()
        }

        @JvmStatic
        fun onSheetGalleryClick(dialog: BottomSheetDialog, fragment: PersonalDetailProfileFragment, view: View?) {
            dialog.dismiss()
            // ACTION_PICK on the external images collection opens a picker whose chosen item's URI
            // arrives in onGalleryResult.
            fragment.mediaImageResultLauncher.launch(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            )
        }

        @JvmStatic
        fun onBottomSheetClick(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogDismiss(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before the fragment reaches STARTED, which the Activity Result
        // API enforces with an exception, so both launchers are created here rather than on click.
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PersonalDetailCallback(this, 0))
        mediaImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PersonalDetailCallback(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonalDetailProfileBinding.inflate(inflater, container, false)
        userUpdateProfileViewModel = ViewModelProvider(
            this, ViewmodelFactory(requireActivity())
        )[UserUpdateProfileViewModel::class.java]
        init()
        return binding.root
    }

    fun init() {
        fileUtil = FileUtil(requireContext())
        binding.toolbar.imgBack.visibility = View.VISIBLE
        binding.toolbar.imgBack.setOnClickListener(PersonalDetailClickListener(this, 0))
        binding.imgEdit.setOnClickListener(PersonalDetailClickListener(this, 1))
        binding.circleImageView.setOnClickListener(PersonalDetailClickListener(this, 2))
        binding.btnSubmit.setOnClickListener(PersonalDetailClickListener(this, 3))
        // Starting locked also disables the photo view, so photo taps deliver no click until edit
        // is pressed.
        setEditable(false)
        hideErrors()
        setData()
    }

    private fun setData() {
        loginModel = MyApplication.dbSurveyDetail.getAllSurveyDetail()
        binding.edtFirstName.setText(loginModel.userFirstName)
        binding.edtLastName.setText(loginModel.userLastName)
        binding.edtMobileNumber.setText(loginModel.userMobileNumber)
        binding.edtEmail.setText(loginModel.userEmailAddress)
    }

    fun setEditable(editable: Boolean) {
        binding.edtFirstName.isEnabled = editable
        binding.edtLastName.isEnabled = editable
        binding.edtMobileNumber.isEnabled = editable
        binding.edtEmail.isEnabled = editable
        binding.circleImageView.isEnabled = editable
        binding.btnSubmit.isEnabled = editable
    }

    private fun hideErrors() {
        binding.constrainErrorMobileNo.visibility = View.GONE
        binding.constrainErrorEmail.visibility = View.GONE
        binding.constrainErrorProfile.visibility = View.GONE
    }

    fun bottomSheetDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val sheetBinding = CameraBottomSheetBinding.inflate(layoutInflater)
        sheetBinding.tvCamera.setOnClickListener(PersonalDetailSheetListener(dialog, this, 0))
        sheetBinding.tvGallery.setOnClickListener(PersonalDetailSheetListener(dialog, this, 1))
        sheetBinding.tvCancel.setOnClickListener(ProfileSheetClickListener(dialog, 0))
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }

    fun notPermission() {
        // After an earlier refusal an explanation dialog comes first and its OK asks for the
        // camera alone; otherwise the camera and storage-reading permissions are asked for
        // together, both under request code 201.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialog.Builder(context).setMessage(
                "Need camera permission to capture image. Please provide permission to access your camera."
            ).setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), 201)
            }.setNegativeButton("Cancel", DialogChoiceListener(16)).create().show()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                201
            )
        }
    }

    fun takePic() {
        // Const.createImageFile supplies the target file; FileProvider turns it into a content URI
        // the camera app may write to. The authority, package name plus .fileprovider, has to
        // match a provider declared in the manifest, or getUriForFile throws.
        val image = Const.createImageFile(mActivity)
        filePath = FileProvider.getUriForFile(
            mActivity.applicationContext,
            mActivity.packageName + ".fileprovider",
            image
        )
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath)
        capturedImageResultLauncher.launch(cameraIntent)
    }

    fun setPhoto(uri: Uri?) {
        try {
            // Every step sits in one try, so a null or unreadable URI, or a saved copy with no
            // resolvable path, ends in the file-not-found toast. Fields assigned before the
            // failing step keep their new values.
            val thumbnail = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
            // The bitmap is saved again through Const.saveBitmapToGallery, and the real path of
            // that copy, not the picked URI, becomes the upload file.
            val tempUri = Const.saveBitmapToGallery(mActivity, thumbnail)
            file = File(fileUtil.getRealPathFromUri(mActivity, tempUri)!!)
            val bytes = ByteArrayOutputStream()
            // Quality 100 is the top JPEG setting; these bytes, not the file, are what the local
            // record keeps.
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            imageArrayData = bytes.toByteArray()
            binding.circleImageView.setImageBitmap(thumbnail)
        } catch (e: Exception) {
            Toast.makeText(mActivity, mActivity.getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()
        }
    }

    fun validation() {
        hideErrors()
        val email = binding.edtEmail.text.toString().trim()
        // The mobile number needs 10 or more trimmed characters; digits are not checked.
        if (binding.edtMobileNumber.text.toString().trim().length < 10) {
            binding.constrainErrorMobileNo.visibility = View.VISIBLE
            binding.layoutErrorMobileNo.txtErrorMessage.text =
                getString(R.string.please_enter_valid_mobile_number)
        } else if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Reached only for a non-empty e-mail that fails Android's EMAIL_ADDRESS pattern; an
            // empty e-mail passes.
            binding.constrainErrorEmail.visibility = View.VISIBLE
            binding.layoutErrorEmail.txtErrorMessage.text = getString(R.string.please_enter_valid_email)
        } else {
            updateProfile()
        }
    }

    private fun updateProfile() {
        val model = UserUpdateProfileModel()
        // The names are sent as typed and trimmed, with no check; an empty name is sent empty.
        model.userFirstName = binding.edtFirstName.text.toString().trim()
        model.userLastName = binding.edtLastName.text.toString().trim()
        model.userMobileNumber = binding.edtMobileNumber.text.toString().trim()
        model.userEmailAddress = binding.edtEmail.text.toString().trim().ifEmpty {
            model.userMobileNumber + "@gmail.com"
        }
        // Bank fields come from the stored record; a missing bank id becomes 0, and toString turns
        // a null text field into the text "null".
        model.userBankId = loginModel.bankId ?: 0
        model.userBankAccountNumber = loginModel.userBankAccountNumber.toString()
        model.userIfscCode = loginModel.userIfscCode.toString()
        model.userBranchCode = loginModel.userBranchCode.toString()
        val data = MultipartBody.Part.createFormData("data", Gson().toJson(model))
        var filePart: MultipartBody.Part? = null
        // The image part is added only after a photo was set during this screen's life; otherwise
        // null is passed in its place.
        if (file != null) {
            val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file as File)
            filePart = MultipartBody.Part.createFormData("image", file?.name, requestFile)
        }
        userUpdateProfileViewModel.updateProfileViewModel(data, filePart)
            .observe(viewLifecycleOwner) { response ->
                Toast.makeText(requireContext(), response?.message, Toast.LENGTH_LONG).show()
                if (response?.code == 200) {
                    // A 200 reply must carry a user id and token or the !! operators throw; the
                    // record is saved with imageArrayData, which is null when no new photo was
                    // chosen.
                    mPrefs.userId = response.data!!.userId!!
                    mPrefs.loginToken = response.data!!.userToken!!
                    MyApplication.dbSurveyDetail.insertData(response.data, imageArrayData)
                    navigateUp()
                }
            }
    }
}
