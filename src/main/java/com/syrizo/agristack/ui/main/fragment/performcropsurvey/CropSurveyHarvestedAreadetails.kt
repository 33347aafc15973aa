package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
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
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.UnitNameModel
import com.syrizo.agristack.databinding.FragmentCropSurveyHarvestedAreadetailsBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.syrizo.agristack.ui.custom_model.ImageModel
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.main.adapter.UnitTypeAdapter
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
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
 * The fragment is its own View.OnClickListener for the three camera slots and their remove icons.
 * The other handlers live in the companion object as static functions that take the fragment as
 * their first argument and run with it as receiver.
 */
@SuppressLint( "ClickableViewAccessibility", "SetTextI18n", "LogNotTimber")
class CropSurveyHarvestedAreadetails : BaseFragment(), View.OnClickListener {
    /**
     * Gets four fixed measure entries in setStaticArrayUnitInit, right after
     * setInitArrayListAndClickListner replaces it with an empty list, so a rebuilt view does not
     * keep the entries of the previous one.
     */
    var cropSurveyOwnerAreaModelList: ArrayList<CropSurveyOwnerAreaModel> = ArrayList<CropSurveyOwnerAreaModel>()
    /**
     * Media rows that setData last read for uniqueIdHarvested; each load replaces it.
     */
    var mediaData: ArrayList<MediaLocalModel> = ArrayList<MediaLocalModel>()
    val imageModel0: ImageModel = ImageModel()
    val imageModel1: ImageModel = ImageModel()
    val imageModel2: ImageModel = ImageModel()
    var encodedImage1 = ""
    var encodedImage2 = ""
    var encodedImage3 = ""
    /**
     * Holds at most the one unit record read from dbUnitName. It feeds the spinner adapter, and
     * its first entry becomes the default cropSurveyUnitId.
     */
    var unitNameList = ArrayList<UnitNameModel>()
    var file: File? = null
    /**
     * Image bytes of the stored media rows. setData builds it in the same loop and order as
     * mediaLocalModelListHarvested, so index k in both refers to the same photo.
     */
    lateinit var mediaNameList: ArrayList<ByteArray>

    /**
     * Both launchers are registered in onCreate, because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    lateinit var fileUtil: FileUtil
    /**
     * Receives the camera app's result and forwards it to the companion's onCaptureResult, which
     * reads the picture from the Uri chosen in takePicture.
     */
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Scratch value for the bundle area minus the entered area in checkValidationAndSaveInDraft,
     * before it is rounded into harvetedArea.
     */
    var area = 0f
    /**
     * Fallback that checkAreaAvailablorNot returns for blank or unparsable area text. No code here
     * assigns it, so it stays 0.
     */
    var areaDefaultValue=0f
    /**
     * Set from the area field in setHarvestedArea when the text is neither blank nor a lone ".".
     */
    var addedArea =0f
    lateinit var binding: FragmentCropSurveyHarvestedAreadetailsBinding
    /**
     * Both come from the arguments and are passed on unchanged in the navigation bundle. initData
     * turns a modeID of 0 into 1.
     */
    var reasonID = 0;
    var modeID = 0;
    /**
     * The "vacant" argument: the area still to account for when this screen opens. It is shown as
     * the total and is the base of the remaining area.
     */
    var harvestedAreaBundle: Float = 0f
    /**
     * Remaining area sent on as "vacant" when modeID is not 2. For example, a bundle area of 2.5
     * and an entered 1.2 give 1.3.
     */
    var harvetedArea: Float = 0f
    /**
     * 0 means no unit is chosen, and setHarvestedArea refuses to go on while it is 0. Otherwise it
     * holds the id of the selected unit record.
     */
    var cropSurveyUnitId = 0
    /**
     * Slot, 1 to 3, that the pending capture belongs to. takePicture and onCaptureResult both
     * switch on it, and it is kept in the saved instance state so that a result arriving after the
     * process was recreated still lands in the right slot.
     */
    private var camRequest: Int = 0
    private var imagePath: String = ""
    /**
     * Output Uri handed to the camera app for each slot; onCaptureResult reads the full picture
     * back from it.
     */
    private var filePath1: Uri? = null
    private var filePath2: Uri? = null
    private var filePath3: Uri? = null
    /**
     * Maps slot indexes 0 to 2 to the MediaLocalModel each slot shows. setData and
     * deleteOldImageFromArrayList set its entries, and removeSlotImage hands it both media lists
     * when a slot is emptied or replaced.
     */
    private val photoSlots = PhotoSlots()
    /**
     * Each key is set to the same literal on a slot tap and compared with that literal in
     * onCaptureResult, so the check there passes whenever camRequest matches.
     */
    private var IMAGE_KEY_photo1 = "image_1"
    private var IMAGE_KEY_photo2 = "image_2"
    private var IMAGE_KEY_photo3 = "image_3"
    var cameradataBase1: Boolean = false
    var cameradataBase2: Boolean = false
    var cameradataBase3: Boolean = false
    /**
     * True while the slot shows a photo, whether captured now or loaded by setData.
     * setHarvestedArea needs at least one of them set and clears all three after a successful
     * save.
     */
    var camera1: Boolean = false
    var camera2: Boolean = false
    var camera3: Boolean = false
    /**
     * Row found with mPrefs.reviewNo for a surveyor. When it is non-null it replaces
     * harvestedDataFromDB, and when mPrefs.reviewNo is 2 it alone decides between update and
     * insert.
     */
    var harvestedDataFromDBReview2: CropDataModel? = null

    /**
     * Parses the entered area and falls back to areaDefaultValue for null or blank text and for
     * text that toFloat rejects. For example, "12.5" gives 12.5, "" gives 0 and "." gives 0,
     * because toFloat throws NumberFormatException on a lone dot.
     */
    private fun checkAreaAvailablorNot(area: String?): Float {
        try {
            return if (!area.isNullOrBlank()) area.toFloat() else areaDefaultValue
        }catch (e:Exception) {
            return areaDefaultValue

        }
    }

