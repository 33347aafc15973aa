/*
 * Runs the survey step where the user says whether part of a plot is waste area and, if so, enters
 * its area, picks a unit and captures up to three watermarked photos. Form values become CropData
 * and CropDataModel objects. These go into lists shared through the companion object and
 * CropSurveyUtilizedAreaDetailsFragment, and are written to the local crop-detail and media tables
 * as a draft on most edits. A photo passes through the permission checks, the camera intent and a
 * result handler that scales and stamps it, then a slot table ties it to one of three slots.
 * setData rebuilds the form from the database for the current login role, and Next validates,
 * saves and navigates on with the computed remaining area.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication.Companion.dbCropDetail
import com.syrizo.agristack.application.MyApplication.Companion.dbCurrentSeason
import com.syrizo.agristack.application.MyApplication.Companion.dbMedia
import com.syrizo.agristack.application.MyApplication.Companion.dbOwnerDetail
import com.syrizo.agristack.application.MyApplication.Companion.dbUnitName
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.data.apimodel.UnitNameModel
import com.syrizo.agristack.databinding.FragmentCropSurveyVacantAreadetailsBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.base.SharedViewModel
import com.syrizo.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.main.adapter.UnitTypeAdapter
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment.Companion.addCropSurveyRequestModel
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Implements View.OnClickListener so the three camera tiles and three remove icons share one
 * onClick. Most survey state lives in the companion object, so other screens and later instances
 * of this fragment read the same values.
 */