    /**
     * Static state that outlives the fragment instance and is read by other screens.
     * setInitArrayListAndClickListner replaces the crop models, the lists and the image byte list
     * each time the view is built. uniqueIdHarvested is set in onCreate, in
     * setInitArrayListAndClickListner and in setDefaultData, and setData sets it from the stored
     * row.
     */
    companion object {
        var cropDetail: CropData = CropData()
        var cropEditDetail: CropData = CropData()
        /**
         * cropDataModel goes into CropSurveyUtilizedAreaDetailsFragment.cropModelDBList.
         * cropEditDataModel goes into cropModelEditDBList, which is handed to insertData, and
         * whose first entry editLocalDataInDatabase writes.
         */
        var cropDataModel: CropDataModel = CropDataModel()
        var cropEditDataModel: CropDataModel = CropDataModel()
        var cropEditDetailList: ArrayList<CropData> = ArrayList<CropData>()
        var cropModelEditDBList: ArrayList<CropDataModel> = ArrayList<CropDataModel>()
         /**
          * Stored harvested row for the plot, looked up by login type in setData,
          * singleValuesSavedInDraft and saveInDraftAndMoveNext. Because it is static, a login type
          * that matches none of the lookups keeps whatever an earlier lookup left.
          */
         var harvestedDataFromDB: CropDataModel? = null
        /**
         * JPEG bytes of the photos now in the slots, attached as mediaData to the harvested
         * CropData records. It is lateinit, so setInitArrayListAndClickListner assigns it before
         * setData clears it.
         */
        lateinit var imageArraySummuryHarvested: ArrayList<ByteArray>
         /**
          * Key shared by the harvested crop record and its media rows. The update, the media
          * inserts and the media deletes here all pass it.
          */
         var uniqueIdHarvested: String = ""

        // sub images
        var mediaLocalModelListHarvested: ArrayList<MediaLocalModel> = ArrayList<MediaLocalModel>()
        /**
         * Last model built, either by setData's loop or by a capture. deleteOldImageFromArrayList
         * stores this very object in the slot, so a capture must assign it before that call.
         */
        var mediaLocalModelHarvested: MediaLocalModel = MediaLocalModel()
        /**
         * Area entered on this screen, set from the area text just before each save, with 0 for
         * empty text.
         */
        var harvestedEnterdArea:Float=0f;

        /** "Cancel" of the camera permission rationale in notpermission. */
        @JvmStatic
        fun onDialogDismiss(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Rationale "OK": dismisses the dialog and asks for the camera through ActivityCompat with
         * request code 201. The answer goes to the activity's onRequestPermissionsResult, not to
         * requestPermissionLauncher, so no capture starts from here.
         */
        @JvmStatic
        fun onDialogConfirm(fragment: CropSurveyHarvestedAreadetails, dialog: DialogInterface, which: Int) = with(fragment) {
            dialog.dismiss()
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(
                android.Manifest.permission.CAMERA), 201)
        }

        /**
         * Next handling chooses by the area label's visibility, which onRadioChecked and setData
         * make visible only for "Yes". "Yes" goes through setHarvestedArea's checks, and "No"
         * saves at once through setNotHarvestedArea.
         */
        @JvmStatic
        fun onAddClick(fragment: CropSurveyHarvestedAreadetails, view: View?) = with(fragment) {
            if (binding.txtvacantArea.visibility == View.VISIBLE) {
                setHarvestedArea()
            } else {
                setNotHarvestedArea()
            }
        }

        /**
         * Back empties the image byte list and the three stored camera values before leaving. The
         * catch swallows any failure, for instance a lateinit list that was never assigned, so
         * navigateUp still runs.
         */
        @JvmStatic
        fun onBackClick(fragment: CropSurveyHarvestedAreadetails, view: View?) = with(fragment) {
            try {
                imageArraySummuryHarvested.removeAll(imageArraySummuryHarvested)
                mPrefs.vacant_details_camera1 = ""
                mPrefs.vacant_details_camera2 = ""
                mPrefs.vacant_details_camera3 = ""
            } catch (e: Exception) {
            }
            navigateUp()
        }

        /**
         * Hides the keyboard opened for the area field, opens the unit spinner by code and returns
         * true, which reports the touch as handled so the spinner's own touch handling does not
         * also run.
         */
        @JvmStatic
        fun onTouchAction(fragment: CropSurveyHarvestedAreadetails, view: View?, event: MotionEvent?) = with(fragment) {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.tvArea.windowToken, 0)
            binding.spnSelection.performClick()
            true
        }

        /**
         * Reads radioYes instead of checkedId, and saves the draft before resetting the views, so
         * that save still sees the old area and remark. The later setText("") calls leave blank
         * text, which the watchers ignore.
         */
        @JvmStatic
        fun onRadioChecked(fragment: CropSurveyHarvestedAreadetails, group: RadioGroup?, checkedId: Int) = with(fragment) {
            val checked = binding.radioYes.isChecked
            checkYesORNoSelectedAndSaveINDraft(true)
            if (checked) {
                binding.txtvacantArea.visibility = View.VISIBLE
                binding.txtvacantAreaStar.visibility = View.VISIBLE
                binding.txtTakePhotoStar.visibility = View.VISIBLE
                binding.layoutVacantArea.visibility = View.VISIBLE
                binding.txtTakePhoto.visibility = View.VISIBLE
                binding.layoutTakePhoto.visibility = View.VISIBLE
                binding.tvStar.visibility = View.GONE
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
                // Reloads the stored row, so the photos and area saved for this unique id reappear
                // after the slots were just reset to empty.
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
                // "No" needs no area or photo, so Next is enabled at once. noButtonClick then
                // clears the image byte list and calls deleteDataImage for this unique id.
                buttonNextEnabledOrNot(true)
                noButtonClick()
            }
        }

        /**
         * There are three outcomes. If both camera and storage are granted, cameraPermission runs
         * again, checks again and takes the picture. If only the camera is granted, as on API 33
         * and up where only CAMERA is asked for and the map has no storage key, the picture is
         * taken directly. Anything else shows a toast.
         */
        @JvmStatic
        fun onPermissionResult(fragment: CropSurveyHarvestedAreadetails, isGranted: Map<String, Boolean>) = with(fragment) {
            if (isGranted[android.Manifest.permission.CAMERA] == true && isGranted[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                cameraPermission()
            }
            else if (isGranted[android.Manifest.permission.CAMERA] == true) {
                takePicture()
            } else {
                Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun onCaptureResult(fragment: CropSurveyHarvestedAreadetails, result: ActivityResult) = with(fragment) {
            // A cancelled capture, or one with camRequest outside 1 to 3, changes nothing. For a
            // slot, the picture is loaded from its Uri, saved to the gallery through Const, read
            // back by real path, scaled, stamped and shown, and then the gallery file is deleted.
            // The JPEG bytes go into a new MediaLocalModel appended to both companion lists, the
            // slot is remapped and the media rows are written again. Any exception, such as a null
            // path or a missing plot id, ends in the "file not found" toast.
            try {
                if (camRequest == 1 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo1.equals("image_1")) {
                    binding.rlSubcamera1.visibility = View.GONE
                    binding.ivCamera1.visibility = View.VISIBLE
                    binding.ivRemoveimage.visibility = View.VISIBLE
                    binding.constrainErrorCamara.visibility = View.GONE
                    // Reads the full-size picture that the camera app wrote to this slot's
                    // FileProvider or file Uri.
                    val imageMap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath1)

                    val bytes = ByteArrayOutputStream()
                    imageMap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                    val uri: Uri? = Const.saveBitmapToGallery(mActivity, imageMap)
                    val myFile = File(
                        fileUtil.getRealPathFromUri(
                            requireContext(),
                            uri
                        )!!
                    )
                    var bitmap: Bitmap? = null

                    // Bytes read back through fileUtil from the gallery copy. decodeByteArray
                    // below is given the length of this first read.
                    val imageStream = fileUtil.getBitmapFromUri(
                        Uri.fromFile(
                            myFile
                        ), requireActivity()
                    )
                    if (imageStream != null) {
                        bitmap = BitmapFactory.decodeByteArray(
                            fileUtil.getBitmapFromUri(
                                Uri.fromFile(
                                    myFile
                                ), requireActivity()
                            ), 0, imageStream.size
                        )
                    }
                    // A failed decode stops here with a toast, before any list or database change.
                    if (bitmap == null) {
                        Toast.makeText(
                            mActivity,
                            "Devices do not have enough memory",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@with
                    }

                    // Scales to 512 pixels wide and keeps the aspect ratio: a 4000 by 3000 picture
                    // becomes 512 by (512 / 4000 * 3000) = 384.
                    val scaleAnim = Bitmap.createScaledBitmap(
                        bitmap,
                        512,
                        (512 / bitmap.width.toDouble() * bitmap.height).toInt(), true
                    );

                    // Stamps the focal length from MyUtilsManager, the current date-time and the
                    // location onto the scaled copy.
                    val newBitmap = writeTextOnBitmap(
                        scaleAnim, MyUtilsManager.getFocalValue(
                            requireContext()
                        )
                    );
                    Glide.with(this).asBitmap().load(newBitmap).centerCrop().into(binding.ivCamera1);
                    // The gallery copy is deleted once its bytes are decoded; only its file name
                    // is kept, as media_url.
                    Const.deleteImageFromLocalPath(myFile)
                    val imageInByte = ByteArrayOutputStream()
                    // The stamped, scaled bitmap, not the full camera picture, is what gets
                    // stored, compressed as JPEG at quality 90.
                    newBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, imageInByte)
                    mediaLocalModelHarvested = MediaLocalModel()
                    mediaLocalModelHarvested.media_url = myFile.name
                    mediaLocalModelHarvested.media_name = imageInByte.toByteArray()
                    mediaLocalModelHarvested.plot_id =
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
                    mediaLocalModelHarvested.cropUniqueId = uniqueIdHarvested
                    mediaLocalModelListHarvested.add(mediaLocalModelHarvested)
                    imageArraySummuryHarvested.add(imageInByte.toByteArray())
                    // The new image has already been appended at the end of both lists, and
                    // the image the slot held before is then removed from them.
                    deleteOldImageFromArrayList(0)
                    imageSaveInDraft()
                    camera1 = true
                    cameradataBase1 = false



                } else if (camRequest == 2 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo2.equals("image_2")) {
                    binding.rlSubcamera2.visibility = View.GONE
                    binding.ivCamera2.visibility = View.VISIBLE
                    binding.ivRemoveimage2.visibility = View.VISIBLE
                    binding.constrainErrorCamara.visibility = View.GONE
                    val imageMap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath2)
                    val bytes = ByteArrayOutputStream()
                    imageMap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                    val uri: Uri? = Const.saveBitmapToGallery(mActivity, imageMap)
                    val myFile = File(
                        fileUtil.getRealPathFromUri(
                            requireContext(),
                            uri
                        )!!
                    )
                    var bitmap: Bitmap? = null

                    val imageStream = fileUtil.getBitmapFromUri(
                        Uri.fromFile(
                            myFile
                        ), requireActivity()
                    )
                    if (imageStream != null) {
                        bitmap = BitmapFactory.decodeByteArray(
                            fileUtil.getBitmapFromUri(
                                Uri.fromFile(
                                    myFile
                                ), requireActivity()
                            ), 0, imageStream.size
                        )
                    }
                    if (bitmap == null) {
                        Toast.makeText(
                            mActivity,
                            "Devices do not have enough memory",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@with
                    }

                    val scaleAnim = Bitmap.createScaledBitmap(
                        bitmap,
                        512,
                        (512 / bitmap.width.toDouble() * bitmap.height).toInt(), true
                    );

                    val newBitmap = writeTextOnBitmap(
                        scaleAnim, MyUtilsManager.getFocalValue(
                            requireContext()
                        )
                    );
                    Glide.with(this).asBitmap().load(newBitmap).centerCrop().into(binding.ivCamera2);
                    Const.deleteImageFromLocalPath(myFile)
                    val imageInByte = ByteArrayOutputStream()
                    newBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, imageInByte)
                    mediaLocalModelHarvested = MediaLocalModel()
                    mediaLocalModelHarvested.media_url = myFile.name
                    mediaLocalModelHarvested.media_name = imageInByte.toByteArray()
                    mediaLocalModelHarvested.plot_id =
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
                    mediaLocalModelHarvested.cropUniqueId = uniqueIdHarvested
                    mediaLocalModelListHarvested.add(mediaLocalModelHarvested)
                    imageArraySummuryHarvested.add(imageInByte.toByteArray())
                    deleteOldImageFromArrayList(1)
                    camera2 = true
                    cameradataBase2 = false
                    imageSaveInDraft()

                } else if (camRequest == 3 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo3.equals("image_3")) {
                    binding.rlSubcamera3.visibility = View.GONE
                    binding.ivCamera3.visibility = View.VISIBLE
                    binding.ivRemoveimage3.visibility = View.VISIBLE
                    binding.constrainErrorCamara.visibility = View.GONE
                    val imageMap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath3)
                    val bytes = ByteArrayOutputStream()
                    imageMap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)


                    val uri: Uri? = Const.saveBitmapToGallery(mActivity, imageMap)
                    val myFile = File(
                        fileUtil.getRealPathFromUri(
                            requireContext(),
                            uri
                        )!!
                    )
                    var bitmap: Bitmap? = null

                    val imageStream = fileUtil.getBitmapFromUri(
                        Uri.fromFile(
                            myFile
                        ), requireActivity()
                    )
                    if (imageStream != null) {
                        bitmap = BitmapFactory.decodeByteArray(
                            fileUtil.getBitmapFromUri(
                                Uri.fromFile(
                                    myFile
                                ), requireActivity()
                            ), 0, imageStream.size
                        )
                    }
                    if (bitmap == null) {
                        Toast.makeText(
                            mActivity,
                            "Devices do not have enough memory",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@with
                    }

                    val scaleAnim = Bitmap.createScaledBitmap(
                        bitmap,
                        512,
                        (512 / bitmap.width.toDouble() * bitmap.height).toInt(), true
                    );

                    val newBitmap = writeTextOnBitmap(
                        scaleAnim, MyUtilsManager.getFocalValue(
                            requireContext()
                        )
                    );
                    Glide.with(this).asBitmap().load(newBitmap).centerCrop().into(binding.ivCamera3);
                    Const.deleteImageFromLocalPath(myFile)
                    val imageInByte = ByteArrayOutputStream()
                    newBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, imageInByte)
                    mediaLocalModelHarvested = MediaLocalModel()
                    mediaLocalModelHarvested.media_url = myFile.name
                    mediaLocalModelHarvested.media_name = imageInByte.toByteArray()
                    mediaLocalModelHarvested.plot_id =
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
                    mediaLocalModelHarvested.cropUniqueId = uniqueIdHarvested
                    mediaLocalModelListHarvested.add(mediaLocalModelHarvested)
                    imageArraySummuryHarvested.add(imageInByte.toByteArray())
                    deleteOldImageFromArrayList(2)
                    imageSaveInDraft()
                    camera3 = true
                    cameradataBase3 = false


                }
            } catch (ex: Exception) {
                Toast.makeText(context, mActivity.getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()

            }
        }
    }


    // step 1
    private fun init() {
        // initData must come first because it sets modeID, which setData reads.
        // setInitArrayListAndClickListner must come before setData because it assigns the lateinit
        // image list that setData clears first and replaces the companion state that setData
        // refills.
        initData()
        getOwnerDetails()
        setInitArrayListAndClickListner()
        setData()
    }

    // step 2
    private fun initData() {

        // Clears every ViewModel in the host activity's store and calls their onCleared, so any
        // activity-scoped ViewModel requested after this is a new instance.
        requireActivity().viewModelStore.clear()

        // arguments!! throws if the fragment was opened without a bundle; a missing key reads as 0
        // or 0f.
        modeID = arguments!!.getInt("mode_id")
        reasonID = arguments!!.getInt("reason_id")
        harvestedAreaBundle = arguments!!.getFloat("vacant")

        // 0 is treated as mode 1. Mode 1 is the only mode with the upper area limit in
        // setHarvestedArea. Mode 2 skips pre-filling the area and navigates to the summary instead
        // of the crop details.
        if (modeID == 0) {
            modeID = 1
        }

        // Formats with the default locale, so 2.5 can show as "2,5000" where the decimal mark is a
        // comma. setNotHarvestedArea replaces ',' with '.' before parsing this text back.
        binding.tvTotalArea.text = String.format("%.4f", harvestedAreaBundle)
        buttonBackAndNextButtonClickedListner()

    }

    // Set clicklistner
    private fun setInitArrayListAndClickListner() {
        // Each view gets a fresh byte list and unique id; setData swaps in the stored row's id
        // when one exists.
        imageArraySummuryHarvested = ArrayList()
        uniqueIdHarvested = UUID.randomUUID().toString()

        // Create Object
        cropDetail = CropData()
        cropEditDetail = CropData()
        cropEditDetailList = ArrayList()
        cropModelEditDBList = ArrayList()
        cropDataModel = CropDataModel()
        cropEditDataModel = CropDataModel()
        unitNameList = ArrayList()
        cropSurveyOwnerAreaModelList = ArrayList()

        // Click Listner
        binding.rlCamera1.setOnClickListener(this)
        binding.rlCamera2.setOnClickListener(this)
        binding.rlCamera3.setOnClickListener(this)
        binding.ivRemoveimage.setOnClickListener(this)
        binding.ivRemoveimage2.setOnClickListener(this)
        binding.ivRemoveimage3.setOnClickListener(this)
        binding.rlSpn.setOnClickListener(this)
        setStaticArrayUnitInit() //  set unit data
        setRemarkEditTextWatcher()
        setAreaTextWatcher()
        setRadioChangeListner()
    }

    // set next back clicklistner
    private fun buttonBackAndNextButtonClickedListner() {
        binding.layoutBottom.btnNext.setOnClickListener(HarvestedAreaClickListener(this, 0))
        binding.layoutBottom.btnBack.setOnClickListener(HarvestedAreaClickListener(this, 1))
    }

    //  get owner details
    private fun getOwnerDetails() {
        // The owner lookup runs only when a request model with a plot id exists; with no owner
        // rows the name shows "-".
        val ownerDetails = if (MyTaskFragment.addCropSurveyRequestModel != null && MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId != null)
            MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!) else null
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear
        if (ownerDetails != null && ownerDetails.size > 0)
            binding.tvFarmerName.text = ownerDetails[0].mainOwner
        else
            binding.tvFarmerName.text = "-"

    }

    // set non harvest area
    private fun setNotHarvestedArea() {

        // Saves a "No" answer. Which records are appended depends on the reassign and
        // isStartSurvey flags, and none of them carries an area or media. With both flags false no
        // record is appended, only the media type entry below.
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            // With both flags set, this appends a new CropData to the utilized-area screen's list
            // and cropDataModel to its DB list. It also appends cropEditDataModel, keyed by
            // uniqueIdHarvested, to the list this screen persists.
            val cropDetail = CropData()
            cropDetail.remark = binding.edtRemark.text.toString()
            cropDetail.harvestedArea = binding.radioYes.isChecked
            cropDetail.unutilizedArea = false
            cropDetail.wasteArea = false
            cropDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropDetail.unit = cropSurveyUnitId
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropDetail)

            cropDataModel = CropDataModel()
            cropDataModel.unutilizedArea = false
            cropDataModel.wasteArea = false
            cropDataModel.isHarvestedArea = binding.radioYes.isChecked
            cropDataModel.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropDataModel.remark = binding.edtRemark.text.toString()
            CropSurveyUtilizedAreaDetailsFragment.cropModelDBList.add(cropDataModel)

            cropEditDataModel = CropDataModel()
            cropEditDataModel.unutilizedArea = false
            cropEditDataModel.wasteArea = false
            cropEditDataModel.isHarvestedArea = binding.radioYes.isChecked
            cropEditDataModel.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDataModel.cropUniqueID = uniqueIdHarvested
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropModelEditDBList.add(cropEditDataModel)
        } else if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            cropEditDetail.remark = binding.edtRemark.text.toString()
            cropEditDetail.harvestedArea = binding.radioYes.isChecked
            cropEditDetail.unutilizedArea = false
            cropEditDetail.wasteArea = false
            cropEditDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDetail.unit = cropSurveyUnitId
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel()
            cropEditDataModel.unutilizedArea = false
            cropEditDataModel.wasteArea = false
            cropEditDataModel.isHarvestedArea = binding.radioYes.isChecked
            cropEditDataModel.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.cropUniqueID = uniqueIdHarvested
            cropModelEditDBList.add(cropEditDataModel)

            val cropDetail = CropData()
            cropDetail.remark = binding.edtRemark.text.toString()
            cropDetail.harvestedArea = binding.radioYes.isChecked
            cropDetail.unutilizedArea = false
            cropDetail.wasteArea = false
            cropDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropDetail.unit = cropSurveyUnitId
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropDetail)
        } else if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            cropEditDetail.remark = binding.edtRemark.text.toString()
            cropEditDetail.harvestedArea = binding.radioYes.isChecked
            cropEditDetail.unutilizedArea = false
            cropEditDetail.wasteArea = false
            cropEditDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDetail.unit = cropSurveyUnitId
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel()
            cropEditDataModel.unutilizedArea = false
            cropEditDataModel.wasteArea = false
            cropEditDataModel.isHarvestedArea = binding.radioYes.isChecked
            cropEditDataModel.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.cropUniqueID = uniqueIdHarvested
            cropModelEditDBList.add(cropEditDataModel)


            // add the single types areas
            val cropDetail = CropData()
            cropDetail.remark = binding.edtRemark.text.toString()
            cropDetail.harvestedArea = binding.radioYes.isChecked
            cropDetail.unutilizedArea = false
            cropDetail.wasteArea = false
            cropDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropDetail.unit = cropSurveyUnitId
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropDetail)

        }
        // Appended once per call whatever the branch, so each call adds one more entry.
        CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.add(Const.AREA_TYPE_HARVESTED)

        // Both branches compute the same value: 0 for an empty area field, else its parsed text.
        // On the "No" path onRadioChecked has cleared the field, so this is normally 0.
        if(harvestedDataFromDB != null && harvestedDataFromDB!!.isHarvestedArea ==false) {
            harvestedEnterdArea = if(binding.tvArea.text.length== 0){ 0f }else {binding.tvArea.text.toString().toFloat()}
        }else{
            harvestedEnterdArea =  if(binding.tvArea.text.length== 0){ 0f }else {binding.tvArea.text.toString().toFloat()}
        }

        // Replacing ',' lets a total formatted in a comma locale, such as "2,5000", parse as 2.5.
        harvetedArea = binding.tvTotalArea.text.toString().replace(',', '.').toFloat()
        // true makes the save also navigate to the next screen.
        saveInDraftAndMoveNext(true)
    }

    // set previous data
    private fun setData() {
        // Login type picks the lookup. Verifier and inspection officer pass fixed arguments. A
        // surveyor passes the request's reviewNo and also looks up with mPrefs.reviewNo. Any other
        // type leaves the static harvestedDataFromDB as it was.
        imageArraySummuryHarvested.clear()
        if (mPrefs.login_type == getString(R.string.verifier))
            harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,3,0,0)
        else if (mPrefs.login_type == getString(R.string.inspection_officer))
            harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,5,0,0)
        else if (mPrefs.login_type == getString(R.string.surveyor))
        {
            harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,0,0)
            harvestedDataFromDBReview2 = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,mPrefs.reviewNo,0,0)
        }

        // Only the surveyor branch assigns harvestedDataFromDBReview2, and any non-null value it
        // holds wins over the other lookup.
        if(harvestedDataFromDBReview2!= null)
            harvestedDataFromDB = harvestedDataFromDBReview2

        if (harvestedDataFromDB!=null)
        {
            // Adopting the stored id links later updates and media reads to the existing row
            // instead of the random id made in onCreate.
            uniqueIdHarvested=harvestedDataFromDB!!.uniqueId.toString()
            binding.edtRemark.setText(harvestedDataFromDB?.remark)
            if (harvestedDataFromDB?.isHarvestedArea == false && modeID != 2)
            {
                // The listener is detached while "No" is set, so onRadioChecked, which would save
                // a draft and delete the stored images, does not run. It is attached again right
                // after.
                binding.radioGroup.setOnCheckedChangeListener(null)
                binding.radioNo.isChecked = true
                setRadioChangeListner()

                binding.txtvacantArea.visibility=View.GONE
                binding.layoutVacantArea.visibility=View.GONE
                binding.txtvacantAreaStar.visibility=View.GONE
                binding.txtTakePhoto.visibility=View.GONE
                binding.txtTakePhotoStar.visibility=View.GONE
                binding.layoutTakePhoto.visibility=View.GONE
                buttonNextEnabledOrNot(true)

            }
            else {
                // A stored row is shown as "Yes" unless it is a "No" outside mode 2; in mode 2
                // every stored row shows as "Yes". Unlike the branch above, the radio listener
                // stays attached while the button is checked.
                binding.radioYes.isChecked = true
                binding.txtvacantArea.visibility=View.VISIBLE
                binding.layoutVacantArea.visibility=View.VISIBLE
                binding.txtvacantAreaStar.visibility=View.VISIBLE
                binding.txtTakePhoto.visibility=View.VISIBLE
                binding.txtTakePhotoStar.visibility=View.VISIBLE
                binding.layoutTakePhoto.visibility=View.VISIBLE
                buttonNextEnabledOrNot(true)
                if (modeID != 2) {
                    // Mode 2 leaves the area empty; otherwise the stored area is shown with four
                    // decimals in the default locale.
                    binding.tvArea.setText(String.format("%.4f", harvestedDataFromDB?.area!!))
                }
                val mediaData = MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdHarvested)
                this.mediaData = mediaData

                // Rebuilds the media list and the slot map from the stored rows. Rows without
                // image bytes are skipped, and whitespace is stripped from each media_url.
                mediaLocalModelListHarvested.clear()
                photoSlots.clear()
                if (mediaData!=null)
                {
                    mediaNameList = ArrayList()
                    mediaNameList.clear()
                    if (mediaData!=null && mediaData.size >0) {
                        for (i in 0 until mediaData.size) {
                            if (mediaData[i].media_name != null) {
                                mediaLocalModelHarvested = MediaLocalModel()
                                mediaLocalModelHarvested.media_url = mediaData[i].media_url!!.replace("\\s".toRegex(), "")
                                mediaLocalModelHarvested.media_name = mediaData[i].media_name
                                mediaLocalModelHarvested.plot_id = mediaData[i].plot_id
                                mediaLocalModelHarvested.cropUniqueId = uniqueIdHarvested
                                mediaLocalModelListHarvested.add(mediaLocalModelHarvested)
                                mediaNameList.add(mediaData[i].media_name!!)
                            }
                        }
                    }
                }
                imageArraySummuryHarvested.clear()


                // Slot k takes the k-th stored image if its bytes are not empty. For example,
                // three stored rows fill all slots, while one row fills only slot 1 and leaves the
                // others as they were. A failed decode shows the camera icon, but the slot still
                // counts as filled.
                if (mediaNameList.size > 0 && mediaNameList[0].size!=0) {
                    binding.rlSubcamera1.visibility = View.GONE
                    binding.ivCamera1.visibility = View.VISIBLE
                    val image: Bitmap? = fileUtil.decodeBitmap(mediaNameList[0])
                    if (image != null) Glide.with(this).asBitmap().load(image).centerCrop().into(binding.ivCamera1)
                    else Glide.with(this).load(R.drawable.ic_camera).centerCrop().into(binding.ivCamera1)
                    imageArraySummuryHarvested.add(mediaNameList[0])
                    // mediaLocalModelListHarvested and mediaNameList are filled in the same loop,
                    // so index 0 in both is the same row.
                    photoSlots[0] = mediaLocalModelListHarvested[0]
                    camera1=true
                }

                if (mediaNameList.size > 1 && mediaNameList[1].size!=0) {
                    binding.rlSubcamera2.visibility = View.GONE
                    binding.ivCamera2.visibility = View.VISIBLE
                    val image2: Bitmap? = fileUtil.decodeBitmap(mediaNameList[1])
                    if (image2 != null) {
                        Glide.with(this).asBitmap().load(image2).centerCrop().into(binding.ivCamera2)
                    } else {
                        Glide.with(this).load(R.drawable.ic_camera).centerCrop().into(binding.ivCamera2)
                    }
                    imageArraySummuryHarvested.add(mediaNameList[1])
                    photoSlots[1] = mediaLocalModelListHarvested[1]
                    camera2 = true
                }

                if (mediaNameList.size > 2 && mediaNameList[2].size!=0) {
                    binding.rlSubcamera3.visibility = View.GONE
                    binding.ivCamera3.visibility = View.VISIBLE
                    val image3: Bitmap? = fileUtil.decodeBitmap(mediaNameList[2])
                    if (image3 != null) {
                        Glide.with(this).asBitmap().load(image3).centerCrop().into(binding.ivCamera3)
                    } else {
                        Glide.with(this).load(R.drawable.ic_camera).centerCrop().into(binding.ivCamera3)
                    }
                    imageArraySummuryHarvested.add(mediaNameList[2])
                    photoSlots[2] = mediaLocalModelListHarvested[2]
                    camera3 = true
                }

            }
        }else{
            // With no stored row, a new unique id is made and only the Next button state is
            // updated.
            setDefaultData()
        }
    }

    // continue if data is not previously saved
    private fun setDefaultData() {
        // false skips the draft save, so opening the screen writes nothing until the user edits.
        uniqueIdHarvested = UUID.randomUUID().toString()
        checkYesORNoSelectedAndSaveINDraft(false)
    }

    /**
     * Passes the first entry of cropModelEditDBList to updateData, together with the plot id,
     * mPrefs.reviewNo, uniqueIdHarvested and the harvested area type. Callers reach this only when
     * that list is not empty. The unit is not among the columns put here.
     */
    private fun editLocalDataInDatabase() {
        val values = ContentValues().apply {
            put("isHarvestedArea", cropModelEditDBList[0].isHarvestedArea)
            put("cropArea", cropModelEditDBList[0].area)
            put("farmlandPlotRegistryId", MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!)
            put("cropRemarks", cropModelEditDBList[0].remark)
            put("reviewNo", mPrefs.reviewNo)
        }

        MyApplication.dbCropDetail.updateData(values,MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId, mPrefs.reviewNo.toString(), uniqueIdHarvested, Const.AREA_TYPE_HARVESTED.toString(),"")
    }

    // complete button click
    private fun setHarvestedArea() {
        // Validation runs in this order: a unit must be chosen; at least one photo must exist; the
        // area must be neither blank nor a lone "."; and in mode 1 the area must not exceed the
        // vacant area and must be above 0. The draft is saved and the screen left only when all of
        // these pass.
        if(!binding.tvArea.text.toString().isNullOrBlank()&& binding.tvArea.text.toString().trim()!=".") {

            addedArea = binding.tvArea.text.toString().toFloat()

        }

        if (cropSurveyUnitId == 0) {
            binding.constrainErrorName.visibility = View.VISIBLE
            binding.constrainErrorCamara.visibility = View.GONE
            binding.layoutErrorNAme.txtErrorMessage.text =  getString(R.string.select_unit)
        } else if (camera1 || camera2 || camera3) {
            if(binding.tvArea.text.toString().trim()!="." && !binding.tvArea.text.toString().isNullOrBlank()) {
                val mAddedArea = binding.tvArea.text.toString().toFloat()
                // The vacant area from CropSurveyVacantAreadetails is first rounded to four
                // decimals. For example, 1.23456 becomes 1.2346, so an entry of 1.2346 passes and
                // 1.2347 shows the balance-area toast.
                val str = String.format(Locale.US, "%.4f", CropSurveyVacantAreadetails.vacantArea)
                val vacantArea = str.toFloat()
                if (mAddedArea <= vacantArea || modeID != 1) {
                    // The right side formats 0 and parses it back as 0.0, so 0 and negative
                    // entries are refused in mode 1.
                    if(modeID ==1 && mAddedArea <=  String.format(Locale.US, "%.04f", 0.0f).toFloat()){
                        Toast.makeText(requireActivity(),getString(R.string.please_enter_validation_area),Toast.LENGTH_LONG).show()
                    }
                   else if (camera1 || camera2 || camera3) {
                        // && binds tighter than ||, so this reads camera1 || camera2 || (camera3
                        // && cropSurveyUnitId != 0). The unit was checked above, so the condition
                        // holds whenever any slot flag is set.
                        if (camera1 || camera2  || camera3 && cropSurveyUnitId != 0) {
                            checkValidationAndSaveInDraft(true)
                            // The flags are cleared after the save, which has already started the
                            // navigation.
                            camera1 = false
                            camera2 = false
                            camera3 = false
                        }
                    }
                } else {
                    Toast.makeText( requireActivity(),getString(R.string.harvested_area_less_then_balance_area),Toast.LENGTH_LONG).show()
                }
            }else{
                Toast.makeText( requireActivity(),getString(R.string.please_enter_validation_area),Toast.LENGTH_LONG).show()
            }
        } else {
            binding.constrainErrorCamara.visibility = View.VISIBLE
            binding.constrainErrorName.visibility = View.GONE
            binding.layoutErrorCamara.txtErrorMessage.text =  getString(R.string.please_cature_minimum_one_image)
        }
    }

    /* init Dropdown ui */
    private fun setStaticArrayUnitInit() {

        // Four fixed measure entries with cropArea 0 to 3.
        cropSurveyOwnerAreaModelList.add(
            CropSurveyOwnerAreaModel().apply {
                measureType = "Unit"
                cropArea = 0
            }
        )
        cropSurveyOwnerAreaModelList.add(
            CropSurveyOwnerAreaModel().apply {
                measureType = "Ha"
                cropArea = 1
            }
        )
        cropSurveyOwnerAreaModelList.add(
            CropSurveyOwnerAreaModel().apply {
                measureType = "sqr"
                cropArea = 2
            }
        )
        cropSurveyOwnerAreaModelList.add(
            CropSurveyOwnerAreaModel().apply {
                measureType = "mtr"
                cropArea = 3
            }
        )
        // The single unit record from dbUnitName becomes the default unit: its id is taken as
        // cropSurveyUnitId and its name is written to mPrefs.unitNameUtilized. A later spinner
        // selection writes mPrefs.unitNameHarvested instead.
        if (MyApplication.dbUnitName.unitName != null) {
            unitNameList.add(MyApplication.dbUnitName.unitName)

            if (unitNameList.size > 0) {
                cropSurveyUnitId = unitNameList[0].id
                mPrefs.unitNameUtilized = unitNameList[0].name.toString()
                binding.txtUnitName.text = unitNameList[0].name.toString()
            }


            val areaAdapter = UnitTypeAdapter(requireContext(), unitNameList)
            binding.spnSelection.setAdapter(areaAdapter)
            binding.spnSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long
                ) {
                    // A selection sets the unit id from the adapter's data and hides the "select
                    // unit" error.
                    cropSurveyUnitId = areaAdapter.dataSource[pos].id
                    mPrefs.unitNameHarvested = areaAdapter.dataSource[pos].name.toString()
                    binding.constrainErrorName.visibility = View.GONE
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        }
        // hide the keyboard before opening the unit dropdown
        binding.spnSelection.setOnTouchListener(SurveyTouchListener(this, 0))
    }

    /**
     * v!! throws on a null view. A camera tap records the slot only when the camera permission is
     * already held; cameraPermission then checks the storage permission on older APIs before
     * takePicture. Without the camera permission, notpermission asks for it and no capture starts
     * from this tap.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rl_camera1 -> {
                if(checkPermission(android.Manifest.permission.CAMERA)) {
                    camRequest = 1;
                    IMAGE_KEY_photo1 = "image_1";
                    cameraPermission()
                }else {
                    notpermission()
                }

            }
            R.id.rl_camera2 -> {
               if(checkPermission(android.Manifest.permission.CAMERA)) {
                    camRequest = 2;
                    IMAGE_KEY_photo2 = "image_2";
                    cameraPermission()
                }else {
                    notpermission()
                }
            }
            R.id.rl_camera3 -> {

                if(checkPermission(android.Manifest.permission.CAMERA)) {
                    camRequest = 3;
                    IMAGE_KEY_photo3 = "image_3";
                    cameraPermission()
                }else {
                    notpermission()
                }
            }

            // Removing a photo clears the slot's flag, its view and its stored camera value, and
            // drops its image from the lists and the stored media rows.
            R.id.iv_removeimage -> {
                binding.ivRemoveimage.visibility = View.GONE
                binding.rlSubcamera1.visibility = View.VISIBLE
                binding.ivCamera1.visibility = View.GONE
                camera1 = false
                mPrefs.vacant_details_camera1 = ""
                encodedImage1 = ""
                removeSlotImage(0)
                // After the slot's image leaves the lists, the media rows are written again from
                // the shortened list.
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
                camera3= false
                mPrefs.vacant_details_camera3 = ""
                encodedImage3 = ""
                removeSlotImage(2)
                imageSaveInDraft()
            }
        }
    }

    /**
     * Every change that leaves non-blank text saves a full draft, with its database lookups and
     * writes; clearing the remark saves nothing.
     */
    private fun setRemarkEditTextWatcher() {
        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!binding.edtRemark.text.toString().isNullOrBlank()) {
                    singleValuesSavedInDraft()
                }
            }
        })
    }

    /**
     * The area field follows the same rule through checkYesORNoSelectedAndSaveINDraft, so the Next
     * button state is refreshed too; a blank field triggers neither.
     */
    private fun setAreaTextWatcher() {
        binding.tvArea.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!binding.tvArea.text.toString().isNullOrBlank()) {
                    checkYesORNoSelectedAndSaveINDraft(true)
                }
            }
        })
    }

    private fun setRadioChangeListner() {
        binding.radioGroup.setOnCheckedChangeListener(SurveyRadioCheckListener(this, 0))
    }

    // "No" selected: drop the captured images of this harvested area
    private fun noButtonClick() {
        imageArraySummuryHarvested.clear()
        // deleteDataImage is called once per media row of the plot, each time with that row's plot
        // id, the request's reviewNo and this screen's unique id. The companion
        // mediaLocalModelListHarvested is left as it is.
        val mediaLocalData = MyApplication.dbMedia.getMedia(MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!)
        for (i in mediaLocalData.indices) {
            MyApplication.dbMedia.deleteDataImage(
                mediaLocalData[i].plot_id,
                MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                uniqueIdHarvested
            )
        }
    }

    /**
     * Enabled shows the green background with white text and icon, and disabled shows the gray one
     * with black. isEnabled is what blocks the tap.
     */
    private fun buttonNextEnabledOrNot(isButtonEnabled: Boolean) {
        if (isButtonEnabled) {
            binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green))
            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY)
            binding.layoutBottom.btnNext.isEnabled = true
        } else {
            binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.MULTIPLY)
            binding.layoutBottom.btnNext.isEnabled = false
        }
    }

    // enable the next button from the yes/no choice and the entered area
    private fun checkYesORNoSelectedAndSaveINDraft(isSaveINDraft: Boolean) {
        // With "Yes", Next needs some area text. With "No", Next is enabled, but only while the
        // fragment is attached, because buttonNextEnabledOrNot calls requireContext, which throws
        // on a detached fragment.
        if (binding.radioYes.isChecked) {
            if (binding.tvArea.text.isEmpty()) {
                buttonNextEnabledOrNot(false)
            } else {
                buttonNextEnabledOrNot(true)
            }
        } else {
            if (activity != null)
                buttonNextEnabledOrNot(true)
        }
        if (isSaveINDraft)
            singleValuesSavedInDraft()

    }

    // build the harvested area data, then save it in draft
    private fun checkValidationAndSaveInDraft(isNextButton: Boolean) {

        // Builds the harvested records from the current fields, with the same flag branches as
        // setNotHarvestedArea, and adds the area, the unit and, on CropData, the image byte list.
        // That list is assigned by reference, so later photo changes show up in records already
        // appended.
        if(mPrefs.reassign && mPrefs.isStartSurvey) {
            val cropDetail = CropData()
            cropDetail.unutilizedArea = false
            cropDetail.wasteArea = false
            cropDetail.harvestedArea = binding.radioYes.isChecked
            cropDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropDetail.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropDetail.remark = binding.edtRemark.text.toString()
            cropDetail.unit = cropSurveyUnitId
            cropDetail.mediaData = imageArraySummuryHarvested
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropDetail)

            cropDataModel = CropDataModel()
            cropDataModel.unutilizedArea = false
            cropDataModel.wasteArea = false
            cropDataModel.isHarvestedArea = binding.radioYes.isChecked
            cropDataModel.areaTypeId = Const.AREA_TYPE_HARVESTED
            try{                cropDataModel.area = checkAreaAvailablorNot(binding.tvArea.text.toString())}
            catch (ex: NumberFormatException){
                cropDataModel.area = areaDefaultValue
            }

            cropDataModel.remark = binding.edtRemark.text.toString()
            cropDataModel.unit = cropSurveyUnitId
            cropDataModel.cropUniqueID = uniqueIdHarvested
            CropSurveyUtilizedAreaDetailsFragment.cropModelDBList.add(cropDataModel)


            cropEditDataModel = CropDataModel()
            cropEditDataModel.unutilizedArea = false
            cropEditDataModel.wasteArea = false
            cropEditDataModel.isHarvestedArea = binding.radioYes.isChecked
            cropEditDataModel.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDataModel.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.unit = cropSurveyUnitId
            cropEditDataModel.cropUniqueID = uniqueIdHarvested
            cropModelEditDBList.add(cropEditDataModel)
            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.add(Const.AREA_TYPE_HARVESTED)
        }
        else if(mPrefs.reassign && !mPrefs.isStartSurvey) {
            cropEditDetail.unutilizedArea = false
            cropEditDetail.wasteArea = false
            cropEditDetail.harvestedArea = binding.radioYes.isChecked
            cropEditDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDetail.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropEditDetail.remark = binding.edtRemark.text.toString()
            cropEditDetail.unit = cropSurveyUnitId
            cropEditDetail.mediaData = imageArraySummuryHarvested
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel()
            cropEditDataModel.unutilizedArea = false
            cropEditDataModel.wasteArea = false
            cropEditDataModel.isHarvestedArea = binding.radioYes.isChecked
            cropEditDataModel.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDataModel.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.unit = cropSurveyUnitId
            cropEditDataModel.cropUniqueID = uniqueIdHarvested
            cropModelEditDBList.add(cropEditDataModel)

            val cropDetail = CropData()
            cropDetail.unutilizedArea = false
            cropDetail.wasteArea = false
            cropDetail.harvestedArea = binding.radioYes.isChecked
            cropDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropDetail.area = checkAreaAvailablorNot(
                binding.tvArea.text.toString())
            cropDetail.remark = binding.edtRemark.text.toString()
            cropDetail.unit = cropSurveyUnitId
            cropDetail.mediaData = imageArraySummuryHarvested
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropDetail)

            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.add(Const.AREA_TYPE_HARVESTED)
        }
        else if(!mPrefs.reassign && mPrefs.isStartSurvey) {
            cropEditDetail.unutilizedArea = false
            cropEditDetail.wasteArea = false
            cropEditDetail.harvestedArea = binding.radioYes.isChecked
            cropEditDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDetail.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropEditDetail.remark = binding.edtRemark.text.toString()
            cropEditDetail.unit = cropSurveyUnitId
            cropEditDetail.mediaData = imageArraySummuryHarvested
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel()
            cropEditDataModel.unutilizedArea = false
            cropEditDataModel.wasteArea = false
            cropEditDataModel.isHarvestedArea = binding.radioYes.isChecked
            cropEditDataModel.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropEditDataModel.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.unit = cropSurveyUnitId
            cropEditDataModel.cropUniqueID = uniqueIdHarvested
            cropModelEditDBList.add(cropEditDataModel)

            // Only this branch first removes earlier harvested entries from the utilized-area
            // screen's list, so that list keeps one harvested CropData; the other branches append
            // on every call.
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList =
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.filterTo(ArrayList()) { c -> c.areaTypeId != Const.AREA_TYPE_HARVESTED }
            val cropDetail = CropData()
            cropDetail.unutilizedArea = false
            cropDetail.wasteArea = false
            cropDetail.harvestedArea = binding.radioYes.isChecked
            cropDetail.areaTypeId = Const.AREA_TYPE_HARVESTED
            cropDetail.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropDetail.remark = binding.edtRemark.text.toString()
            cropDetail.unit = cropSurveyUnitId
            cropDetail.mediaData = imageArraySummuryHarvested
            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropDetail)

            CropSurveyUtilizedAreaDetailsFragment.mediaTypeList.add(Const.AREA_TYPE_HARVESTED)
        }


        // Reads the argument again rather than modeID. The remaining area is the bundle area minus
        // the entry, rounded to four decimals in the US locale: 2.5 minus 1.2 formats as "1.3000"
        // and parses as 1.3. An empty field resets the total label and passes the whole bundle
        // area on.
        if(arguments?.getInt("mode_id")!=2)
        {
            if (!binding.tvArea.text.isNullOrEmpty()){
                if(binding.tvArea.text.toString().trim()!=".") {
                    area =harvestedAreaBundle- binding.tvArea.text.toString().toFloat()
                    harvetedArea = String.format(Locale.US, "%.4f", area).toFloat()
                }
            }else {
                binding.tvTotalArea.text = String.format("%.4f", harvestedAreaBundle)
                harvetedArea = String.format(Locale.US, "%.4f", harvestedAreaBundle).toFloat()
            }
        }

        // Both branches set the same value.
        if (harvestedDataFromDB != null && harvestedDataFromDB!!.isHarvestedArea ==false) {
            harvestedEnterdArea = checkAreaAvailablorNot(binding.tvArea.text.toString())

        }else{
            harvestedEnterdArea =  checkAreaAvailablorNot(binding.tvArea.text.toString())
        }
        // false, from the watchers, saves only; true also navigates.
        saveInDraftAndMoveNext(isNextButton)
    }

    private fun singleValuesSavedInDraft() {
        // Clearing first makes the record built below the only, and so the first, entry of
        // cropModelEditDBList, which is what editLocalDataInDatabase writes. The lookups below
        // refresh the stored row, so the save chooses update or insert from the current database.
        cropModelEditDBList.clear()
        if (mPrefs.login_type == getString(R.string.verifier))
            harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,3,0,0)
        else if (mPrefs.login_type == getString(R.string.inspection_officer))
            harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,5,0,0)
        else if (mPrefs.login_type == getString(R.string.surveyor))
        {
            harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,0,0)
            harvestedDataFromDBReview2 = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,mPrefs.reviewNo,0,0) }
        if(harvestedDataFromDBReview2 != null) harvestedDataFromDB = harvestedDataFromDBReview2

        checkValidationAndSaveInDraft(false)
    }

    private fun saveInDraftAndMoveNext(isNextBtnClickedOrNot: Boolean) {

        // Unless mPrefs.reviewNo is 2, an existing row found by login type leads to an update;
        // with reviewNo 2, only the row found with mPrefs.reviewNo counts. Either way, an empty
        // cropModelEditDBList leads to an insert. For example, the first edit on a new plot
        // inserts, and a later edit updates once the lookup finds that row.
        if(mPrefs.reviewNo != 2) {
            if (harvestedDataFromDB!=null && cropModelEditDBList.size > 0) {
                editLocalDataInDatabase()
            } else
                insertLocalDataInDatabase()
        }
        else {
            if(harvestedDataFromDBReview2!=null && cropModelEditDBList.size > 0)
                editLocalDataInDatabase()
            else
                insertLocalDataInDatabase()
        }

        // On Next the stored row is looked up again. Mode 2 then goes to the summary with the
        // bundle area as received, and other modes go to the crop details with the remaining area
        // in harvetedArea.
        if (isNextBtnClickedOrNot) {

            if (mPrefs.login_type == getString(R.string.verifier))
                harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,3,0,0)
            else if (mPrefs.login_type == getString(R.string.inspection_officer))
                harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,5,0,0)
            else if (mPrefs.login_type == getString(R.string.surveyor)) {
                harvestedDataFromDB = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,0,0)
                harvestedDataFromDBReview2 = MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,4,mPrefs.reviewNo,0,0)
            }
            if(harvestedDataFromDBReview2!= null)
                harvestedDataFromDB = harvestedDataFromDBReview2

            if (modeID == 2) {
                val bundle = Bundle()
                bundle.putFloat("vacant", harvestedAreaBundle)
                bundle.putInt("mode_id", modeID)
                bundle.putInt("reason_id", reasonID)
                Navigation.findNavController(binding.root)
                    .navigate(R.id.action_cropSurveyVacantAreadetails2_to_surveySummaryFragment, bundle)
            } else {
                val bundle = Bundle()
                bundle.putFloat("vacant", harvetedArea)
                bundle.putInt("mode_id", modeID)
                bundle.putInt("reason_id", reasonID)
                Navigation.findNavController(binding.root).navigate(R.id.action_cropSurveyHarvested_to_cropDetailsFragment, bundle)
            }
        }
    }

    // step to insert in database
    private fun insertLocalDataInDatabase() {
        // Hands cropModelEditDBList to insertData with the plot id, mPrefs.reviewNo, the user id
        // and a final 0.
        MyApplication.dbCropDetail.insertData(
            cropModelEditDBList,
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
            mPrefs.reviewNo,
            mPrefs.userId.toString(),
            0
        )
    }

    // register the permission result launcher
    private fun onPermissionResult() {
        // This no-argument overload registers the launcher; its callback calls the companion's
        // two-argument onPermissionResult with this fragment and the grant map.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionResult(this, it) }
    }

    private fun createOnActivityResult() {
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCaptureResult(this, it) }
    }

    /**
     * Picks an output location for the current slot. From API 24 it uses a content Uri from
     * FileProvider for the file from Const.createImageFile, because handing a file Uri to another
     * app throws FileUriExposedException there. Below API 24 it uses a file Uri under
     * DCIM/agristack named from a yyyyMMdd_HHmmss time stamp. The authority packageName +
     * ".fileprovider" has to match the provider declared in the manifest.
     */
    private fun takePicture() {
        val file = Const.createImageFile(mActivity)
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val sd = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/agristack/" + timeStamp + "_" + ".jpg"
        val myDirectory =  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "agristack");
        // The DCIM folder is created before the API check, so it exists for either branch.
        if (!myDirectory.exists()) { myDirectory.mkdirs(); }
        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // camRequest selects which slot's Uri is set, and onCaptureResult reads the same
            // slot's Uri back.
            when (camRequest) {
                1 -> {
                    filePath1 = FileProvider.getUriForFile(mActivity?.applicationContext!!, mActivity.packageName + ".fileprovider", file)
                    i.putExtra(MediaStore.EXTRA_OUTPUT, filePath1);
                }
                2 -> {
                    filePath2 = FileProvider.getUriForFile(mActivity?.applicationContext!!, mActivity.packageName + ".fileprovider", file)
                    i.putExtra(MediaStore.EXTRA_OUTPUT, filePath2);
                }
                3 -> {
                    filePath3 = FileProvider.getUriForFile(mActivity?.applicationContext!!, mActivity.packageName + ".fileprovider", file)
                    i.putExtra(MediaStore.EXTRA_OUTPUT, filePath3);
                }
            }

        } else {
            when (camRequest) {
                1 -> {
                    filePath1 = Uri.fromFile(File(sd));
                    i.putExtra(MediaStore.EXTRA_OUTPUT, filePath1);
                }
                2 -> {
                    filePath2 = Uri.fromFile(File(sd));
                    i.putExtra(MediaStore.EXTRA_OUTPUT, filePath2);
                }
                3 -> {
                    filePath3 = Uri.fromFile(File(sd));
                    i.putExtra(MediaStore.EXTRA_OUTPUT, filePath3);
                }
            }
        }
        capturedImageResultLauncher.launch(i)
    }

    private fun writeTextOnBitmap(bitmap: Bitmap, focalValue: Double): Bitmap {
        val dateTime = DateUtils.getCurrentDateTime("dd/MM/yyyy HH:mm:ss")!!
        // The !! on the stored coordinates runs outside the try, so a missing location throws to
        // onCaptureResult, whose catch shows the "file not found" toast.
        var lat = CropSurveyMap.imageLat!!.toString()
        var long = CropSurveyMap.imageLong!!.toString()
        var dst: Bitmap? = null

        try {
            var _date = ""
            _date = dateTime.toString()
            var _lat = ""
            var _long = ""
            try{
                // Latitude and longitude are cut to their first 9 characters. For example,
                // "20.296059123" becomes "20.296059". substring throws when a string is shorter
                // than 9, and the catch then keeps the full latitude and cuts the longitude to at
                // most the latitude's length.
                _lat = lat!!.substring(0, 9)
                _long = long!!.substring(0, 9)
            }
            catch (ex:Exception){
                _lat = lat!!.substring(0, lat!!.length)
                _long = long!!.take(_lat.length)
            }

            val location = "$_lat, $_long"
            val width = requireContext().resources.displayMetrics.widthPixels
            val paint = Paint()
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OVER))
            dst = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(dst!!)
            canvas.drawBitmap(dst!!, 0f, 0f, paint)
            paint.setColor(ContextCompat.getColor(requireContext(), R.color.light_grey_trans))
            canvas.drawRect(
                0f,
                (dst!!.height - 100).toFloat(), 520f, dst!!.height + 10.toFloat(), paint)
            paint.setColor(Color.WHITE)
            paint.setTextSize(resources.getDimensionPixelSize(R.dimen.txt_size_12sp).toFloat())
            canvas.drawText("Focal Length: "+focalValue+"mm",100f,(dst!!.height - 72).toFloat(),paint)
            canvas.drawText(_date, 100f, (dst!!.height - 50).toFloat(), paint)
            canvas.drawText(location, 100f, (dst!!.height - 25).toFloat(), paint)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dst!!
    }

    /**
     * Calls deleteDataImage for this unique id once per media row of the plot, then inserts each
     * model of mediaLocalModelListHarvested with the request's reviewNo. The media rows thus
     * follow the list after each capture or removal.
     */
    private fun imageSaveInDraft() {
        val mediaLocalData = MyApplication.dbMedia.getMedia(MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!)
        for (i in mediaLocalData.indices) {
            MyApplication.dbMedia.deleteDataImage(
                mediaLocalData[i].plot_id,
                MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                uniqueIdHarvested
            )
        }
        if (mediaLocalModelListHarvested.size > 0) {
            for (i in mediaLocalModelListHarvested.indices) {
                MyApplication.dbMedia.insertData(
                    mediaLocalModelListHarvested[i],
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo
                )
            }
        }

    }

    /**
     * The camera app can run long enough for this process to be killed. Keeping the slot Uris and
     * camRequest lets onCaptureResult find the picture and its slot after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("filePath1", filePath1)
        outState.putParcelable("filePath2", filePath2)
        outState.putParcelable("filePath3", filePath3)
        outState.putInt("camRequest", camRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            filePath1 = it.getParcelable("filePath1")
            filePath2 = it.getParcelable("filePath2")
            filePath3 = it.getParcelable("filePath3")
            camRequest = it.getInt("camRequest", camRequest)
        }
        // A new random id is made on every create, including recreation. init replaces it again,
        // and setData may swap in the stored one.
        uniqueIdHarvested = UUID.randomUUID().toString()
        fileUtil = FileUtil(mActivity)
        // The launchers are registered here because registerForActivityResult must be called
        // before the fragment is STARTED.
        onPermissionResult()
        createOnActivityResult()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        // init runs on every view creation, including a return from the back stack, so the screen
        // reloads from the database each time.
        binding = FragmentCropSurveyHarvestedAreadetailsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * From API 33 only CAMERA is checked. Below it, CAMERA and WRITE_EXTERNAL_STORAGE must both be
     * granted before takePicture; otherwise askForCameraStoragePermission requests them.
     */
    private fun cameraPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission( requireActivity(), android.Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED) {
                askForCameraStoragePermission()
            } else takePicture()
        } else {
            if (ContextCompat.checkSelfPermission( requireActivity(), Manifest.permission.CAMERA ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED) {
                takePicture()
            } else {
                askForCameraStoragePermission()
            }
        }
    }

    private fun askForCameraStoragePermission() {
        // Below API 33, both permissions are requested together as soon as one is missing. From 33
        // only CAMERA is requested; if it is already granted, the launcher reports it granted
        // without a dialog, so onPermissionResult takes the picture.
        val permissionList = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val permissionList13 = arrayOf(Manifest.permission.CAMERA)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            var allGranted = true
            for (permission in permissionList) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(permissionList)
                    allGranted = false
                    break
                }
            }
            // the picture is only taken when every permission is already granted
            if (allGranted) {
                takePicture()
            }
        } else {
            requestPermissionLauncher.launch(permissionList13)
        }
    }

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun notpermission() {
        // A rationale dialog is shown when the camera was denied before and the system asks for
        // one. Otherwise CAMERA and READ_EXTERNAL_STORAGE are requested through ActivityCompat
        // with code 201, whose result goes to the activity rather than to
        // requestPermissionLauncher.
        when {
            shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA) -> {
                AlertDialog.Builder(
                    context
                )
                    .setMessage(
                        "Need camera permission to capture image. Please provide permission to access your camera."
                    )
                    .setPositiveButton(
                        "OK", DialogButtonClickListener(this, 2)
                    )
                    .setNegativeButton(
                        "Cancel", DialogChoiceListener(23)
                    ).create().show()
            }
            else -> {
                ActivityCompat.requestPermissions(
                    requireActivity(),arrayOf(android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE), 201)
            }
        }
    }

    private fun deleteOldImageFromArrayList(pos: Int) {
        try {
            // Nothing is removed when the slot held no image. A fresh capture into an empty slot
            // only appends.
            removeSlotImage(pos)
            // The slot now points at mediaLocalModelHarvested, the model the caller just appended,
            // so callers must build it before this call. Exceptions are only printed, so
            // onCaptureResult goes on to save the media rows.
            photoSlots[pos] = mediaLocalModelHarvested
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Used both by the remove icons and, through deleteOldImageFromArrayList, when a slot's photo
     * is replaced.
     */
    private fun removeSlotImage(pos: Int) = photoSlots.remove(pos, mediaLocalModelListHarvested, imageArraySummuryHarvested)
}