class CropSurveyVacantAreadetails : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentCropSurveyVacantAreadetailsBinding

    /**
     * Byte arrays of stored photos in the order setData reads them from the media table; index i
     * feeds camera slot i + 1. It is assigned only inside setData, when media rows are found.
     */
    lateinit var mediaNameList: ArrayList<ByteArray>
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Filled with four fixed measure entries by setStaticArrayUnitInit.
     * setInitArrayListAndClickListner resets it to empty just before that call, so each init adds
     * the four entries once.
     */
    var cropSurveyOwnerAreaModelList: ArrayList<CropSurveyOwnerAreaModel> = ArrayList()

    /**
     * Registered in onCreate through createOnActivityResult. takePicture launches it, and every
     * camera result lands in handleCapturedImageResult.
     */
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered in onPermissionResult. On API 33 and up it is launched with CAMERA only,
     * otherwise with CAMERA plus WRITE_EXTERNAL_STORAGE, and the grant map goes to
     * handlePermissionResult.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    lateinit var fileUtil: FileUtil
    /**
     * Output URI handed to the camera for slot 1 and read back by handleCapturedImageResult.
     * onSaveInstanceState and onCreate keep it across recreation, since the camera activity can
     * outlive this fragment instance.
     */
    private var filePath1: Uri? = null
    /**
     * True while slot 1 shows a photo. setVacantArea refuses to save unless at least one of
     * camera1, camera2 or camera3 is true, and resets all three after a save.
     */
    var camera1: Boolean = false
    var cameradataBase1 = false
    private var filePath2: Uri? = null
    var camera2: Boolean = false
    var cameradataBase2 = false
    private var filePath3: Uri? = null
    /**
     * Records which MediaLocalModel fills each of the three zero-based slots, so replacing or
     * removing a slot photo can reach the matching entries in the companion image lists.
     */
    private val photoSlots = PhotoSlots()
    var camera3: Boolean = false

    var cameradataBase3 = false
    /**
     * Slot (1, 2 or 3) the pending capture belongs to. onClick sets it before the permission path,
     * takePicture uses it to pick filePath1..3, and handleCapturedImageResult uses it to pick its
     * branch. With 0, takePicture sets no output URI and the result matches no branch.
     */
    private var camRequest = 0
    /**
     * Unit id saved with every record. A value of 0 means no unit and stops setVacantArea with the
     * select-unit error. It is set from the first unit row at init and from the spinner
     * afterwards.
     */
    var cropSurveyUnitId = 0
    /**
     * Mode from the mode_id argument; initData turns 0 into 1. Only mode 1 enforces the upper and
     * zero area bounds. Mode 2 skips filling the area field from the database and skips the
     * vacantArea recomputation.
     */
    var modeID = 0
    var reasonID = 0
    var vacantAreaBundle = 0F
    var addedArea = 0F
    var area = 0F
    /**
     * Fallback that checkAreaAvailablorNot returns for blank or unparsable text; it stays 0F in
     * this file.
     */
    var areaDefaultValue = 0F
    /**
     * Record read with mPrefs.reviewNo on the surveyor path. When it is non-null it replaces
     * vacantDataFromDB, and when reviewNo is 2 its presence decides between update and insert in
     * saveInDraftAndMoveNext.
     */
    var vacantDataFromDBReview2: CropDataModel? = null

    private var IMAGE_KEY_photo1: String = "image_1"
    private var IMAGE_KEY_photo2: String = "image_2"
    private var IMAGE_KEY_photo3: String = "image_3"

    /**
     * Receives the single row from dbUnitName.getUnitName and backs the unit spinner adapter.
     */
    var unitNameList: ArrayList<UnitNameModel> = ArrayList()
    var encodedImage1 = ""
    var encodedImage2 = ""
    var encodedImage3 = ""
    /**
     * Media rows that setData fetches by uniqueIdVacant before copying them into
     * mediaLocalModelListVacant.
     */
    var mediaData = arrayListOf<MediaLocalModel>()

    /**
     * On API 33 and later storage permission is not requested, and CAMERA is requested without
     * first checking whether it is already granted. Below 33 both permissions are checked. If
     * either is missing the pair is requested and handlePermissionResult continues; otherwise the
     * picture is taken at once.
     */
    private fun askForCameraStoragePermission() {
        val permissions: Array<String>
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = arrayOf(Manifest.permission.CAMERA)
            requestPermissionLauncher.launch(permissions)
        } else {
            permissions =
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            var hasPermission = true
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    hasPermission = false
                    break
                }
            }
            if (!hasPermission) {
                requestPermissionLauncher.launch(permissions)
            } else {
                takePicture()
            }
        }
    }

    /**
     * Next and Back get separate listener objects, told apart by the second argument: 0 for Next
     * and 1 for Back.
     */
    private fun buttonBackAndNextButtonClickedListner() {

        binding.layoutBottom.btnNext.setOnClickListener(CropSurveyVacantAreaClickListener(this, 0))

        binding.layoutBottom.btnBack.setOnClickListener(CropSurveyVacantAreaClickListener(this, 1))
    }

    /**
     * Enabled shows the green background with white text and arrow. Disabled shows gray with black
     * and also sets isEnabled to false, so taps are ignored rather than only looking inactive.
     */
    private fun buttonNextEnabledOrNot(isNextButtonEnabled: Boolean) {
        if (isNextButtonEnabled) {
            binding.layoutBottom.btnNext.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green)
            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY
            )
            binding.layoutBottom.btnNext.isEnabled = true
        } else {
            binding.layoutBottom.btnNext.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray)
            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.MULTIPLY
            )
            binding.layoutBottom.btnNext.isEnabled = false
        }
    }


    /**
     * Both branches end either in askForCameraStoragePermission or in takePicture. Below API 33,
     * write-storage must also be granted before the camera opens directly.
     */
    private fun cameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                askForCameraStoragePermission()
            } else {
                takePicture()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                askForCameraStoragePermission()
            } else {
                takePicture()
            }
        }

    }


    /**
     * Turns the area field text into a Float. Null or blank gives areaDefaultValue, and "1.5"
     * gives 1.5F. Text such as "." that toFloat rejects also gives the default through the catch,
     * so draft saves on partial input do not throw here.
     */
    private fun checkAreaAvailablorNot(area: String?): Float {
        var isAreaAvailablorNot: Float
        try {
            isAreaAvailablorNot = if (area.isNullOrBlank()) {
                areaDefaultValue
            } else {
                area.toFloat()
            }
        } catch (e: Exception) {
            isAreaAvailablorNot = areaDefaultValue
        }
        return isAreaAvailablorNot
    }

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(), permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds the waste-area records from the form and passes them to saveInDraftAndMoveNext. Which
     * shared lists are touched depends on the reassign and isStartSurvey flags. When neither
     * matched combination applies, no records are built and only the area values and the database
     * save run.
     */
    private fun checkValidationAndSaveInDraft(isNextButtonClick: Boolean) {
        if (mPrefs.reassign == true && mPrefs.isStartSurvey == true) {
            // Reassigned and started: the new CropData replaces any earlier waste entry in the
            // shared cropDetailList, with mediaData set to imageArraySummuryVacant.
            val data = CropData()
            data.apply {
                wasteArea = binding.radioYes.isChecked
                unutilizedArea = false
                harvestedArea = false
                areaTypeId = Const.AREA_TYPE_WASTE
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                mediaData = imageArraySummuryVacant
            }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAll { it.areaTypeId == Const.AREA_TYPE_WASTE }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(data)
            // Only this branch also replaces the waste entry in cropModelDBList.
            cropDataModel = CropDataModel()
            cropDataModel.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                area = try {
                    checkAreaAvailablorNot(binding.tvArea.text.toString())
                } catch (e: NumberFormatException) {
                    areaDefaultValue
                }
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                cropUniqueID = uniqueIdVacant

            }
            CropSurveyUtilizedAreaDetailsFragment.cropModelDBList.removeAll { it.areaTypeId == Const.AREA_TYPE_WASTE }
            CropSurveyUtilizedAreaDetailsFragment.cropModelDBList.add(cropDataModel)
            // The edit model carries uniqueIdVacant, so editLocalDataInDatabase and
            // insertLocalDataInDatabase key the row to the same id the photos use.
            cropEditDataModel = CropDataModel()
            cropEditDataModel.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                cropUniqueID = uniqueIdVacant
            }
            // Appended without removing earlier items. singleValuesSavedInDraft clears
            // cropModelEditDBList before calling here, so on that path the list holds just this
            // entry.
            cropModelEditDBList.add(cropEditDataModel)

            // After the remove-then-add, mediaTypeList holds the waste type once.
            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.removeAll { it == Const.AREA_TYPE_WASTE }
            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.add(Const.AREA_TYPE_WASTE)
        } else if (mPrefs.reassign == true && mPrefs.isStartSurvey == false) {
            // Reassigned but not started: the companion cropEditDetail object is updated in place
            // and appended to cropEditDetailList.
            cropEditDetail.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                mediaData = imageArraySummuryVacant
            }
            cropEditDetailList.add(cropEditDetail)
            cropEditDataModel = CropDataModel()
            cropEditDataModel.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                cropUniqueID = uniqueIdVacant
            }
            cropModelEditDBList.add(cropEditDataModel)

            val data = CropData()
            data.apply {
                wasteArea = binding.radioYes.isChecked
                unutilizedArea = false
                harvestedArea = false
                areaTypeId = Const.AREA_TYPE_WASTE
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                mediaData = imageArraySummuryVacant
            }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAll { it.areaTypeId == Const.AREA_TYPE_WASTE }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(data)
            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.removeAll { it == Const.AREA_TYPE_WASTE }
            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.add(Const.AREA_TYPE_WASTE)

        } else if (mPrefs.reassign == false && mPrefs.isStartSurvey == true) {
            // Not reassigned and started: the edit lists are filled as in the branch above, and
            // cropDetailList is then filtered and given a new waste entry.
            cropEditDetail.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                mediaData = imageArraySummuryVacant
            }
            cropEditDetailList.add(cropEditDetail)
            cropEditDataModel = CropDataModel()
            cropEditDataModel.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                cropUniqueID = uniqueIdVacant
            }
            cropModelEditDBList.add(cropEditDataModel)

            // Drop earlier waste-area entries before adding the current one
            val resID = CropSurveyUtilizedAreaDetailsFragment.cropDetailList
            val resultList = ArrayList<CropData>()
            for (i in resID) {
                if (i.areaTypeId != Const.AREA_TYPE_WASTE) {
                    resultList.add(i)
                }
            }
            // cropDetailList is replaced by a new filtered list here, so the removeAll below finds
            // no waste entries left.
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList = resultList


            val data = CropData()
            data.apply {
                wasteArea = binding.radioYes.isChecked
                unutilizedArea = false
                harvestedArea = false
                areaTypeId = Const.AREA_TYPE_WASTE
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                mediaData = imageArraySummuryVacant
            }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAll { it.areaTypeId == Const.AREA_TYPE_WASTE }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(data)
            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.removeAll { it == Const.AREA_TYPE_WASTE }
            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.add(Const.AREA_TYPE_WASTE)
        }

        // Outside mode 2, vacantArea becomes the utilized area minus the entered area, rounded to
        // 4 decimals with Locale.US so toFloat can parse it. For example, utilizedArea 2.5 and
        // input "0.75" give 1.75. A lone "." leaves vacantArea unchanged.
        if (arguments?.getInt("mode_id") != 2) {
            if (!binding.tvArea.text.isNullOrEmpty()) {
                if (binding.tvArea.text.toString().trim() != ".") {
                    area =
                        CropSurveyUtilizedAreaDetailsFragment.utilizedArea - binding.tvArea.text.toString()
                            .toFloat()
                    vacantArea = String.format(Locale.US, "%.4f", area).toFloat()
                }
            } else {
                // With an empty field, the whole utilized area counts as vacant and tvTotalArea is
                // refreshed to show it.
                binding.tvTotalArea.text =
                    String.format("%.4f", CropSurveyUtilizedAreaDetailsFragment.utilizedArea)
                vacantArea = String.format(
                    Locale.US, "%.4f", CropSurveyUtilizedAreaDetailsFragment.utilizedArea
                ).toFloat()
            }
        }
        // vacanvtEnterdArea gets the entered area, or areaDefaultValue when the field is blank or
        // unparsable.
        if (vacantDataFromDB != null && vacantDataFromDB?.isWasteArea == false) {
            vacanvtEnterdArea = checkAreaAvailablorNot(binding.tvArea.text.toString())
        } else {
            vacanvtEnterdArea = checkAreaAvailablorNot(binding.tvArea.text.toString())
        }
        // The draft save always runs; navigation happens only when isNextButtonClick is true.
        saveInDraftAndMoveNext(isNextButtonClick)
    }

    /**
     * Next is disabled only when Yes is selected and the area field is empty. With No selected,
     * Next is enabled as long as the fragment is attached to an activity. Passing true also writes
     * the current values as a draft through singleValuesSavedInDraft.
     */
    private fun checkYesORNoSelectedAndSaveINDraft(isSaveInDraft: Boolean) {
        if (binding.radioYes.isChecked) {
            if (binding.tvArea.length() == 0) {
                buttonNextEnabledOrNot(false)
            } else {
                buttonNextEnabledOrNot(true)
            }

        } else {
            activity?.let {
                buttonNextEnabledOrNot(true)
            }
        }
        if (isSaveInDraft) singleValuesSavedInDraft()
    }

    /**
     * Must run from onCreate, because registerForActivityResult has to be called before the
     * fragment is started.
     */
    private fun createOnActivityResult() {
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleCapturedImageResult(result)
            }
    }

    /**
     * Processes a camera result for the slot in camRequest; a cancelled capture or camRequest 0
     * matches no branch and does nothing. Each branch loads the photo, saves a gallery copy and
     * reads it back as bytes. It then scales, stamps and shows the image, deletes a temporary
     * file, stores JPEG bytes as a MediaLocalModel, swaps it into the slot and rewrites the draft
     * media rows. Any exception shows the file-not-found toast instead.
     */
    @SuppressLint("SetTextI18n")
    fun handleCapturedImageResult(result: ActivityResult) {
        try {
            if (camRequest == 1 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo1 == "image_1") {
                binding.rlSubcamera1.visibility = View.GONE
                binding.ivCamera1.visibility = View.VISIBLE
                binding.ivRemoveimage.visibility = View.VISIBLE
                binding.constrainErrorCamara.visibility = View.GONE
                // Reads the full-size file the camera wrote to filePath1.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver, filePath1
                )
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)

                // A copy is written to the gallery and its real path resolved; the bytes used
                // below come from that file.
                val galleryFileURI = Const.saveBitmapToGallery(mActivity, bitmap)
                val uri = galleryFileURI.let { it1 ->
                    fileUtil.getRealPathFromUri(
                        requireContext(), it1
                    )
                }
                val file = File(uri!!)
                val gallaryfileURI = fileUtil.getBitmapFromUri(
                    Uri.fromFile(file), requireActivity()
                )
                // decodeByteArray takes the bytes from fileUtil.getBitmapFromUri and turns them
                // back into a Bitmap. A null result shows the memory toast and ends the handler.
                val bmm =
                    gallaryfileURI?.let {
                        BitmapFactory.decodeByteArray(
                            fileUtil.getBitmapFromUri(
                                Uri.fromFile(file), requireActivity()
                            ), 0, it.size
                        )
                    }
                if (bmm == null) {
                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Scaled to 512 pixels wide with the aspect ratio kept: a 4000 x 3000 photo
                // becomes 512 x 384, since 512 / 4000 * 3000 = 384.
                val height = (bmm.height.toDouble())
                val width = (bmm.width.toDouble())
                var image: Bitmap? = Bitmap.createScaledBitmap(
                    bmm, 512, (512 / width * height).toInt(), true
                )
                // Stamps the focal length from MyUtilsManager, the current time and the map
                // coordinates onto the scaled image.
                val finalText =
                    writeTextOnBitmap(image!!, MyUtilsManager.getFocalValue(requireContext()))

                Glide.with(this)
                    .asBitmap()
                    .load(finalText)
                    .centerCrop()
                    .into(binding.ivCamera1)

                // Deletes the camera's own output. A content URI from FileProvider goes through
                // the content resolver; a file URI from the pre-N path goes through
                // Const.deleteImageFromLocalPath.
                val fileImage = File(filePath1?.path)
                if (filePath1?.scheme == ContentResolver.SCHEME_CONTENT) {
                    requireActivity().contentResolver.delete(filePath1!!, null, null)
                } else {
                    Const.deleteImageFromLocalPath(fileImage)
                }
                val bitmapWaterMark: Bitmap? = finalText
                // The stamped image is compressed at JPEG quality 90. These bytes become both the
                // stored media_name and the entry added to imageArraySummuryVacant.
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmapWaterMark?.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)

                // media_url holds the gallery file's name and plot_id the plot from the shared
                // request model. cropUniqueId links the photo to this screen's waste-area record.
                mediaLocalModelVacant = MediaLocalModel()
                mediaLocalModelVacant.let {
                    it.media_url = file.name
                    it.media_name = byteArrayOutputStream.toByteArray()
                    it.plot_id = addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                    it.cropUniqueId = uniqueIdVacant
                }

                mediaLocalModelListVacant.add(mediaLocalModelVacant)

                imageArraySummuryVacant.add(byteArrayOutputStream.toByteArray())
                // The new image is appended at the end, and the image slot 1 held before is then
                // removed.
                deleteOldImageFromArrayList(0)
                // Saving after the slot swap makes the media table match the list as it now
                // stands.
                imageSaveInDraft()
                // Set after the draft save; setVacantArea reads it to require at least one photo.
                camera1 = true
                cameradataBase1 = false
            } else if (camRequest == 2 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo2 == "image_2") {
                // Slot 2 follows the slot 1 steps. Here the file deleted afterwards is the gallery
                // copy resolved above, not the camera output at filePath2.
                binding.rlSubcamera2.visibility = View.GONE
                binding.ivCamera2.visibility = View.VISIBLE
                binding.ivRemoveimage2.visibility = View.VISIBLE
                binding.constrainErrorCamara.visibility = View.GONE

                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver, filePath2
                )
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)

                val galleryFileURI = Const.saveBitmapToGallery(mActivity, bitmap)
                val uri = galleryFileURI.let { it1 ->
                    fileUtil.getRealPathFromUri(
                        requireContext(), it1
                    )
                }
                val file = File(uri!!)
                val gallaryfileURI = fileUtil.getBitmapFromUri(
                    Uri.fromFile(file), requireActivity()
                )
                val bmm =
                    gallaryfileURI?.let {
                        BitmapFactory.decodeByteArray(
                            fileUtil.getBitmapFromUri(
                                Uri.fromFile(file), requireActivity()
                            ), 0, it.size
                        )
                    }
                if (bmm == null) {
                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val height = (bmm.height.toDouble())
                val width = (bmm.width.toDouble())
                var image: Bitmap? = Bitmap.createScaledBitmap(
                    bmm, 512, (512 / width * height).toInt(), true
                )

                val finalText =
                    writeTextOnBitmap(image!!, MyUtilsManager.getFocalValue(requireContext()))
                Glide.with(this).asBitmap().load(finalText).centerCrop().into(binding.ivCamera2)

                Const.deleteImageFromLocalPath(file)
                val bitmapWaterMark: Bitmap? = finalText
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmapWaterMark?.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)

                mediaLocalModelVacant = MediaLocalModel()
                mediaLocalModelVacant.let {
                    it.media_url = file.name
                    it.media_name = byteArrayOutputStream.toByteArray()
                    it.plot_id = addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                    it.cropUniqueId = uniqueIdVacant
                }
                mediaLocalModelListVacant.add(mediaLocalModelVacant)
                imageArraySummuryVacant.add(byteArrayOutputStream.toByteArray())
                // The zero-based slot index is one less than camRequest, so camRequest 2 maps to
                // slot 1.
                deleteOldImageFromArrayList(1)
                camera2 = true
                cameradataBase2 = false
                imageSaveInDraft()
            } else if (camRequest == 3 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo3 == "image_3") {
                // Slot 3 repeats the slot 2 steps with filePath3, ivCamera3 and slot index 2.
                binding.rlSubcamera3.visibility = View.GONE
                binding.ivCamera3.visibility = View.VISIBLE
                binding.ivRemoveimage3.visibility = View.VISIBLE
                binding.constrainErrorCamara.visibility = View.GONE


                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver, filePath3
                )
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                val galleryFileURI = Const.saveBitmapToGallery(mActivity, bitmap)
                val uri = galleryFileURI.let { it1 ->
                    fileUtil.getRealPathFromUri(
                        requireContext(), it1
                    )
                }
                val file = File(uri!!)
                val gallaryfileURI = fileUtil.getBitmapFromUri(
                    Uri.fromFile(file), requireActivity()
                )
                val bmm =
                    gallaryfileURI?.let {
                        BitmapFactory.decodeByteArray(
                            fileUtil.getBitmapFromUri(
                                Uri.fromFile(file), requireActivity()
                            ), 0, it.size
                        )
                    }
                if (bmm == null) {
                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val height = (bmm.height.toDouble())
                val width = (bmm.width.toDouble())
                var image: Bitmap? = Bitmap.createScaledBitmap(
                    bmm, 512, (512 / width * height).toInt(), true
                )
                val finalText: Bitmap? =
                    writeTextOnBitmap(image!!, MyUtilsManager.getFocalValue(requireContext()))
                Glide.with(this).asBitmap().load(finalText).centerCrop().into(binding.ivCamera3)

                Const.deleteImageFromLocalPath(file)
                val bitmapWaterMark: Bitmap? = finalText
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmapWaterMark?.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)

                mediaLocalModelVacant = MediaLocalModel()
                mediaLocalModelVacant.let {
                    it.media_url = file.name
                    it.media_name = byteArrayOutputStream.toByteArray()
                    it.plot_id = addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                    it.cropUniqueId = uniqueIdVacant
                }
                mediaLocalModelListVacant.add(mediaLocalModelVacant)
                imageArraySummuryVacant.add(byteArrayOutputStream.toByteArray())
                deleteOldImageFromArrayList(2)

                imageSaveInDraft()
                camera3 = true
                cameradataBase3 = false
            }
        } catch (e: Exception) {
            // Covers failures anywhere in a branch, including an unreadable file, a null plot id
            // or a null map coordinate thrown from writeTextOnBitmap, all with the same toast.
            Toast.makeText(
                context, mActivity.getString(R.string.filenotfound), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Called right after the new capture has been appended to both image lists: the image the slot
     * held before is removed from them, and the slot now holds the new capture.
     */
    private fun deleteOldImageFromArrayList(pos: Int) {
        removeSlotImage(pos)
        photoSlots[pos] = mediaLocalModelVacant
    }

    /**
     * Takes a zero-based slot index and passes both companion image lists along with it. The
     * remove icons call it with 0, 1 and 2.
     */
    private fun removeSlotImage(pos: Int) = photoSlots.remove(pos, mediaLocalModelListVacant, imageArraySummuryVacant)

    /**
     * Updates the stored waste-area row from the first entry of cropModelEditDBList. The row is
     * found by plot id, mPrefs.reviewNo, uniqueIdVacant and the waste area type, so the record
     * whose id setData loaded is the one changed.
     */
    private fun editLocalDataInDatabase() {
        val values = ContentValues()
        val cropDataModel = cropModelEditDBList[0]
        values.put("isWasteArea", cropDataModel.isWasteArea)
        values.put("cropArea", cropDataModel.area)
        values.put(
            "farmlandPlotRegistryId", addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
        )
        values.put("cropRemarks", cropDataModel.remark)
        values.put("reviewNo", mPrefs.reviewNo)

        dbCropDetail.updateData(
            values,
            addCropSurveyRequestModel?.farmlandPlotRegisterId,
            mPrefs.reviewNo.toString(),
            uniqueIdVacant,
            Const.AREA_TYPE_WASTE.toString(),
            ""
        )
    }

    /**
     * Shows the first owner row's mainOwner for the plot. It shows "-" when there is no request
     * model, no plot id or no rows.
     */
    private fun getOwnerDetails() {
        val ownerDetailArrayList: ArrayList<FarmOwnerDetail>? =
            if (addCropSurveyRequestModel != null && addCropSurveyRequestModel?.farmlandPlotRegisterId != null) {
                dbOwnerDetail.getOwnerDetailWithPlotId(addCropSurveyRequestModel?.farmlandPlotRegisterId?.toInt()!!)
            } else {
                null
            }

        if (ownerDetailArrayList != null && ownerDetailArrayList.size > 0) {
            binding.tvFarmerName.text = ownerDetailArrayList[0].mainOwner
        } else {
            binding.tvFarmerName.text = "-"
        }
    }

    /**
     * Rewrites this record's draft photos. For each media row of the plot, a delete runs keyed by
     * that row's plot id, the request reviewNo and uniqueIdVacant. Then every entry of
     * mediaLocalModelListVacant is inserted again with the request reviewNo. With an empty list
     * only the deletes happen, which is how removing the last photo clears the stored ones.
     */
    private fun imageSaveInDraft() {
        val media = dbMedia.getMedia(addCropSurveyRequestModel?.farmlandPlotRegisterId!!)
        for (i in media.indices) {
            dbMedia.deleteDataImage(
                media[i].plot_id,
                addCropSurveyRequestModel?.reviewNo!!, uniqueIdVacant
            )
        }

        if (mediaLocalModelListVacant != null && mediaLocalModelListVacant.size > 0) {
            for (i in mediaLocalModelListVacant.indices) {
                dbMedia.insertData(mediaLocalModelListVacant[i], addCropSurveyRequestModel?.reviewNo)
            }
        }
    }

    /**
     * Order matters. initData reads the arguments and wires the bottom buttons, and the list and
     * listener setup must come before setData. Because the text and radio listeners are already
     * attached, values that setData puts into the fields also run them and can save a draft.
     */
    private fun init() {
        initData()
        getOwnerDetails()
        setInitArrayListAndClickListner()
        setData()
    }

    /**
     * Reads mode_id, reason_id and vacant from the arguments; a missing key reads as 0, and a mode
     * of 0 becomes 1. The fragment must be opened with an arguments bundle for the !! to pass.
     * tvTotalArea shows utilizedArea with 4 decimals in the default locale, for example 2.5 as
     * 2.5000.
     */
    private fun initData() {
        binding.linSeason.tvSeason.text =
            dbCurrentSeason.getCurrentSeason().currentSeason
        binding.linSeason.tvYear.text =
            dbCurrentSeason.getCurrentSeason().currentYear
        modeID = arguments?.getInt("mode_id")!!
        reasonID = arguments?.getInt("reason_id")!!
        vacantAreaBundle = arguments?.getFloat("vacant")!!
        if (modeID == 0) {
            modeID = 1
        }
        binding.tvTotalArea.text =
            String.format("%.4f", CropSurveyUtilizedAreaDetailsFragment.utilizedArea)
        buttonBackAndNextButtonClickedListner()
    }

    /**
     * Inserts every entry in cropModelEditDBList under the plot, mPrefs.reviewNo and the current
     * user id.
     */
    private fun insertLocalDataInDatabase() {
        dbCropDetail.apply {
            insertData(
                cropModelEditDBList,
                addCropSurveyRequestModel?.farmlandPlotRegisterId,
                mPrefs.reviewNo,
                mPrefs.userId.toString(),
                0
            )
        }

    }

    /**
     * When the system suggests explaining why the camera is needed, a dialog offers to ask again.
     * Otherwise CAMERA and READ_EXTERNAL_STORAGE are requested directly with code 201 through
     * ActivityCompat, whose result reaches the activity's permission callback, not
     * requestPermissionLauncher.
     */
    @SuppressLint("StringFormatInvalid")
    private fun notpermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialog.Builder(context)
                .setMessage("Need camera permission to capture image. Please provide permission to access your camera.")
                .setPositiveButton("OK", DialogButtonClickListener(this, 6))
                .setNegativeButton("Cancel", DialogClickListener(0)).create().show()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                ), 201
            )
        }
    }

    /**
     * Called from onCreate, for the same before-start rule as createOnActivityResult.
     */
    private fun onPermissionResult() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            handlePermissionResult(map)
        }
    }

    /**
     * Camera permission alone is enough to continue, and the storage result does not change the
     * outcome. When both are granted, cameraPermission re-checks everything before taking the
     * picture; with camera alone the picture is taken directly.
     */
    fun handlePermissionResult(map: Map<String, Boolean>) {
        // On API 33 and up the map holds only CAMERA, so areGrantedstorage is false and a granted
        // camera goes straight to takePicture.
        val areGranted = map[Manifest.permission.CAMERA] ?: false
        val areGrantedstorage = map[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false
        if (areGranted && areGrantedstorage) {
            cameraPermission()
        } else if (areGranted) {
            takePicture()
        } else {
            val toast = Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Updates the stored waste-area row when one was loaded and an edit entry exists; otherwise it
     * inserts. For reviewNo 2 the decision rests on vacantDataFromDBReview2 instead of
     * vacantDataFromDB. On Next the record is reloaded for the role, then vacantArea, modeID and
     * reasonID travel in the navigation bundle.
     */
    private fun saveInDraftAndMoveNext(isNextButtonClick: Boolean) {
        if (mPrefs.reviewNo != 2) {
            if (vacantDataFromDB != null && cropModelEditDBList.size > 0) {
                editLocalDataInDatabase()
            } else {
                insertLocalDataInDatabase()
            }
        } else {
            if (vacantDataFromDBReview2 != null && cropModelEditDBList.size > 0) {
                editLocalDataInDatabase()
            } else {
                insertLocalDataInDatabase()
            }
        }
        if (isNextButtonClick) {
            // The role decides the lookup arguments. Verifier and inspection officer pass the
            // fixed values 3 and 5; the surveyor passes the request's reviewNo and also fetches
            // with mPrefs.reviewNo.
            if (mPrefs.login_type == getString(R.string.verifier)) {
                vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                    addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    2,
                    3,
                    0,
                    0
                )
            } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
                vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                    addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    2,
                    5,
                    0,
                    0
                )
            } else if (mPrefs.login_type == getString(R.string.surveyor)) {
                vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                    addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    2,
                    addCropSurveyRequestModel?.reviewNo!!,
                    0,
                    0
                )

                vacantDataFromDBReview2 = dbCropDetail.getUnutilizedDataWithReviewNo(
                    addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    2,
                    mPrefs.reviewNo,
                    0,
                    0
                )
            }
            // A review-2 record, when present, takes priority over the role lookup.
            if (vacantDataFromDBReview2 != null) {
                vacantDataFromDB = vacantDataFromDBReview2
            }
            val args = Bundle()
            args.putFloat("vacant", vacantArea)
            args.putInt("mode_id", modeID)
            args.putInt("reason_id", reasonID)
            binding.root.findNavController().navigate(
                R.id.action_cropSurveyVacantAreadetails2_to_cropSurveyHarvested, args
            )
        }
    }

    /**
     * Each non-blank change to the area field updates the Next button and saves a draft. Clearing
     * the field saves nothing, so the last non-blank draft stays stored.
     */
    private fun setAreaTextWatcher() {
        binding.tvArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvArea.text.toString().isNotBlank()) checkYesORNoSelectedAndSaveINDraft(
                    true
                )
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Reloads the waste-area record for the current role and rebuilds the form. With no record,
     * setDefaultData starts a fresh id. With a record, its uniqueId is reused so later saves
     * update the same row and photos.
     */
    private fun setData() {
        imageArraySummuryVacant.clear()
        if (mPrefs.login_type == getString(R.string.verifier)) {
            vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                2,
                3,
                0,
                0
            )
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                2,
                5,
                0,
                0
            )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {

            vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                2,
                addCropSurveyRequestModel?.reviewNo!!,
                0,
                0
            )
            vacantDataFromDBReview2 = dbCropDetail.getUnutilizedDataWithReviewNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                2,
                mPrefs.reviewNo,
                0,
                0
            )
        }
        if (vacantDataFromDBReview2 != null) {
            vacantDataFromDB = vacantDataFromDBReview2
        }
        if (vacantDataFromDB != null) {
            uniqueIdVacant = vacantDataFromDB!!.uniqueId.toString()
            binding.edtRemark.setText(vacantDataFromDB?.remark)
            // A stored No answer hides the area and photo inputs. In mode 2 the Yes layout is
            // shown even when the record says No.
            if (vacantDataFromDB?.isWasteArea == false && modeID != 2) {
                binding.radioNo.isChecked = true
                binding.txtvacantArea.visibility = View.GONE
                binding.layoutVacantArea.visibility = View.GONE
                binding.txtvacantAreaStar.visibility = View.GONE
                binding.txtTakePhoto.visibility = View.GONE
                binding.txtTakePhotoStar.visibility = View.GONE
                binding.layoutTakePhoto.visibility = View.GONE
                buttonNextEnabledOrNot(true)
            } else {
                binding.radioYes.isChecked = true
                binding.txtvacantArea.visibility = View.VISIBLE
                binding.layoutVacantArea.visibility = View.VISIBLE
                binding.txtvacantAreaStar.visibility = View.VISIBLE
                binding.txtTakePhoto.visibility = View.VISIBLE
                binding.txtTakePhotoStar.visibility = View.VISIBLE
                binding.layoutTakePhoto.visibility = View.VISIBLE
                buttonNextEnabledOrNot(true)
                if (modeID != 2) {
                    // The stored area is shown with 4 decimals, for example 0.5 as 0.5000. A null
                    // area throws at the !! and is only logged.
                    try {
                        binding.tvArea.setText(
                            String.format("%.4f", vacantDataFromDB?.area!!)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Photos are matched by uniqueIdVacant, so only images saved with this record come
                // back. The slot table is cleared first so slots from before the reload do not
                // remain.
                mediaData =
                    dbMedia.getMediaFromUniqueId(uniqueIdVacant)
                mediaLocalModelListVacant.clear()
                photoSlots.clear()
                if (mediaData != null) {
                    mediaNameList = ArrayList()
                    mediaNameList.clear()
                    if (mediaData.size > 0) {
                        // Rows with null bytes are skipped in both lists together. This keeps
                        // mediaNameList[i] and mediaLocalModelListVacant[i] describing the same
                        // photo for the slot mapping below.
                        for (count in 0 until mediaData.size) {
                            if (mediaData[count].media_name != null) {
                                mediaLocalModelVacant = MediaLocalModel()
                                // Strips whitespace from the stored URL before reuse.
                                mediaLocalModelVacant.media_url =
                                    mediaData[count].media_url.replace(
                                        "\\s".toRegex(), ""
                                    )
                                mediaLocalModelVacant.media_name = mediaData[count].media_name
                                mediaLocalModelVacant.plot_id = mediaData[count].plot_id

                                mediaLocalModelVacant.cropUniqueId =
                                    uniqueIdVacant
                                mediaLocalModelListVacant.add(
                                    mediaLocalModelVacant
                                )
                                mediaNameList.add(mediaData[count].media_name!!)
                            }
                        }
                    }
                }
                imageArraySummuryVacant.clear()

                // Up to three stored photos fill slots 1 to 3 in row order; further rows stay in
                // mediaLocalModelListVacant but get no slot. An image that cannot be decoded shows
                // the camera icon, but its slot still counts as filled.
                if (mediaNameList.size > 0) {
                    if (mediaNameList[0].isNotEmpty()) {
                        binding.rlSubcamera1.visibility = View.GONE
                        binding.ivCamera1.visibility = View.VISIBLE
                        val fullScreenBitmap =
                            fileUtil.decodeBitmap(
                                mediaNameList[0]
                            )
                        if (null != fullScreenBitmap) {
                            Glide.with(this)
                                .asBitmap()
                                .load(
                                    fullScreenBitmap
                                )
                                .centerCrop()
                                .into(
                                    binding.ivCamera1
                                )
                        } else {
                            Glide.with(this)
                                .load(
                                    R.drawable.ic_camera
                                )
                                .centerCrop()
                                .into(
                                    binding.ivCamera1
                                )
                        }
                        imageArraySummuryVacant.add(mediaNameList[0])
                        photoSlots[0] = mediaLocalModelListVacant[0]
                        camera1 = true
                    }
                }
                if (mediaNameList.size > 1) {
                    if (mediaNameList[1].isNotEmpty()) {
                        binding.rlSubcamera2.visibility = View.GONE
                        binding.ivCamera2.visibility = View.VISIBLE
                        val fullScreenBitmap1 =
                            fileUtil.decodeBitmap(
                                mediaNameList[1]
                            )
                        if (null != fullScreenBitmap1) {
                            Glide.with(this)
                                .asBitmap()
                                .load(
                                    fullScreenBitmap1
                                )
                                .centerCrop()
                                .into(binding.ivCamera2)
                        } else {
                            Glide.with(this)
                                .load(
                                    R.drawable.ic_camera
                                )
                                .centerCrop()
                                .into(binding.ivCamera2)
                        }
                        imageArraySummuryVacant.add(mediaNameList[1])
                        photoSlots[1] = mediaLocalModelListVacant[1]
                        camera2 = true
                    }
                }
                if (mediaNameList.size > 2) {
                    if (mediaNameList[2].isNotEmpty()) {
                        binding.rlSubcamera3.visibility = View.GONE
                        binding.ivCamera3.visibility = View.VISIBLE
                        val fullScreenBitmap2 =
                            fileUtil.decodeBitmap(
                                mediaNameList[2]
                            )
                        if (null != fullScreenBitmap2) {
                            Glide.with(this)
                                .asBitmap()
                                .load(
                                    fullScreenBitmap2
                                )
                                .centerCrop()
                                .into(
                                    binding.ivCamera3
                                )
                        } else {
                            Glide.with(this)
                                .load(
                                    R.drawable.ic_camera
                                )
                                .centerCrop()
                                .into(
                                    binding.ivCamera3
                                )
                        }
                        imageArraySummuryVacant.add(mediaNameList[2])
                        photoSlots[2] = mediaLocalModelListVacant[2]
                        camera3 = true
                    }
                }

            }
        } else {
            setDefaultData()
        }
    }

    /**
     * Replaces the id set in setInitArrayListAndClickListner with a new one and updates Next
     * without saving. A screen with no stored record therefore writes nothing until the user
     * edits.
     */
    private fun setDefaultData() {
        uniqueIdVacant = UUID.randomUUID().toString()
        checkYesORNoSelectedAndSaveINDraft(false)
    }

    /**
     * Resets the companion lists and models, then attaches all listeners. It runs before setData,
     * so the unit id from setStaticArrayUnitInit is set before any draft save reads it.
     */
    private fun setInitArrayListAndClickListner() {
        imageArraySummuryVacant = ArrayList<ByteArray>()
        uniqueIdVacant = UUID.randomUUID().toString()
        cropDetail = CropData()
        cropEditDetail = CropData()
        cropEditDetailList = ArrayList<CropData>()
        cropModelEditDBList = ArrayList<CropDataModel>()
        cropDataModel = CropDataModel()
        cropEditDataModel = CropDataModel()
        fileUtil = FileUtil(requireContext())
        unitNameList = ArrayList()
        cropSurveyOwnerAreaModelList = ArrayList()

        binding.rlCamera1.setOnClickListener(this)
        binding.rlCamera2.setOnClickListener(this)
        binding.rlCamera3.setOnClickListener(this)
        binding.ivRemoveimage.setOnClickListener(this)
        binding.ivRemoveimage2.setOnClickListener(this)
        binding.ivRemoveimage3.setOnClickListener(this)
        binding.rlSpn.setOnClickListener(this)
        setStaticArrayUnitInit()
        setRemarkEditTextWatcher()
        setAreaTextWatcher()
        setRadioChangeListner()
    }

    /**
     * Next handler when the area inputs are hidden. The records carry the answer and remark but no
     * area, and they are appended without removing earlier waste entries. Then vacanvtEnterdArea
     * and vacantArea are set and the save-and-navigate step runs.
     */
    private fun setNotVacantArea() {
        if (mPrefs.reassign == true && mPrefs.isStartSurvey == true) {
            val data = CropData()
            data.apply {
                remark = binding.edtRemark.text.toString()
                wasteArea = binding.radioYes.isChecked
                unutilizedArea = false
                harvestedArea = false
                areaTypeId = Const.AREA_TYPE_WASTE
                unit = cropSurveyUnitId
            }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(data)

            cropDataModel = CropDataModel()
            cropDataModel.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                remark = binding.edtRemark.text.toString()
            }
            CropSurveyUtilizedAreaDetailsFragment.cropModelDBList.add(cropDataModel)

            cropEditDataModel = CropDataModel()
            cropEditDataModel.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                cropUniqueID = uniqueIdVacant
                remark = binding.edtRemark.text.toString()
            }
            cropModelEditDBList.add(cropEditDataModel)
        } else if (mPrefs.reassign == true && mPrefs.isStartSurvey == false) {
            cropEditDetail.apply {
                remark = binding.edtRemark.text.toString()
                wasteArea = binding.radioYes.isChecked
                unutilizedArea = false
                harvestedArea = false
                areaTypeId = Const.AREA_TYPE_WASTE
                unit = cropSurveyUnitId
            }
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel()
            cropEditDataModel.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                remark = binding.edtRemark.text.toString()
                cropUniqueID = uniqueIdVacant
            }
            cropModelEditDBList.add(cropEditDataModel)

            val data = CropData()
            data.apply {
                remark = binding.edtRemark.text.toString()
                wasteArea = binding.radioYes.isChecked
                unutilizedArea = false
                harvestedArea = false
                areaTypeId = Const.AREA_TYPE_WASTE
                unit = cropSurveyUnitId
            }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(data)

        } else if (mPrefs.reassign == false && mPrefs.isStartSurvey == true) {
            cropEditDetail.apply {
                remark = binding.edtRemark.text.toString()
                wasteArea = binding.radioYes.isChecked
                unutilizedArea = false
                harvestedArea = false
                areaTypeId = Const.AREA_TYPE_WASTE
                unit = cropSurveyUnitId
            }
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel()
            cropEditDataModel.apply {
                unutilizedArea = false
                harvestedArea = false
                wasteArea = binding.radioYes.isChecked
                areaTypeId = Const.AREA_TYPE_WASTE
                remark = binding.edtRemark.text.toString()
                cropUniqueID = uniqueIdVacant
            }
            cropModelEditDBList.add(cropEditDataModel)

            val data = CropData()
            data.apply {
                remark = binding.edtRemark.text.toString()
                wasteArea = binding.radioYes.isChecked
                unutilizedArea = false
                harvestedArea = false
                areaTypeId = Const.AREA_TYPE_WASTE
                unit = cropSurveyUnitId
            }
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(data)
        }
        // Added whichever branch ran, or if none did.
        CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.add(Const.AREA_TYPE_WASTE)

        // onRadioCheckedChanged clears the area field when No is chosen, so on that path this
        // gives 0F.
        if (vacantDataFromDB != null && vacantDataFromDB?.isWasteArea == false) {
            vacanvtEnterdArea =
                if (binding.tvArea.length() != 0) binding.tvArea.text.toString().toFloat() else 0F
        } else {
            vacanvtEnterdArea =
                if (binding.tvArea.length() != 0) binding.tvArea.text.toString().toFloat() else 0F
        }

        // tvTotalArea was written with String.format in the default locale, which can use a comma.
        // "1,2500" becomes "1.2500" and parses to 1.25, the whole utilized area left vacant.
        vacantArea = binding.tvTotalArea.text.toString().replace(',', '.').toFloat()
        saveInDraftAndMoveNext(true)
    }

    private fun setRadioChangeListner() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioCheckedChanged(group, checkedId)
        }
    }

    /**
     * The draft save runs before the fields are cleared, so it records the newly chosen answer
     * with the old text. Yes resets the three slots and flags and reloads the stored record
     * through setData. No hides the inputs and deletes this record's stored photos.
     */
    fun onRadioCheckedChanged(group: RadioGroup, id: Int) {
        val selectedId: Boolean = binding.radioYes.isChecked
        checkYesORNoSelectedAndSaveINDraft(true)
        if (selectedId) {

            binding.txtvacantArea.visibility = View.VISIBLE
            binding.txtvacantAreaStar.visibility = View.VISIBLE
            binding.txtTakePhotoStar.visibility = View.VISIBLE
            binding.layoutVacantArea.visibility = View.VISIBLE
            binding.txtTakePhoto.visibility = View.VISIBLE
            binding.layoutTakePhoto.visibility = View.VISIBLE
            binding.tvStar.visibility = View.GONE
            // Clearing the fields fires the text watchers, but blank text does not save.
            binding.tvArea.setText("")
            binding.edtRemark.setText("")

            binding.txtvacantArea.requestFocus()
            binding.ivRemoveimage.visibility = View.GONE
            binding.rlSubcamera1.visibility = View.VISIBLE
            binding.ivCamera1.visibility = View.GONE
            camera1 = false

            binding.ivRemoveimage2.visibility = View.GONE
            binding.rlSubcamera2.visibility = View.VISIBLE
            binding.ivCamera2.visibility = View.GONE
            camera2 = false

            binding.ivRemoveimage3.visibility = View.GONE
            binding.rlSubcamera3.visibility = View.VISIBLE
            binding.ivCamera3.visibility = View.GONE
            camera3 = false
            setData()
        } else {
            binding.txtvacantArea.visibility = View.GONE
            binding.txtvacantAreaStar.visibility = View.GONE
            binding.txtTakePhotoStar.visibility = View.GONE
            binding.layoutVacantArea.visibility = View.GONE
            binding.txtTakePhoto.visibility = View.GONE
            binding.layoutTakePhoto.visibility = View.GONE
            binding.constrainErrorCamara.visibility = View.GONE

            binding.tvStar.visibility = View.GONE
            binding.tvArea.setText("")
            binding.edtRemark.setText("")
            buttonNextEnabledOrNot(true)
            noButtonClick()
        }
    }

    /**
     * Empties imageArraySummuryVacant and, for each media row of the plot, deletes the rows tied
     * to this record's uniqueIdVacant. mediaLocalModelListVacant and the slot table are not
     * changed here.
     */
    private fun noButtonClick() {
        imageArraySummuryVacant.clear()
        val media = dbMedia.getMedia(addCropSurveyRequestModel?.farmlandPlotRegisterId!!)
        for (i in media.indices) {
            dbMedia.deleteDataImage(
                media[i].plot_id,
                addCropSurveyRequestModel?.reviewNo!!, uniqueIdVacant
            )
        }
    }

    /**
     * Any non-blank remark edit saves a full draft through singleValuesSavedInDraft; it does not
     * change the Next button.
     */
    private fun setRemarkEditTextWatcher() {
        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.edtRemark.text.toString().isNotBlank()) singleValuesSavedInDraft()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * The four fixed entries pair a label with a number, while the spinner itself is backed by
     * unitNameList. When a unit row exists, its id becomes the default cropSurveyUnitId and its
     * name is shown. If no row is found, the id stays 0 and setVacantArea reports the select-unit
     * error.
     */
    private fun setStaticArrayUnitInit() {
        var model = CropSurveyOwnerAreaModel()
        model.measureType = "Unit"
        model.cropArea = 0
        cropSurveyOwnerAreaModelList.add(model)

        model = CropSurveyOwnerAreaModel()
        model.measureType = "Ha"
        model.cropArea = 1
        cropSurveyOwnerAreaModelList.add(model)

        model = CropSurveyOwnerAreaModel()
        model.measureType = "sqr"
        model.cropArea = 2
        cropSurveyOwnerAreaModelList.add(model)

        model = CropSurveyOwnerAreaModel()
        model.measureType = "mtr"
        model.cropArea = 3
        cropSurveyOwnerAreaModelList.add(model)

        if (dbUnitName.getUnitName() != null) {
            unitNameList.add(dbUnitName.getUnitName())
            if (unitNameList != null && unitNameList.size > 0) {
                cropSurveyUnitId = unitNameList[0].id
                mPrefs.unitNameUtilized = unitNameList[0].name.toString()
                binding.txtUnitName.text = unitNameList[0].name.toString()
            }
            val areaAdapter = UnitTypeAdapter(requireContext(), unitNameList)
            binding.spnSelection.adapter = areaAdapter

            binding.spnSelection.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                // A spinner pick replaces the unit id and hides the unit error.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    cropSurveyUnitId = areaAdapter.dataSource[position].id

                    mPrefs.unitNameVacant = areaAdapter.dataSource[position].name.toString()
                    binding.constrainErrorName.visibility = View.GONE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
        // The touch is consumed by returning true, so the spinner opens through performClick only
        // after the keyboard is hidden.
        binding.spnSelection.setOnTouchListener { _, event -> onUnitSelectionTouched(event) }
    }

    // Hides the keyboard before opening the unit spinner
    fun onUnitSelectionTouched(event: MotionEvent): Boolean {
        val imm: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.tvArea.windowToken, 0)
        binding.spnSelection.performClick()
        return true
    }

    /**
     * Next handler when the area inputs are visible. Checks run in order: unit chosen, at least
     * one photo, an area that is neither blank nor ".", then in mode 1 an upper bound and a zero
     * bound. The first failing check shows its message and stops. If all pass, the draft is saved
     * with navigation and the photo flags are reset.
     */
    private fun setVacantArea() {
        if (binding.tvArea.text.toString().isNotBlank() && binding.tvArea.text.toString().trim() != ".") {
            addedArea = binding.tvArea.text.toString().toFloat()
        }
        if (cropSurveyUnitId == 0) {
            binding.constrainErrorName.visibility = View.VISIBLE
            binding.constrainErrorCamara.visibility = View.GONE
            binding.layoutErrorNAme.txtErrorMessage.text = getString(R.string.select_unit)
        } else if (!camera1 && !camera2 && !camera3) {
            binding.constrainErrorCamara.visibility = View.VISIBLE
            binding.constrainErrorName.visibility = View.GONE
            binding.layoutErrorCamara.txtErrorMessage.text =
                getString(R.string.please_cature_minimum_one_image)
        } else if (binding.tvArea.text.toString().trim() != "." && binding.tvArea.text.toString().isNotBlank()) {
            // The bound is utilizedArea rounded to 4 decimals. With 1.23456 it is 1.2346, so
            // 1.2346 passes and 1.2347 shows the balance-area toast.
            if (binding.tvArea.text.toString().toFloat() >
                String.format(Locale.US, "%.4f", CropSurveyUtilizedAreaDetailsFragment.utilizedArea).toFloat() && modeID == 1
            ) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.vacant_area_less_then_balance_area),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (modeID == 1) {
                    // In mode 1, zero or negative input such as "0.0000" is refused; other modes
                    // let it through.
                    if (binding.tvArea.text.toString()
                            .toFloat() <= String.format(Locale.US, "%.04f", 0.0F).toFloat()
                    ) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.please_enter_validation_area),
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                }
                if (camera1 || camera2 || camera3) {
                    if (cropSurveyUnitId != 0) {
                        checkValidationAndSaveInDraft(true)

                        // Reset after the save; setData sets them again from stored photos.
                        camera1 = false
                        camera2 = false
                        camera3 = false
                    }
                }
            }
        } else {
            Toast.makeText(
                requireActivity(),
                getString(R.string.please_enter_validation_area),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Draft save used by the text and radio listeners. It empties cropModelEditDBList so
     * editLocalDataInDatabase reads the entry built now. It then reloads the stored record for the
     * role, so the edit-or-insert choice sees rows created by earlier saves, and saves without
     * navigating.
     */
    private fun singleValuesSavedInDraft() {
        cropModelEditDBList.clear()
        if (mPrefs.login_type == getString(R.string.verifier)) {
            vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                2,
                3,
                0,
                0
            )
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                2,
                5,
                0,
                0
            )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {

            vacantDataFromDB = dbCropDetail.getUnutilizedDataWithReviewNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                2,
                addCropSurveyRequestModel?.reviewNo!!,
                0,
                0
            )
            vacantDataFromDBReview2 = dbCropDetail.getUnutilizedDataWithReviewNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                2,
                mPrefs.reviewNo,
                0,
                0
            )
        }
        if (vacantDataFromDBReview2 != null) {
            vacantDataFromDB = vacantDataFromDBReview2
        }
        checkValidationAndSaveInDraft(false)
    }

    /**
     * Builds the capture intent with an output URI for the slot in camRequest. From Android N on,
     * it uses a FileProvider URI for the file from Const.createImageFile, since plain file URIs
     * cannot be passed to another app there. Before N it uses a file URI under DCIM/agristack,
     * named from a timestamp, an underscore and .jpg. The DCIM/agristack folder is created on
     * either path.
     */
    private fun takePicture() {
        val photoDir: File = Const.createImageFile(mActivity)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fullPath =
            (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/agristack/" + timeStamp + "_" + ".jpg")
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "agristack")
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            when (camRequest) {
                1 -> {
                    filePath1 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider",
                        photoDir
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1)
                }

                2 -> {
                    filePath2 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider",
                        photoDir
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath2)
                }

                3 -> {
                    filePath3 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider",
                        photoDir
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath3)
                }
            }
        } else {
            when (camRequest) {
                1 -> {
                    filePath1 = Uri.fromFile(File(fullPath))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1)
                }

                2 -> {
                    filePath2 = Uri.fromFile(File(fullPath))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath2)
                }

                3 -> {
                    filePath3 = Uri.fromFile(File(fullPath))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath3)
                }
            }
        }
        // The result returns to handleCapturedImageResult, which needs camRequest and the matching
        // filePath to still be set.
        capturedImageResultLauncher.launch(takePictureIntent)
    }

    /**
     * Returns a mutable ARGB_8888 copy with three white lines on a translucent band: the focal
     * length, the time as dd/MM/yyyy HH:mm:ss and the coordinates. CropSurveyMap.imageLat and
     * imageLong must already be set; their !! runs outside the try, so a null value throws to the
     * caller.
     */
    private fun writeTextOnBitmap(bitmap: Bitmap, focalLength: Double): Bitmap {
        val currentDateTime = DateUtils.getCurrentDateTime("dd/MM/yyyy HH:mm:ss")!!
        val imageLatL = CropSurveyMap.imageLat!!.toString()
        val imageLangL = CropSurveyMap.imageLong!!.toString()
        var lat: String = imageLatL
        var lang: String = imageLangL
        var related: Bitmap? = null
        try {
            try {
                // The coordinates are cut to 9 characters, so "12.345678901" becomes "12.345678".
                // A shorter latitude is kept whole, and the longitude is cut to at most the
                // latitude's length.
                lat = imageLatL.substring(0, 9)
                lang = imageLangL.substring(0, 9)
            } catch (e: Exception) {
                lat = lat.substring(0, lat.length)
                lang = imageLangL.take(lat.length)
            }
            val value = "$lat, $lang"

            val width = requireContext().resources.displayMetrics.widthPixels
            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            // Canvas needs a mutable bitmap, so the input is copied and the copy is drawn on.
            related = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(related)
            canvas.drawBitmap(related, 0f, 0f, paint)
            paint.color = ContextCompat.getColor(
                requireContext(), R.color.light_grey_trans
            )
            // The band spans x 0 to 520, wider than the 512-pixel images from
            // handleCapturedImageResult, and runs from 100 pixels above the bottom to past it. For
            // a 384-pixel-high image that is y 284 to 394.
            canvas.drawRect(
                0f, (related.height - 100).toFloat(), 520f, related.height.toFloat() + 10, paint
            )
            paint.color = Color.WHITE
            paint.textSize = resources.getDimensionPixelSize(R.dimen.table_details_value).toFloat()

            // Text baselines sit 72, 50 and 25 pixels above the bottom, all starting at x 100. For
            // a 384-pixel-high image they are 312, 334 and 359.
            canvas.drawText(
                "Focal Length: " + focalLength + "mm",
                100f,
                ((related.height - 72)).toFloat(),
                paint
            )
            canvas.drawText(
                currentDateTime, 100f, ((related.height - 50)).toFloat(), paint
            )
            canvas.drawText(
                value, 100f, ((related.height - 25)).toFloat(), paint
            )
        } catch (e: Exception) {
            // If drawing fails after the copy, the partly drawn copy is returned. If the copy
            // itself fails, related stays null and the !! below throws.
            e.printStackTrace()
        }
        return related!!
    }

    /**
     * Each camera tile first checks only CAMERA; without it, notpermission handles the request.
     * camRequest is set before cameraPermission because every later step reads it, including a
     * launcher result that arrives after recreation.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rl_camera1 -> {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    camRequest = 1
                    IMAGE_KEY_photo1 = "image_1"
                    cameraPermission()
                } else {
                    notpermission()
                }
            }

            R.id.rl_camera2 -> {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    camRequest = 2
                    IMAGE_KEY_photo2 = "image_2"
                    cameraPermission()
                } else {
                    notpermission()
                }
            }

            R.id.rl_camera3 -> {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    camRequest = 3
                    IMAGE_KEY_photo3 = "image_3"
                    cameraPermission()
                } else {
                    notpermission()
                }
            }

            // Removing a photo resets the slot view and flag and clears the stored pref and
            // encoded copy. It then drops the slot's image from both lists and rewrites the draft
            // media rows.
            R.id.iv_removeimage -> {
                binding.ivRemoveimage.visibility = View.GONE
                binding.rlSubcamera1.visibility = View.VISIBLE
                binding.ivCamera1.visibility = View.GONE
                camera1 = false
                mPrefs.vacant_details_camera1 = ""
                encodedImage1 = ""
                removeSlotImage(0)
                imageSaveInDraft()
            }

            R.id.iv_removeimage2 -> {
                binding.ivRemoveimage2.visibility = View.GONE
                binding.rlSubcamera2.visibility = View.VISIBLE
                binding.ivCamera2.visibility = View.GONE
                camera2 = false
                mPrefs.vacant_details_camera2 = ""
                encodedImage2 = ""
                removeSlotImage(1)
                imageSaveInDraft()
            }

            R.id.iv_removeimage3 -> {
                binding.ivRemoveimage3.visibility = View.GONE
                binding.rlSubcamera3.visibility = View.VISIBLE
                binding.ivCamera3.visibility = View.GONE
                camera3 = false
                mPrefs.vacant_details_camera3 = ""
                encodedImage3 = ""
                removeSlotImage(2)
                imageSaveInDraft()
            }
        }
    }

    /**
     * Saves the three output URIs and camRequest, since this fragment may be destroyed while the
     * camera app runs and handleCapturedImageResult needs them afterwards.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("filePath1", filePath1)
        outState.putParcelable("filePath2", filePath2)
        outState.putParcelable("filePath3", filePath3)
        outState.putInt("camRequest", camRequest)
    }

    /**
     * Restores what onSaveInstanceState stored, then registers both launchers, which must happen
     * before the fragment starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            filePath1 = it.getParcelable("filePath1")
            filePath2 = it.getParcelable("filePath2")
            filePath3 = it.getParcelable("filePath3")
            camRequest = it.getInt("camRequest", camRequest)
        }
        fileUtil = FileUtil(mActivity)
        onPermissionResult()
        createOnActivityResult()
    }

    /**
     * init needs the binding, so it runs right after inflating. It runs on every view creation and
     * reloads the form from the database each time.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCropSurveyVacantAreadetailsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Static screen state shared by all instances and read by other screens. Values survive
     * navigation and recreation until setInitArrayListAndClickListner resets them.
     */
    companion object {
        /**
         * JPEG bytes of this record's photos, also handed to the waste CropData as mediaData.
         * setInitArrayListAndClickListner must assign it before setData first clears it.
         */
        lateinit var imageArraySummuryVacant: ArrayList<ByteArray>
        /**
         * Area left after this step, passed to the next screen as the vacant argument.
         */
        var vacantArea = 0F
        /**
         * Record loaded for the current role. Outside review 2, a non-null value makes saves
         * update instead of insert.
         */
        var vacantDataFromDB: CropDataModel? = null
        var vacanvtEnterdArea = 0F
        var cropDetail = CropData()
        var cropEditDetail = CropData()
        var cropDataModel = CropDataModel()
        var cropEditDataModel = CropDataModel()
        var cropEditDetailList = ArrayList<CropData>()
        var cropModelEditDBList = ArrayList<CropDataModel>()
        /**
         * Links the waste-area crop record and its photos in the database. setData reuses it from
         * a stored record; otherwise it is a random UUID.
         */
        var uniqueIdVacant = ""
        /**
         * Photo models for this record in capture or load order; imageSaveInDraft writes these
         * rows.
         */
        var mediaLocalModelListVacant: ArrayList<MediaLocalModel> = arrayListOf()
        var mediaLocalModelVacant: MediaLocalModel = MediaLocalModel()

        /**
         * Next: the visibility of the area label decides between the area-and-photo path and the
         * no-area path.
         */
        @JvmStatic
        fun onViewClicked(fragment: CropSurveyVacantAreadetails, view: View?) = with(fragment) {
            if (binding.txtvacantArea.visibility == View.VISIBLE) {
                setVacantArea()
            } else {
                setNotVacantArea()
            }
        }

        @JvmStatic
        fun onSecondViewClicked(fragment: CropSurveyVacantAreadetails, view: View?) = with(fragment) {
            try {
                imageArraySummuryVacant.removeAll(imageArraySummuryVacant)
                mPrefs.vacant_details_camera1 = ""
                mPrefs.vacant_details_camera2 = ""
                mPrefs.vacant_details_camera3 = ""
            } catch (e: Exception) {
            }

            navigateUp()
        }

        /**
         * Dialog OK: dismisses the dialog and asks for CAMERA alone with code 201 through
         * ActivityCompat.
         */
        @JvmStatic
        fun onDialogClick(fragment: CropSurveyVacantAreadetails, di: DialogInterface, which: Int) = with(fragment) {
            di.dismiss()
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.CAMERA
                ), 201
            )
        }

        @JvmStatic
        fun onDialogButtonClicked(di: DialogInterface, which: Int) = di.dismiss()
    }
}
