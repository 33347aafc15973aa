/*
 * Records one step of a crop survey for a plot: a Yes/No choice and, on Yes, an area, a unit, an
 * NA type, a remark and up to three photos, kept as a record whose areaTypeId is
 * AREA_TYPE_UNUTILIZED. When the view is created, init loads the owner name and any stored record
 * for the current login role from MyApplication.dbCropDetail and dbMedia, then restores the radio,
 * the fields and the photo slots. Radio changes, non-blank area or remark text and later NA type
 * picks rebuild the record into companion lists and then insert or update the draft row. Photo
 * captures and removals rewrite the plot's media rows for the record's unique id. The camera path
 * runs from onClick through the permission checks and takePic to handleCameraResult, which scales
 * each shot to 512 px wide and stamps it before storing it. Next validates the input and navigates
 * on with the balance area, mode and reason; the companion fields are shared public state that
 * setInitArrayListAndClickListner resets on every view creation.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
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
import android.util.Log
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
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.data.apimodel.NATypeListModel
import com.syrizo.agristack.data.apimodel.UnitNameModel
import com.syrizo.agristack.databinding.FragmentCropSurveyUtilizedAreaDetailsBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.main.adapter.NATypeAdapter
import com.syrizo.agristack.ui.main.adapter.UnitTypeAdapter
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.Const.Companion.AREA_TYPE_UNUTILIZED
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Acts as the click listener for the three camera tiles, the three remove icons and the rlSpn row;
 * all of these clicks are routed through onClick by id.
 */
class CropSurveyUtilizedAreaDetailsFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentCropSurveyUtilizedAreaDetailsBinding
    lateinit var fileUtil: FileUtil
    /**
     * Holds the JPEG bytes of stored photos and is filled only by setData. A row is added only
     * when its media_name is non-null, so index i here matches index i of mediaLocalModelList and
     * feeds photo slot i.
     */
    lateinit var mediaNameList: ArrayList<ByteArray>
    private var naTypeList: ArrayList<NATypeListModel>? = null
    /**
     * A value of 0 means no NA type. setUtilizedArea refuses to continue while it is 0, and a
     * stored record with a null naTypeId also falls back to 0.
     */
    var naTypeId: Int = 0
    /**
     * Holds the balance area minus the entered area, as computed in checkValidationAndSaveInDraft.
     */
    var area = 0f
    /**
     * Starts as the id of the first unit from dbUnitName, and the unit spinner changes it. A value
     * of 0 stops setUtilizedArea with a select-unit error.
     */
    var cropSurveyUnitId: Int = 0
    /**
     * Read from the "mode_id" argument, and a 0 is turned into 1. Mode 2 fills the area with the
     * whole balance, locks the area field and the No radio, and stops setData from restoring a
     * stored area or choosing No.
     */
    var modeID: Int = 0
    var reasonID: Int = 0
    var areaDefaultValue: Float = 0f
    var addedArea : Float = 0f
    var unitNameList: ArrayList<UnitNameModel> = ArrayList()
    var cropSurveyOwnerAreaModelList = ArrayList<CropSurveyOwnerAreaModel>()
    /**
     * Set only for the surveyor role, from the row stored under mPrefs.reviewNo. When non-null it
     * replaces unutilizedDataFromDB in setData and after Next. When mPrefs.reviewNo is 2, it alone
     * decides between update and insert.
     */
    var unutilizedDataFromDBReview2: CropDataModel? = null
    /**
     * Each path is the output URI given to the camera for one slot. They are saved in
     * onSaveInstanceState so that a result arriving after the fragment is recreated can still read
     * the picture.
     */
    private var filePath1: Uri? = null
    private var filePath2: Uri? = null
    private var filePath3: Uri? = null
    /**
     * Maps slot index 0 to 2 to the MediaLocalModel shown in that slot, so that a new capture or a
     * removal can drop the right entry from the lists.
     */
    private val photoSlots = PhotoSlots()
    /**
     * True while the slot holds a photo. setUtilizedArea needs at least one of these flags before
     * it saves.
     */
    var camera1 = false
    var camera2 = false
    var camera3 = false
    var cameradataBase1 = false
    var cameradataBase2 = false
    var cameradataBase3 = false
    private val selectedImages = HashMap<String, String>()
    /**
     * handleCameraResult accepts a result only when the key still equals its literal, and onClick
     * sets each key to that literal before it launches the camera.
     */
    private var IMAGE_KEY_photo1 = "image_1"
    private var IMAGE_KEY_photo2 = "image_2"
    private var IMAGE_KEY_photo3 = "image_3"
    /**
     * Holds the slot (1, 2 or 3) of the capture in progress. takePic uses it to choose the output
     * URI and handleCameraResult uses it to choose the slot. Any other value makes a camera result
     * be ignored.
     */
    private var camRequest = 0
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Read from the "vacant" argument; in the shown code it is only stored.
     */
    var vacantAreaBundle = 0f

    /**
     * Keeps the pending capture URIs and slot across recreation, because the camera activity can
     * run while this fragment is destroyed and rebuilt.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("filePath1", filePath1)
        outState.putParcelable("filePath2", filePath2)
        outState.putParcelable("filePath3", filePath3)
        outState.putInt("camRequest", camRequest)
    }

    /**
     * Both result launchers are registered here because registerForActivityResult has to be called
     * before the fragment is started. Registering them later, for example in a click handler,
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            filePath1 = it.getParcelable("filePath1")
            filePath2 = it.getParcelable("filePath2")
            filePath3 = it.getParcelable("filePath3")
            // When no saved state exists, camRequest keeps its default of 0, so a result that
            // arrives with no slot is ignored.
            camRequest = it.getInt("camRequest", camRequest)
        }
        // FileUtil is built once for each fragment instance and is used for decoding and path
        // lookups in setData and handleCameraResult.
        fileUtil = FileUtil(mActivity)
        // Handle permision
        onPermissionResult()
        // handle result
        createOnActivityResult()
    }

    /**
     * init runs every time the view is created, so the companion lists are reset and the stored
     * draft is read again when the user returns to this screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCropSurveyUtilizedAreaDetailsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * The order matters. initData reads the arguments and sets modeID, which setData checks.
     * setInitArrayListAndClickListner clears the shared lists, registers the text watchers and
     * builds naTypeList, which setData's returnSelectPosition needs, so setData must come last.
     */
    private fun init() {
        initData()
        getOwnerDetails()
        setInitArrayListAndClickListner()
        setData()
    }

    /**
     * Resets the companion lists that earlier visits may have filled, then wires the listeners.
     * The watchers registered here are already active when setData writes into the fields.
     */
    private fun setInitArrayListAndClickListner() {
        cropDetail = CropData()
        cropEditDetail = CropData()
        cropDetailList = ArrayList()
        cropEditDetailList = ArrayList()
        cropModelDBList = ArrayList()
        cropModelEditDBList = ArrayList()
        unitNameList = ArrayList()
        imageArraySummuryUtilised = ArrayList()
        cropSurveyOwnerAreaModelList = ArrayList()
        //camera click listener button
        binding.rlCamera1.setOnClickListener(this@CropSurveyUtilizedAreaDetailsFragment)
        binding.rlCamera2.setOnClickListener(this@CropSurveyUtilizedAreaDetailsFragment)
        binding.rlCamera3.setOnClickListener(this@CropSurveyUtilizedAreaDetailsFragment)
        //remove camera image
        binding.ivRemoveimage.setOnClickListener(this@CropSurveyUtilizedAreaDetailsFragment)
        binding.ivRemoveimage2.setOnClickListener(this@CropSurveyUtilizedAreaDetailsFragment)
        binding.ivRemoveimage3.setOnClickListener(this@CropSurveyUtilizedAreaDetailsFragment)
        // spinner click listener
        binding.rlSpn.setOnClickListener(this@CropSurveyUtilizedAreaDetailsFragment)
        //set Array List
        setStaticArrayUnitInit()
        //set na type list
        naTypeListAdapter()
        //set remark text watcher
        setRemarkEditTextWatcher()
        // area value set text watcher
        setAreaTextWatcher()
        // radio yes and no listner
        setRadioChangeListner()
    }

    /**
     * Picks the stored record for the login role. The verifier reads review 3 and the inspection
     * officer reads review 5. The surveyor reads both the request's reviewNo and mPrefs.reviewNo,
     * and the second wins when present. The UI is then restored from that record, or
     * setDefaultData starts a new one.
     */
    private fun setData() {
        imageArraySummuryUtilised.clear()
        // A login_type that matches none of the three roles leaves unutilizedDataFromDB as it was,
        // which may be a value an earlier screen left in this shared field.
        if (mPrefs.login_type == getString(R.string.verifier)) {
            unutilizedDataFromDB =
                MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    1,
                    3,
                    0,
                    0
                )
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            unutilizedDataFromDB =
                MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    1,
                    5,
                    0,
                    0
                )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {
            unutilizedDataFromDB =
                MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!, 1,
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!, 0, 0)
            unutilizedDataFromDBReview2 =
                MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    1,
                    mPrefs.reviewNo,
                    0,
                    0
                )

        }

        // A record stored under mPrefs.reviewNo takes precedence over the one stored under the
        // request's reviewNo.
        if (unutilizedDataFromDBReview2 != null) {
            unutilizedDataFromDB = unutilizedDataFromDBReview2
        }

        if (unutilizedDataFromDB != null) {
            // The record's uniqueId becomes uniqueIdUtilized, the key that links this record to
            // its media rows in dbMedia.
            uniqueIdUtilized = unutilizedDataFromDB?.uniqueId.toString()
            // setText on a non-blank remark fires the remark watcher, so restoring a stored remark
            // also saves the draft again through singleValuesSavedInDraft.
            binding.edtRemark.setText(unutilizedDataFromDB?.remark)

            try {
                // A null naTypeId makes !! throw, and the catch maps that case to 0, meaning no NA
                // type.
                naTypeId = unutilizedDataFromDB?.naTypeId!!
            } catch (e: Exception
            ) {
                naTypeId = 0
            }
            // returnSelectPosition gives index 0 when the id is not in the list, so an unknown or
            // zero id shows the first NA type.
            binding.spnNaType?.spnSelection?.setSelection(returnSelectPosition())
            // The No layout is restored only when the record says false and the mode is not 2. In
            // mode 2 the Yes layout is always shown.
            if ((unutilizedDataFromDB?.isUnutilizedArea == false) && modeID != 2) {
                binding.radioNo.isChecked = true
                binding.txtUtilizedArea.visibility = View.GONE
                binding.layoutUtilizedArea.visibility = View.GONE
                binding.llNaType.visibility = View.GONE
                binding.txtUtilizedAreaStar.visibility = View.GONE
                binding.txtTakePhoto.visibility = View.GONE
                binding.txtTakePhotoStar.visibility = View.GONE
                binding.layoutTakePhoto.visibility = View.GONE
                buttonNextEnabledOrNot(true)
            } else {
                binding.radioYes.isChecked = true
                binding.txtUtilizedArea.visibility = View.VISIBLE
                binding.layoutUtilizedArea.visibility = View.VISIBLE
                binding.llNaType.visibility = View.VISIBLE
                binding.txtUtilizedAreaStar.visibility = View.VISIBLE
                binding.txtTakePhoto.visibility = View.VISIBLE
                binding.txtTakePhotoStar.visibility = View.VISIBLE
                binding.layoutTakePhoto.visibility = View.VISIBLE
                buttonNextEnabledOrNot(true)
                if (modeID != 2) {
                    if (unutilizedDataFromDB?.area != null) {
                        // This runs only outside mode 2, because in mode 2 initData has already
                        // filled the field with the balance. The non-empty text also fires the
                        // area watcher, which saves the draft again.
                        binding.tvArea.setText(String.format("%.4f", unutilizedDataFromDB?.area))
                    }
                }
                // Loads every media row stored under this record's unique id. Each row carries
                // JPEG bytes in media_name and a file name in media_url.
                mediaData =
                    MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdUtilized)

                // The companion lists survive between visits, so they are emptied before the
                // stored photos are loaded into them again.
                mediaLocalModelList.clear()
                photoSlots.clear()
                if (mediaData != null) {
                    mediaNameList = ArrayList()
                    mediaNameList.clear()
                    if (mediaData.size > 0) {
                        for (i in 0 until mediaData.size) {
                            if (mediaData[i].media_name != null) {
                                mediaLocalModel = MediaLocalModel()
                                // Whitespace is removed from the stored URL before it is copied
                                // into the local model.
                                mediaLocalModel.media_url = mediaData[i].media_url.replace("\\s".toRegex(), "")
                                mediaLocalModel.media_name = mediaData[i].media_name!!
                                mediaLocalModel.plot_id = mediaData[i].plot_id
                                mediaLocalModel.cropUniqueId = uniqueIdUtilized
                                mediaLocalModelList.add(mediaLocalModel)
                                mediaNameList.add(mediaData[i].media_name!!)
                            }
                        }
                    }
                }

                imageArraySummuryUtilised.clear()
                // Slot 0 is filled from the first stored photo when its byte array is not empty.
                // An image that fails to decode shows the camera icon but is still counted, so
                // camera1 becomes true either way.
                if (mediaNameList.size > 0) {
                    if (mediaNameList[0].size != 0)
                    {
                        binding.rlSubcamera1.visibility = View.GONE
                        binding.ivCamera1.visibility = View.VISIBLE
                        val bitmap =
                            fileUtil.decodeBitmap(mediaNameList[0])
                        if (bitmap != null) {
                            Glide.with(this)
                                .asBitmap()
                                .load(bitmap)
                                .clone()
                                .into(binding.ivCamera1)
                        } else {
                            Glide.with(this).load(R.drawable.ic_camera).clone()
                                .into(binding.ivCamera1)
                        }
                        imageArraySummuryUtilised.add(mediaNameList[0])
                        // photoSlots[0] points at the same model that was added to
                        // mediaLocalModelList, so a later capture or removal in slot 0 drops this
                        // stored photo.
                        photoSlots[0] = mediaLocalModelList[0]
                        camera1 = true
                    }

                }
                // Same steps for slot 1, using the second stored photo. Photos past the third are
                // loaded into the lists but are not placed in any slot.
                if (mediaNameList.size > 1) {
                    if (mediaNameList[1].size != 0) {
                        binding.rlSubcamera2.visibility = View.GONE
                        binding.ivCamera2.visibility = View.VISIBLE
                        val bitmap = fileUtil.decodeBitmap(mediaNameList[1])
                        if (bitmap != null) {
                            Glide.with(this)
                                .asBitmap()
                                .load(bitmap)
                                .clone()
                                .into(binding.ivCamera2)
                        } else {
                            Glide.with(this).load(R.drawable.ic_camera).clone()
                                .into(binding.ivCamera2)
                        }
                        imageArraySummuryUtilised.add(mediaNameList[1])
                        photoSlots[1] = mediaLocalModelList[1]
                        camera2 = true
                    }

                }
                // Same steps for slot 2, using the third stored photo.
                if (mediaNameList.size > 2) {
                    if (mediaNameList[2].size != 0) {
                        binding.rlSubcamera3.visibility = View.GONE
                        binding.ivCamera3.visibility = View.VISIBLE
                        val bitmap = fileUtil.decodeBitmap(mediaNameList[2])
                        if (bitmap != null) {
                            Glide.with(this)
                                .asBitmap()
                                .load(bitmap)
                                .clone()
                                .into(binding.ivCamera3)
                        } else {
                            Glide.with(this).load(R.drawable.ic_camera).clone()
                                .into(binding.ivCamera3)
                        }
                        imageArraySummuryUtilised.add(mediaNameList[2])
                        photoSlots[2] = mediaLocalModelList[2]
                        camera3 = true
                    }

                }
            }
        } else {
            // No stored record exists for this role and plot, so a new unique id is created for
            // the record and its photos.
            setDefaultData()
        }


    }

    /**
     * Calls checkYesORNoSelectedAndSaveINDraft with false, so only the Next button state is
     * updated and nothing is written until the user edits something.
     */
    private fun setDefaultData() {
        uniqueIdUtilized = UUID.randomUUID().toString()
        checkYesORNoSelectedAndSaveINDraft(false)
    }

    private fun setRadioChangeListner() {
        // The radio change is handled by a listener object built with this fragment and the code
        // 4.
        binding.radioGroup.setOnCheckedChangeListener(SurveyRadioCheckListener(this, 4))
    }

    /**
     * Runs when No is chosen. It empties the in-memory image list and deletes the media rows for
     * this plot, the request's reviewNo and uniqueIdUtilized, making one delete call for each
     * media row the plot has.
     */
    private fun noButtonClick() {
        imageArraySummuryUtilised.clear()
        val mediaArray =
            MyApplication.dbMedia.getMedia(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
            )
        for (s in mediaArray.indices) {
            MyApplication.dbMedia.deleteDataImage(
                mediaArray[s].plot_id,
                MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                uniqueIdUtilized
            )
        }
    }

    /**
     * Linear search for naTypeId in naTypeList. For example, ids [5, 8, 2] with naTypeId 8 give 1,
     * while naTypeId 0 gives 0. A null list throws on !!, and the catch also returns 0.
     */
    private fun returnSelectPosition(): Int {
        var selectpos = 0
        try {
            val endIndex = naTypeList?.size!!
            for (index in 0 until endIndex) {
                if (naTypeId == naTypeList?.get(index)?.naTypeId) {
                    selectpos = index
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return selectpos
    }

    /**
     * Mirrors mediaLocalModelList into dbMedia. The rows for this unique id are deleted first and
     * then every current model is inserted under the request's reviewNo, so the table matches the
     * list after each capture or removal.
     */
    private fun imageSaveInDraft() {
        val mediaArray =
            MyApplication.dbMedia.getMedia(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
            )
        for (s in mediaArray.indices) {
            MyApplication.dbMedia.deleteDataImage(
                mediaArray[s].plot_id,
                MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                uniqueIdUtilized
            )
        }
        try {
            // An empty list leaves no media rows for this record, which is the state after the
            // last photo is removed.
            if (mediaLocalModelList.size > 0) {
                for (l in mediaLocalModelList.indices) {
                    MyApplication.dbMedia.insertData(
                        mediaLocalModelList[l],
                        MyTaskFragment.addCropSurveyRequestModel?.reviewNo,
                    )

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The launcher is registered once per instance. Its result map goes to handlePermissionResult.
     */
    private fun onPermissionResult() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                handlePermissionResult(it)
            }
    }

    /**
     * Storage is optional: a camera grant alone is enough. With both granted, cameraPermission
     * checks again before opening the camera; with camera alone the picture is taken directly.
     */
    fun handlePermissionResult(isGranted: Map<String, Boolean>) {
        // A permission missing from the result map counts as not granted. On API 33+ only CAMERA
        // is requested, so a grant there reaches takePic through the camera-only branch.
        val isCameraGranted = isGranted[Manifest.permission.CAMERA] ?: false
        val isStorageGranted = isGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false
        if (isCameraGranted && isStorageGranted) {
            cameraPermission()
        } else if (isCameraGranted) {
            takePic()
        } else {
            Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * From API 33 (TIRAMISU) only the camera permission is checked. Below it both camera and
     * WRITE_EXTERNAL_STORAGE must be granted before takePic runs, and otherwise the missing
     * permissions are requested.
     */
    private fun cameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                askForCameraStoragePermission()
            } else {
                takePic()
            }
        } else {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                takePic()
                return
            }
            askForCameraStoragePermission()
        }
    }

    /**
     * Below API 33 the loop launches one request for both permissions as soon as either is
     * missing, and break stops a second launch. When both are already granted nothing is launched.
     * From API 33 a camera-only request is always launched.
     */
    private fun askForCameraStoragePermission() {

        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraPermission = arrayOf(
            Manifest.permission.CAMERA,
        )

        // Check Android version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // On Android versions < 13, request both camera and storage permissions
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissionLauncher.launch(permissions)
                    break
                }
            }
        } else {
            // On Android 13 and greater, request only the camera permission
            requestPermissionLauncher.launch(cameraPermission)
        }

    }

    /**
     * Reached from onClick when the camera permission is missing. It shows a rationale dialog when
     * the system asks for one, and otherwise requests the permissions directly.
     */
    private fun notPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialog.Builder(context)
                .setMessage("Need camera permission to capture image. Please provide permission to access your camera.")
                .setPositiveButton("OK") { di, which -> requestCameraPermissionFromDialog(di, which) }
                .setNegativeButton("Cancel") { di, which -> dismissPermissionDialog(di, which) }
                .create().show()
        } else {
            // Request camera permission
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                201
            )
        }
    }

    /**
     * The dialog's OK action. It closes the dialog and asks for the camera permission only, with
     * the same request code 201 as notPermission.
     */
    fun requestCameraPermissionFromDialog(di: DialogInterface, which: Int) {
        di.dismiss()
        ActivityCompat.requestPermissions(requireActivity(), arrayOf(
            Manifest.permission.CAMERA), 201)
    }

    /**
     * Registered in onCreate together with the permission launcher. Every camera result goes to
     * handleCameraResult.
     */
    private fun createOnActivityResult() {
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleCameraResult(it)
            }
    }

    /**
     * Handles a camera result for the slot in camRequest; results that are not RESULT_OK are
     * ignored. The full picture is read from the slot's URI, saved to the gallery, read back as
     * bytes, scaled, stamped, shown, compressed to JPEG and appended to the lists. The slot's
     * previous photo is then replaced and the media rows are rewritten. Any exception shows the
     * filenotfound toast.
     */
    fun handleCameraResult(result: ActivityResult) {
        try {
            var capturedBitmap: Bitmap?
            if (camRequest == 1 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo1 == "image_1") {
                binding.rlSubcamera1.visibility = View.GONE
                binding.ivCamera1.visibility = View.VISIBLE
                binding.ivRemoveimage.visibility = View.VISIBLE
                binding.constrainErrorCamara.visibility = View.GONE
                // Reads the full-size picture the camera wrote to filePath1. That URI must have
                // been set by takePic or restored in onCreate.
                capturedBitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver,
                        filePath1)
                val bytes = ByteArrayOutputStream()
                capturedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                // The picture is written to the gallery through Const, and the returned URI is
                // turned into a file path. A null path makes File(imageFilePath!!) throw, which
                // ends in the filenotfound toast.
                val filepath = Const.saveBitmapToGallery(mActivity, capturedBitmap)
                val imageFilePath = fileUtil.getRealPathFromUri(mActivity, filepath)
                val imageFile = File(imageFilePath!!)

                val bytearray =
                    fileUtil.getBitmapFromUri(Uri.fromFile(imageFile), requireActivity())
                val decodebitmap = if (bytearray != null)
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(imageFile),
                            requireActivity()),
                        0,
                        bytearray.size,
                    )
                else
                    null

                // A failed decode stops here with a toast, before any list or slot changes,
                // although the tile views above have already been switched to the photo state.
                if (decodebitmap == null) {
                    Toast.makeText(mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT).show()
                    return
                }
                // The width is fixed at 512 and the height keeps the aspect ratio. For example,
                // 4000x3000 gives 512/4000*3000 = 384, and 3000x4000 gives 682.67, which truncates
                // to 682.
                val scaledSize = 512
                val outputX: Int = scaledSize
                val outputY = (outputX / decodebitmap.width.toDouble() * decodebitmap.height).toInt()
                val outputBm: Bitmap =
                    Bitmap.createScaledBitmap(decodebitmap, outputX, outputY, true)

                val fstopValue = MyUtilsManager.getFocalValue(requireContext())
                MyUtilsManager.getCameraFocalLength(requireContext())

                // Stamps the focal value, the current date and time and the map coordinates on the
                // scaled picture. See writeTextOnBitmap.
                val updateBitmap: Bitmap? = writeTextOnBitmap(outputBm, fstopValue)
                Glide.with(this)
                    .asBitmap()
                    .load(updateBitmap)
                    .clone()
                    .into(binding.ivCamera1)

                // The gallery copy is deleted once it has been read. Only its file name is kept,
                // in media_url, while the stamped JPEG bytes are kept in media_name.
                Const.deleteImageFromLocalPath(imageFile)
                var byteArray: ByteArray
                ByteArrayOutputStream().apply {
                    updateBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, this)
                    byteArray = toByteArray()
                }

                // The model stores the plot id from the current request, so
                // MyTaskFragment.addCropSurveyRequestModel and its farmlandPlotRegisterId must be
                // non-null here.
                mediaLocalModel = MediaLocalModel().apply {
                    media_url = imageFile.name
                    plot_id = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                    media_name = byteArray
                    cropUniqueId = uniqueIdUtilized
                }

                // The new capture is appended first, and deleteOldImageFromArrayList then drops
                // the slot's previous entry from both lists. The lists therefore end with one
                // entry per filled slot.
                mediaLocalModelList.add(mediaLocalModel)
                imageArraySummuryUtilised.add(byteArray)

                Log.e("imageutlizedCamera1", "UniqueID: " + uniqueIdUtilized + " image size " + imageArraySummuryUtilised.size)
                deleteOldImageFromArrayList(0)
                // The media table is rewritten only after the slot has been swapped, so the old
                // photo's row is not inserted again.
                imageSaveInDraft()
                camera1 = true
                cameradataBase1 = false

            } else if (camRequest == 2 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo2 == "image_2") {

                binding.rlSubcamera2.visibility = View.GONE
                binding.ivCamera2.visibility = View.VISIBLE
                binding.ivRemoveimage2.visibility = View.VISIBLE
                binding.constrainErrorCamara.visibility = View.GONE
                // Reads the picture the camera wrote to filePath2 for slot 2.
                capturedBitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver,
                        filePath2)
                val bytes = ByteArrayOutputStream()
                capturedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                val filepath = Const.saveBitmapToGallery(mActivity, capturedBitmap)
                val imageFilePath = fileUtil.getRealPathFromUri(mActivity, filepath)
                val imageFile = File(imageFilePath!!)

                val bytearray =
                    fileUtil.getBitmapFromUri(Uri.fromFile(imageFile), requireActivity())
                val decodebitmap = if (bytearray != null)
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(imageFile),
                            requireActivity()),
                        0,
                        bytearray.size,
                    )
                else
                    null

                if (decodebitmap == null) {
                    Toast.makeText(mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT).show()
                    return
                }

                val scaledSize = 512
                val outputX: Int = scaledSize
                // Same aspect-ratio scaling as slot 1: the width is 512 and the height is 512
                // divided by the width, times the height, truncated.
                val outputY = (outputX / decodebitmap.width.toDouble() * decodebitmap.height).toInt()
                val outputBm: Bitmap =
                    Bitmap.createScaledBitmap(decodebitmap, outputX, outputY, true)

                val fstopValue = MyUtilsManager.getFocalValue(requireContext())
                val updateBitmap: Bitmap? = writeTextOnBitmap(outputBm, fstopValue)
                Glide.with(this)
                    .asBitmap()
                    .load(updateBitmap)
                    .clone()
                    .into(binding.ivCamera2)

                Const.deleteImageFromLocalPath(imageFile)
                var byteArray: ByteArray
                ByteArrayOutputStream().apply {
                    updateBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, this)
                    byteArray = toByteArray()
                }
                mediaLocalModel = MediaLocalModel().apply {
                    plot_id = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                    media_url = imageFile.name
                    media_name = byteArray
                    cropUniqueId = uniqueIdUtilized

                }
                mediaLocalModelList.add(mediaLocalModel)
                imageArraySummuryUtilised.add(byteArray)

                Log.e("imageutlizedCamera2", "UniqueID: " + uniqueIdUtilized + " image size " + imageArraySummuryUtilised.size)

                // Replaces slot index 1. The camera flags are set before the media table is
                // rewritten, and neither step depends on the other.
                deleteOldImageFromArrayList(1)
                camera2 = true
                cameradataBase2 = false
                imageSaveInDraft()
            } else if (camRequest == 3 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo3 == "image_3") {

                binding.rlSubcamera3.visibility = View.GONE
                binding.ivCamera3.visibility = View.VISIBLE
                binding.ivRemoveimage3.visibility = View.VISIBLE
                binding.constrainErrorCamara.visibility = View.GONE
                capturedBitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver,
                        filePath3)
                val bytes = ByteArrayOutputStream()
                capturedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                val filepath = Const.saveBitmapToGallery(mActivity, capturedBitmap)
                val imageFilePath = fileUtil.getRealPathFromUri(mActivity, filepath)
                val imageFile = File(imageFilePath!!)

                val bytearray =
                    fileUtil.getBitmapFromUri(Uri.fromFile(imageFile), requireActivity())
                val decodebitmap = if (bytearray != null)
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(imageFile),
                            requireActivity()),
                        0,
                        bytearray.size,
                    )
                else
                    null

                if (decodebitmap == null) {
                    Toast.makeText(mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT).show()
                    return
                }
                val scaledSize = 512
                val outputX: Int = scaledSize
                val outputY = (outputX / decodebitmap.width.toDouble() * decodebitmap.height).toInt()
                val outputBm: Bitmap =
                    Bitmap.createScaledBitmap(decodebitmap, outputX, outputY, true)

                val fstopValue = MyUtilsManager.getFocalValue(requireContext())
                val updateBitmap: Bitmap? = writeTextOnBitmap(outputBm, fstopValue)
                Glide.with(this)
                    .asBitmap()
                    .load(updateBitmap)
                    .clone()
                    .into(binding.ivCamera3)

                Const.deleteImageFromLocalPath(imageFile)
                var byteArray: ByteArray
                ByteArrayOutputStream().apply {
                    updateBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, this)
                    byteArray = toByteArray()
                }
                mediaLocalModel = MediaLocalModel().apply {
                    plot_id = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                    media_url = imageFile.name
                    media_name = byteArray
                    cropUniqueId = uniqueIdUtilized
                }
                mediaLocalModelList.add(mediaLocalModel)
                imageArraySummuryUtilised.add(byteArray)

                Log.e("imageutlizedCamera3", "UniqueID: " + uniqueIdUtilized + " image size " + imageArraySummuryUtilised.size)
                // Replaces slot index 2, then rewrites the media rows for this record.
                deleteOldImageFromArrayList(2)
                imageSaveInDraft()
                camera3 = true
                cameradataBase3 = false
            }


        } catch (e: Exception) {
            Toast.makeText(getContext(), mActivity.getString(R.string.filenotfound), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Called right after the new capture has been appended to both lists: the image the slot held
     * before is removed from them, and the slot now holds the new capture.
     */
    private fun deleteOldImageFromArrayList(pos: Int) {
        // The slot's old entry is removed through removeSlotImage before the slot is pointed at
        // the model handleCameraResult just built and appended.
        removeSlotImage(pos)
        photoSlots[pos] = mediaLocalModel
    }

    /**
     * Passes both lists to photoSlots.remove, so the slot's entry is looked up in
     * mediaLocalModelList and in imageArraySummuryUtilised together.
     */
    private fun removeSlotImage(pos: Int) = photoSlots.remove(pos, mediaLocalModelList, imageArraySummuryUtilised)

    /**
     * Fills cropSurveyOwnerAreaModelList with four fixed measure types numbered 0 to 3. The unit
     * spinner, however, is fed from unitNameList, which holds the single unit read from
     * dbUnitName.
     */
    private fun setStaticArrayUnitInit() {
        val unitModel = CropSurveyOwnerAreaModel()
        unitModel.measureType = "Unit"
        unitModel.cropArea = 0
        cropSurveyOwnerAreaModelList.add(unitModel)
        val hectareModel = CropSurveyOwnerAreaModel()
        hectareModel.measureType = "Ha"
        hectareModel.cropArea = 1
        cropSurveyOwnerAreaModelList.add(hectareModel)
        val squareModel = CropSurveyOwnerAreaModel()
        squareModel.measureType = "sqr"
        squareModel.cropArea = 2
        cropSurveyOwnerAreaModelList.add(squareModel)
        val meterModel = CropSurveyOwnerAreaModel()
        meterModel.measureType = "mtr"
        meterModel.cropArea = 3
        cropSurveyOwnerAreaModelList.add(meterModel)

        // dbUnitName.unitName gives one model, so the list normally has one entry and the default
        // unit id and name come from it.
        unitNameList.add(MyApplication.dbUnitName.unitName)
        if (unitNameList.size > 0){
            cropSurveyUnitId = unitNameList[0].id
            // The chosen unit name is also written to mPrefs.unitNameUtilized, both for this
            // default and for each later spinner selection.
            mPrefs.unitNameUtilized = unitNameList[0].name.toString()
            binding.txtUnitName.text = unitNameList[0].name.toString()
        }

        val areaAdapter =
            UnitTypeAdapter(
                requireContext(),
                unitNameList,
            )
        binding.spnSelection1.adapter = areaAdapter
        binding.spnSelection1.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // The position indexes the adapter's dataSource, which was built from
                // unitNameList. Choosing any item also hides the unit error shown by
                // setUtilizedArea.
                cropSurveyUnitId = areaAdapter.dataSource[position].id
                mPrefs.unitNameUtilized = areaAdapter.dataSource[position].name.toString()
                binding.constrainErrorName.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // The touch listener replaces the spinner's own touch handling; see
        // handleUnitSpinnerTouch.
        binding.spnSelection1.setOnTouchListener { view, motionEvent ->
            handleUnitSpinnerTouch(view, motionEvent)
        }
    }

    /**
     * Hides the keyboard opened for the area field and then opens the spinner. Returning true
     * consumes the event, so the spinner's default touch handling does not run.
     */
    fun handleUnitSpinnerTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        val mgr = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(binding.tvArea.windowToken, 0)
        binding.spnSelection1.performClick()
        return true
    }

    /**
     * The watcher ignores blank text. Clearing the area therefore does not update the Next button
     * or the draft; only non-empty text does.
     */
    private fun setAreaTextWatcher() {
        binding.tvArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!binding.tvArea.text.toString().isBlank()) {
                    // Passing true refreshes the Next button and also saves the draft through
                    // singleValuesSavedInDraft.
                    checkYesORNoSelectedAndSaveINDraft(true)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Reloads the stored record for the login role, then rebuilds and saves the draft with no
     * navigation. It is called on every non-blank remark or area edit and on NA type changes after
     * the first.
     */
    private fun singleValuesSavedInDraft() {
        cropModelEditDBList.clear()
        if (mPrefs.login_type == getString(R.string.verifier)) {
            unutilizedDataFromDB =
                MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    1,
                    3,
                    0,
                    0
                )
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            unutilizedDataFromDB =
                MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    1,
                    5,
                    0,
                    0
                )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {
            // Unlike setData, this branch does not copy unutilizedDataFromDBReview2 into
            // unutilizedDataFromDB. saveInDraftAndMoveNext checks each field separately, depending
            // on mPrefs.reviewNo.
            unutilizedDataFromDB =
                MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!, 1,
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!, 0, 0)
            unutilizedDataFromDBReview2 =
                MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    1,
                    mPrefs.reviewNo,
                    0,
                    0
                )

        }

        checkValidationAndSaveInDraft(false)
    }

    /**
     * On Yes, Next is enabled only when the area text is non-empty; on No it is always enabled.
     * The activity check skips the No path when the fragment is detached.
     */
    private fun checkYesORNoSelectedAndSaveINDraft(isSaveInDraft: Boolean) {
        if (binding.radioYes.isChecked){
            if (binding.tvArea.text.toString().length == 0){
                buttonNextEnabledOrNot(false)
            }else{
                buttonNextEnabledOrNot(true)
            }
        } else {
            if (activity != null) {
                buttonNextEnabledOrNot(true)
            }
        }
        if (isSaveInDraft) {
            singleValuesSavedInDraft()
        }
    }

    /**
     * Reads the owners from the NA-plot table when Const.isFromNaPlots is set, and from the
     * regular table otherwise. A null plot id makes !! throw. An empty list shows "-" instead of
     * the first owner's mainOwner.
     */
    private fun getOwnerDetails() {
        val getOwnerDetailList: ArrayList<FarmOwnerDetail> = if (Const.isFromNaPlots) {
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId?.let {
                MyApplication.dbOwnerDetailNaPlot.getOwnerDetailWithPlotId(it)
            }!!
        } else {
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId?.let {
                MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it)
            }!!
        }
        if (getOwnerDetailList.size > 0) {
            binding.tvFarmerName.text = getOwnerDetailList[0].mainOwner
        } else {
            binding.tvFarmerName.text = "-"
        }
    }

    /**
     * Next and Back each get a listener object built with this fragment and the codes 0 and 1.
     */
    private fun buttonBackAndNextButtonClickedListner() {
        binding.layoutBottom.btnNext.setOnClickListener(CropSurveyUtilizedAreaClickListener(this, 0))

        binding.layoutBottom.btnBack.setOnClickListener(CropSurveyUtilizedAreaClickListener(this, 1))
    }

    /**
     * Next handler used while the Yes fields are hidden. The record is built without area, NA type
     * or photos, and the branch taken depends on the mPrefs flags reassign and isStartSurvey. With
     * neither flag set, nothing is added, and insertLocalDataInDatabase receives an empty
     * cropModelEditDBList.
     */
    private fun setNotUntilizedArea() {
        cropModelEditDBList.clear()

        // reassign with isStartSurvey adds fresh objects to all three lists. Only
        // cropEditDataModel gets cropUniqueID, and editLocalDataInDatabase reads that list.
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            val cropDetail = CropData().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                remark = binding.edtRemark.text.toString()
                unit = cropSurveyUnitId
                wasteArea = false
                harvestedArea = false
                areaTypeId = AREA_TYPE_UNUTILIZED
            }
            cropDetailList.add(cropDetail)

            cropDataModel = CropDataModel().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                areaTypeId = AREA_TYPE_UNUTILIZED
            }
            cropDataModel.remark = binding.edtRemark.text.toString()
            cropModelDBList.add(cropDataModel)
            cropEditDataModel = CropDataModel().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                areaTypeId = AREA_TYPE_UNUTILIZED
            }
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.cropUniqueID = uniqueIdUtilized
            cropModelEditDBList.add(cropEditDataModel)

        } else if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            cropEditDetail.isUnutilizedArea = binding.radioYes.isChecked
            cropEditDetail.remark = binding.edtRemark.text.toString()
            cropEditDetail.unit = cropSurveyUnitId
            cropEditDetail.wasteArea = false
            cropEditDetail.harvestedArea = false
            cropEditDetail.areaTypeId = AREA_TYPE_UNUTILIZED
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                areaTypeId = AREA_TYPE_UNUTILIZED
            }
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.cropUniqueID = uniqueIdUtilized
            cropModelEditDBList.add(cropEditDataModel)

            val data = CropData()
            data.isUnutilizedArea = binding.radioYes.isChecked
            data.remark = binding.edtRemark.text.toString()
            data.unit = cropSurveyUnitId
            data.wasteArea = false
            data.harvestedArea = false
            data.areaTypeId = AREA_TYPE_UNUTILIZED
            cropDetailList.add(data)

        } else if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            cropEditDetail.isUnutilizedArea = binding.radioYes.isChecked
            cropEditDetail.remark = binding.edtRemark.text.toString()
            cropEditDetail.unit = cropSurveyUnitId
            cropEditDetail.wasteArea = false
            cropEditDetail.harvestedArea = false
            cropEditDetail.areaTypeId = AREA_TYPE_UNUTILIZED
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                areaTypeId = AREA_TYPE_UNUTILIZED
            }
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.cropUniqueID = uniqueIdUtilized
            cropModelEditDBList.add(cropEditDataModel)

            val data = CropData()
            data.isUnutilizedArea = binding.radioYes.isChecked
            data.remark = binding.edtRemark.text.toString()
            data.unit = cropSurveyUnitId
            data.wasteArea = false
            data.harvestedArea = false
            data.areaTypeId = AREA_TYPE_UNUTILIZED
            cropDetailList.add(data)
        }

        // Every branch parses the area field the same way: empty text gives 0, and otherwise
        // toFloat is used.
        if (unutilizedDataFromDB != null) {
            if (unutilizedDataFromDB!!.isUnutilizedArea == false) {
                utilizedEnterdArea =
                    if (binding.tvArea.text.toString().length == 0) 0f else binding.tvArea.text.toString()
                        .toFloat()
            } else {
                utilizedEnterdArea =
                    if (binding.tvArea.text.toString().length == 0) 0f else binding.tvArea.text.toString()
                        .toFloat()
            }
        } else {
            utilizedEnterdArea =
                if (binding.tvArea.text.toString().length == 0) 0f else binding.tvArea.text.toString()
                    .toFloat()
        }

        // initData wrote the total with the default locale's "%.04f", which may use a comma.
        // Replacing ',' with '.' makes "12,5000" parse as 12.5, which is then written back as
        // "12.5".
        utilizedArea = binding.tvTotalArea.text.toString().replace(',', '.').toFloat()
        binding.tvTotalArea.text = utilizedArea.toString()
        // Always navigates on, because it passes true.
        saveInDraftAndMoveNext(true)
    }

    /**
     * The one-element array lets the anonymous listener change the flag. The first callback,
     * caused by setting the adapter, updates naTypeId without saving, and later picks also save
     * the draft.
     */
    private fun naTypeListAdapter() {
        naTypeList = MyApplication.dbNAType.allNATypeList
        val isSelected = booleanArrayOf(false)
        val naTypeAdapter = NATypeAdapter(requireContext(), naTypeList!!)
        binding.spnNaType.spnSelection.adapter = naTypeAdapter
        binding.spnNaType.spnSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    try {
                        // A null list or a null id throws on !!, and the catch resets naTypeId to
                        // 0.
                        naTypeId = naTypeList?.get(position)?.naTypeId!!
                        // the first selection comes from the adapter being set, not from the user
                        if (isSelected[0]) {
                            singleValuesSavedInDraft()
                        } else {
                            isSelected[0] = true
                        }
                    } catch (e: Exception) {
                        naTypeId = 0
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Next handler used while the Yes fields are shown. The checks run in order: NA type chosen,
     * unit chosen, at least one photo, area text present and not ".", area not above the balance,
     * and, in mode 1, area above 0. Only when all pass is the draft saved and the screen left.
     */
    private fun setUtilizedArea() {

        // A lone "." is skipped because toFloat throws on it. "1." and ".5" both parse.
        if (binding.tvArea.text.toString().trim() != "." && binding.tvArea.text.toString().isNotBlank()) {
            try {
                addedArea = binding.tvArea.text.toString().toFloat()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        if (naTypeId == 0) {
            binding.llNaType.visibility = View.VISIBLE
            Toast.makeText(requireActivity(),
                getString(R.string.please_select_na_type),
                Toast.LENGTH_LONG)
                .show()

        } else if (cropSurveyUnitId == 0) {
            binding.constrainErrorName.visibility = View.VISIBLE
            binding.constrainErrorCamara.visibility = View.GONE
            binding.layoutErrorNAme.txtErrorMessage.text = getString(R.string.select_unit)
        } else if (!camera1 && !camera2 && !camera3) {
            binding.constrainErrorCamara.visibility = View.VISIBLE
            binding.constrainErrorName.visibility = View.GONE
            binding.layoutErrorCamara.txtErrorMessage.text =
                getString(R.string.please_cature_minimum_one_image)
        } else if (binding.tvArea.text.toString().trim() != "." && binding.tvArea.text.toString().isNotBlank()) {
            // The balance is rounded to 4 decimals with Locale.US so that a dot is always used.
            // For example, a balance of 1.23456 becomes 1.2346, so 1.2346 passes and 1.2347 shows
            // the balance toast.
            if (binding.tvArea.text.toString().toFloat() > String.format(Locale.US, "%.04f", mPrefs.balanceAreaRemainig).toFloat()) {
                Toast.makeText(requireActivity(),
                    getString(R.string.balance_area_size),
                    Toast.LENGTH_LONG)
                    .show()

            } else {
                if (modeID == 1) {
                    // In mode 1 an area of 0 or less is rejected. Mode 2 prefills the whole
                    // balance, and other modes skip this check.
                    if (binding.tvArea.text.toString().toFloat() <= String.format(Locale.US, "%.04f", 0f).toFloat()) {
                        Toast.makeText(requireActivity(),
                            getString(R.string.please_enter_validation_area),
                            Toast.LENGTH_LONG)
                            .show()
                        return
                    }
                }
                // && binds tighter than ||. Since the earlier branch has already rejected unit 0,
                // this test passes whenever any slot holds a photo. The camera flags are cleared
                // only after the save and the navigation call.
                if (camera1 || camera2 || camera3 && cropSurveyUnitId != 0) {
                    saveInDraftAndMoveNext(true)
                    camera1 = false
                    camera2 = false
                    camera3 = false
                }
            }
        } else {
            Toast.makeText(requireActivity(),
                getString(R.string.please_enter_validation_area),
                Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Builds the current field values into the shared lists according to the reassign and
     * isStartSurvey flags, works out the remaining and entered areas, and saves through
     * saveInDraftAndMoveNext. mediaData is given the imageArraySummuryUtilised list itself, not a
     * copy, so later captures show up in these objects.
     */
    private fun checkValidationAndSaveInDraft(isNextButtonClick: Boolean) {

        // reassign with isStartSurvey adds three fresh objects on every call, so cropDetailList
        // and cropModelDBList grow with each draft save.
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            val cropDetail = CropData().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                naTypeId = this@CropSurveyUtilizedAreaDetailsFragment.naTypeId
                areaTypeId = AREA_TYPE_UNUTILIZED
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            }
            cropDetail.remark = binding.edtRemark.text.toString()
            cropDetail.unit = cropSurveyUnitId
            cropDetail.mediaData = imageArraySummuryUtilised
            cropDetailList.add(cropDetail)

            cropDataModel = CropDataModel().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                areaTypeId = AREA_TYPE_UNUTILIZED
                naTypeId = this@CropSurveyUtilizedAreaDetailsFragment.naTypeId
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())

            }
            cropDataModel.remark = binding.edtRemark.text.toString()
            cropDataModel.unit = cropSurveyUnitId
            cropDataModel.cropUniqueID = uniqueIdUtilized
            cropModelDBList.add(cropDataModel)

            cropEditDataModel = CropDataModel().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                naTypeId = this@CropSurveyUtilizedAreaDetailsFragment.naTypeId
                areaTypeId = AREA_TYPE_UNUTILIZED
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            }

            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.unit = cropSurveyUnitId
            cropEditDataModel.cropUniqueID = uniqueIdUtilized
            cropModelEditDBList.add(cropEditDataModel)

        } else if (mPrefs.reassign && !mPrefs.isStartSurvey) {

            cropEditDetail.isUnutilizedArea = binding.radioYes.isChecked
            cropEditDetail.wasteArea = false
            cropEditDetail.harvestedArea = false
            cropEditDetail.naTypeId = naTypeId
            cropEditDetail.areaTypeId = AREA_TYPE_UNUTILIZED
            cropEditDetail.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropEditDetail.remark = binding.edtRemark.text.toString()
            cropEditDetail.unit = cropSurveyUnitId
            cropEditDetail.mediaData = imageArraySummuryUtilised
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel().apply {
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                naTypeId = this@CropSurveyUtilizedAreaDetailsFragment.naTypeId
                areaTypeId = AREA_TYPE_UNUTILIZED
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            }

            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.unit = cropSurveyUnitId
            cropEditDataModel.cropUniqueID = uniqueIdUtilized
            cropModelEditDBList.add(cropEditDataModel)

            val data = CropData()
            data.isUnutilizedArea = binding.radioYes.isChecked
            data.wasteArea = false
            data.harvestedArea = false
            data.naTypeId = naTypeId
            data.areaTypeId = AREA_TYPE_UNUTILIZED
            data.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            data.remark = binding.edtRemark.text.toString()
            data.unit = cropSurveyUnitId
            data.mediaData = imageArraySummuryUtilised
            cropDetailList.add(data)

        } else if (!mPrefs.reassign && mPrefs.isStartSurvey) {

            cropEditDetail.isUnutilizedArea = binding.radioYes.isChecked
            cropEditDetail.wasteArea = false
            cropEditDetail.harvestedArea = false
            cropEditDetail.naTypeId = naTypeId
            cropEditDetail.areaTypeId = AREA_TYPE_UNUTILIZED
            cropEditDetail.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            cropEditDetail.remark = binding.edtRemark.text.toString()
            cropEditDetail.unit = cropSurveyUnitId
            cropEditDetail.mediaData = imageArraySummuryUtilised
            cropEditDetailList.add(cropEditDetail)

            cropEditDataModel = CropDataModel().apply {
                naTypeId = this@CropSurveyUtilizedAreaDetailsFragment.naTypeId
                isUnutilizedArea = binding.radioYes.isChecked
                wasteArea = false
                harvestedArea = false
                areaTypeId = AREA_TYPE_UNUTILIZED
                area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            }
            cropEditDataModel.remark = binding.edtRemark.text.toString()
            cropEditDataModel.unit = cropSurveyUnitId
            cropEditDataModel.cropUniqueID = uniqueIdUtilized
            cropModelEditDBList.add(cropEditDataModel)

            // In the isStartSurvey-only case, earlier entries of this area type are filtered out
            // before the new one is added, so cropDetailList holds one such entry however many
            // drafts are saved.
            cropDetailList = ArrayList(cropDetailList.filter {
                it.areaTypeId != AREA_TYPE_UNUTILIZED
            })

            val data = CropData()
            data.isUnutilizedArea = binding.radioYes.isChecked
            data.wasteArea = false
            data.harvestedArea = false
            data.naTypeId = naTypeId
            data.areaTypeId = AREA_TYPE_UNUTILIZED
            data.area = checkAreaAvailablorNot(binding.tvArea.text.toString())
            data.remark = binding.edtRemark.text.toString()
            data.unit = cropSurveyUnitId
            data.mediaData = imageArraySummuryUtilised
            cropDetailList.add(data)

        }
        // One entry is added on each call, including repeated draft saves.
        mediaTypeList.add(AREA_TYPE_UNUTILIZED)


        // area is the balance minus the entered value. For example, a balance of 2.5 with 0.75
        // entered gives 1.75, which is also stored, rounded to 4 places, in utilizedArea. A lone
        // "." leaves both unchanged.
        if (binding.tvArea.text != null && binding.tvArea.text.toString().length != 0) {
            if (binding.tvArea.text.toString().trim() != ".") {
               area = mPrefs.balanceAreaRemainig - binding.tvArea.text.toString().toFloat()
                utilizedArea = String.format(Locale.US, "%.4f", area).toFloat()
            }
        } else {
            // With no area entered, the full balance is shown and stored in both area and
            // utilizedArea.
            binding.tvTotalArea.text = mPrefs.balanceAreaRemainig.toString()
            area = mPrefs.balanceAreaRemainig
            utilizedArea = mPrefs.balanceAreaRemainig
        }

        // An empty or unparsable area becomes areaDefaultValue, which is 0 unless changed.
        utilizedEnterdArea = checkAreaAvailablorNot(binding.tvArea.text.toString())
        saveInDraftAndMoveNext(isNextButtonClick)
    }

    /**
     * Updates the stored row when one exists and cropModelEditDBList has content, and inserts
     * otherwise. When mPrefs.reviewNo is 2 the record stored under that review decides instead.
     * With isNextButtonClick, it reloads the records and navigates to the vacant area screen with
     * the balance, mode and reason.
     */
    private fun saveInDraftAndMoveNext(isNextButtonClick: Boolean) { // database enterees
        if (mPrefs.reviewNo != 2) {
            if (unutilizedDataFromDB != null && cropModelEditDBList.size > 0) { // update data
                editLocalDataInDatabase()
            } else {
                insertLocalDataInDatabase()
            }
        } else {
            if (unutilizedDataFromDBReview2 != null && cropModelEditDBList.size > 0) {
                editLocalDataInDatabase()
            } else {
                insertLocalDataInDatabase()
            }
        }

        if (isNextButtonClick) {
            if (mPrefs.login_type == getString(R.string.verifier)) {
                unutilizedDataFromDB =
                    MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                        1,
                        3,
                        0,
                        0
                    )
            } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
                unutilizedDataFromDB =
                    MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                        1,
                        5,
                        0,
                        0
                    )

            } else if (mPrefs.login_type == getString(R.string.surveyor)) {
                unutilizedDataFromDB =
                    MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!, 1,
                        MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!, 0, 0)
                unutilizedDataFromDBReview2 =
                    MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                        1,
                        mPrefs.reviewNo,
                        0,
                        0
                    )

            }

            // As in setData, the record stored under mPrefs.reviewNo replaces the one stored under
            // the request's reviewNo.
            if (unutilizedDataFromDBReview2 != null) {
                unutilizedDataFromDB = unutilizedDataFromDBReview2
            }
            val bundle = Bundle()
            // "vacant" carries mPrefs.balanceAreaRemainig itself, not the balance minus the
            // entered area.
            bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
            bundle.putInt("mode_id", modeID)
            bundle.putInt("reason_id", reasonID)

            Navigation.findNavController(binding.root)
                .navigate(R.id.action_cropSurveyUtilizedAreaDetailsFragment2_to_cropSurveyVacantAreadetails2, bundle)
        }
    }

    /**
     * Only non-blank remark text saves. Clearing the remark, including handleRadioChanged's
     * setText(""), writes nothing through this watcher.
     */
    private fun setRemarkEditTextWatcher() {
        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!binding.edtRemark.text.toString().isBlank()) {
                    singleValuesSavedInDraft()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Writes only the first entry of cropModelEditDBList into the row matched by plot id,
     * mPrefs.reviewNo, uniqueIdUtilized and the area type. naTypeId comes from the fragment field,
     * not from the list.
     */
    private fun editLocalDataInDatabase() {

        val contentValues = ContentValues()
        // An empty list shows a toast and skips the update. saveInDraftAndMoveNext reaches here
        // only when the list is non-empty.
        if (cropModelEditDBList.isEmpty()) {
            Toast.makeText(requireActivity(),
                "area list not found",
                Toast.LENGTH_LONG).show()
            return
        }

        contentValues.put("areaTypeId", cropModelEditDBList[0].areaTypeId)
        contentValues.put("isUnutilizedArea", cropModelEditDBList[0].isUnutilizedArea)
        contentValues.put("cropArea", cropModelEditDBList[0].area)
        contentValues.put("farmlandPlotRegistryId",
            MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)
        contentValues.put("cropRemarks", cropModelEditDBList[0].remark)
        contentValues.put("reviewNo", mPrefs.reviewNo)
        contentValues.put("naTypeId", naTypeId)

        MyApplication.dbCropDetail.updateData(contentValues,
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
            mPrefs.reviewNo.toString(),
            uniqueIdUtilized,
            AREA_TYPE_UNUTILIZED.toString(),
            "")
    }

    /**
     * Inserts every entry of cropModelEditDBList for the plot under mPrefs.reviewNo and the
     * current user id, with a trailing 0.
     */
    private fun insertLocalDataInDatabase() {

        MyApplication.dbCropDetail.insertData(cropModelEditDBList,
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
            mPrefs.reviewNo,
            mPrefs.userId.toString(),
            0)
    }


    /**
     * A camera tile click records its slot and key and then goes through cameraPermission, which
     * may still ask for storage below API 33; without the camera permission it goes to
     * notPermission. A remove icon click resets that slot's views and flag, drops its photo from
     * the lists, rewrites the media rows and clears the slot's pref string.
     */
    override fun onClick(v: View?) {
        // Every registered view has an id, and a null view throws on !!.
        val id = v!!.id

        if (id == R.id.rl_camera1) {
            if (checkPermission(Manifest.permission.CAMERA)) {
                camRequest = 1
                IMAGE_KEY_photo1 = "image_1"
                cameraPermission()
            } else {
                notPermission()
            }
        } else if (id == R.id.rl_camera2) {
            if (checkPermission(Manifest.permission.CAMERA)) {
                camRequest = 2
                IMAGE_KEY_photo2 = "image_2"
                cameraPermission()
            } else {
                notPermission()
            }

        } else if (id == R.id.rl_camera3) {
            if (checkPermission(Manifest.permission.CAMERA)) {
                camRequest = 3
                IMAGE_KEY_photo3 = "image_3"
                cameraPermission()
            } else {
                notPermission()
            }

        } else if (id == R.id.iv_removeimage) {
            binding.ivRemoveimage.visibility = View.GONE
            binding.rlSubcamera1.visibility = View.VISIBLE
            binding.ivCamera1.visibility = View.GONE
            camera1 = false
            // Removal uses the same slot lookup as a capture, so only the photo shown in slot 0 is
            // dropped from both lists.
            removeSlotImage(0)
            imageSaveInDraft()
            mPrefs.unutilized_camera1 = ""

        } else if (id == R.id.iv_removeimage2) {
            binding.ivRemoveimage2.visibility = View.GONE
            binding.rlSubcamera2.visibility = View.VISIBLE
            binding.ivCamera2.visibility = View.GONE
            camera2 = false
            removeSlotImage(1)
            imageSaveInDraft()
            mPrefs.unutilized_camera2 = ""

        } else if (id == R.id.iv_removeimage3) {
            binding.ivRemoveimage3.visibility = View.GONE
            binding.rlSubcamera3.visibility = View.VISIBLE
            binding.ivCamera3.visibility = View.GONE
            camera3 = false
            removeSlotImage(2)
            imageSaveInDraft()
            mPrefs.unutilized_camera3 = ""

        }
    }

    /**
     * Parses the area text. For example, "0.5" gives 0.5, while null, "", "." or "abc" give
     * areaDefaultValue.
     */
    private fun checkAreaAvailablorNot(area: String?): Float {
        return when (area) {
            null, "" -> areaDefaultValue

            else -> {
                try {
                    area.toFloat()
                } catch (e: Exception) {
                    areaDefaultValue
                }
            }
        }
    }

    /**
     * True only when the permission is already granted; it never asks for it.
     */
    private fun checkPermission(permission: String): Boolean {
        val result: Int = ContextCompat.checkSelfPermission(requireActivity(), permission)
        return if (result == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            false
        }
    }

    /**
     * Switches Next between an enabled state (green background, white text and icon) and a
     * disabled state (gray background, black text and icon). The icon tint uses the MULTIPLY mode.
     */
    private fun buttonNextEnabledOrNot(isNextButtonEnabled: Boolean){
        if (isNextButtonEnabled){
            binding.layoutBottom.btnNext.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green)
            binding.layoutBottom.edtNext.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.MULTIPLY
            )
            binding.layoutBottom.btnNext.isEnabled = true
        }else{
            binding.layoutBottom.btnNext.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray)
            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.MULTIPLY)
            binding.layoutBottom.btnNext.isEnabled = false
        }
    }

    /**
     * Shows the current season, reads the navigation arguments and sets the total area label. The
     * arguments bundle must exist: a missing key reads as 0, and mode 0 is treated as 1.
     */
    private fun initData() {
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear

        modeID = arguments?.getInt("mode_id")!!
        reasonID = arguments?.getInt("reason_id")!!
        vacantAreaBundle = arguments?.getFloat("vacant")!!
        if (modeID == 0) modeID = 1
        // String.format without a locale follows the device locale, which is why
        // setNotUntilizedArea turns commas into dots before it parses this label.
        binding.tvTotalArea.text = String.format("%.04f", mPrefs.balanceAreaRemainig)
        // Mode 2 fills the area with the whole balance and locks the area field and the No radio.
        // It also empties shared data held by CropSurveyVacantAreadetails and CropDetailsFragment.
        if (modeID == 2) {
            binding.tvArea.setText(String.format("%.04f", mPrefs.balanceAreaRemainig))
            binding.tvArea.isEnabled = false
            binding.radioNo.isEnabled = false
            CropSurveyVacantAreadetails.vacantDataFromDB = null
            CropDetailsFragment.cropModelDBListPerennials.clear()
            CropDetailsFragment.cropModelDBListDensely.clear()
            CropDetailsFragment.cropModelDBListSeasonal.clear()
        }
        buttonBackAndNextButtonClickedListner()
    }


    override fun onResume() {
        super.onResume()

    }
    private fun takePic() {
        val photoFile = Const.createImageFile(mActivity)
        var timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imgUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + "/agristack/" + timeStamp +
                "_.jpg"
        val mediaStorageDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "agristack")
        // The DCIM subfolder is created on every API level, although only the pre-N path writes
        // into it.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A camRequest outside 1 to 3 launches the camera without EXTRA_OUTPUT, and
        // handleCameraResult then ignores the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (camRequest == 1) {
                filePath1 = FileProvider.getUriForFile(
                    mActivity?.applicationContext!!,
                    mActivity.packageName + ".fileprovider",
                    photoFile
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1)
            } else if (camRequest == 2) {
                filePath2 = FileProvider.getUriForFile(
                    mActivity?.applicationContext!!,
                    mActivity.packageName + ".fileprovider",
                    photoFile
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath2)
            } else if (camRequest == 3) {

                filePath3 = FileProvider.getUriForFile(
                    mActivity?.applicationContext!!,
                    mActivity.packageName + ".fileprovider",
                    photoFile
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath3)
            }
        } else {
            if (camRequest == 1) {
                filePath1 = Uri.fromFile(File(imgUrl))
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1) //  file URI

            } else if (camRequest == 2) {
                filePath2 = Uri.fromFile(File(imgUrl))
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath2) //  file URI

            } else if (camRequest == 3) {
                filePath3 = Uri.fromFile(File(imgUrl))
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath3) //  file URI

            }
        }
        capturedImageResultLauncher.launch(cameraIntent)
    }

    /**
     * Copies the bitmap into a mutable ARGB_8888 one and draws a translucent band across its
     * bottom 100 px, up to x = 520. Three lines go on top of the band: the focal value with "mm",
     * the date and time, and the coordinates. Any exception while drawing is printed and the copy
     * is returned as it stands.
     */
    private fun writeTextOnBitmap(
        bitmap: Bitmap,
        fStopValue: Double,
    ): Bitmap {
        var updatedBitmap: Bitmap? = null
        val currentDate =
            DateUtils.getCurrentDateTime("dd/MM/yyyy HH:mm:ss")!! // current date and time
        // CropSurveyMap.imageLat and imageLong must be set before a capture. A null here throws
        // outside the try, and handleCameraResult turns that into the filenotfound toast.
        var mLatitude = CropSurveyMap.imageLat!!.toString()
        var mLongitude = CropSurveyMap.imageLong!!.toString()

        try {
            // latitude holds the date and time text, and longitude below holds the coordinate
            // pair.
            var latitude = currentDate.toString()
            try {
                // Each coordinate is cut to 9 characters; for example, "18.5204303" becomes
                // "18.520430". A shorter string throws, and the catch keeps the whole text of
                // each, although a latitude already cut stays cut.
                mLatitude = mLatitude.substring(0, 9)
                mLongitude = mLongitude.substring(0, 9)
            } catch (e: Exception) {
                mLatitude = mLatitude.substring(0, mLatitude.length)
                mLongitude = mLongitude.substring(0, mLongitude.length)
            }
            var longitude = "$mLatitude, $mLongitude"
            val screenWidth = requireContext().resources.displayMetrics.widthPixels
            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

            updatedBitmap =
                bitmap.copy(Bitmap.Config.ARGB_8888, true) // New bitmap, from your old, which is immutable
            val cs = Canvas(updatedBitmap!!) // Create a canvas, to draw on the new image
            cs.drawBitmap(updatedBitmap, 0f, 0f, paint) // Draw the image bitmap into the cavas
            paint.color = ContextCompat.getColor(requireContext(), R.color.light_grey_trans)

            // The band runs from 100 px above the bottom to 10 px past it, and the three lines are
            // drawn 72, 50 and 25 px above the bottom.
            cs.drawRect(0f,
                (updatedBitmap.height - 100).toFloat(),
                520.toFloat(),
                updatedBitmap.height.toFloat() + 10,
                paint)

            paint.color = -0x1
            // text size in pixels

            paint.textSize = resources.getDimensionPixelSize(R.dimen.txt_size_12sp).toFloat()

            cs.drawText("Focal Length: $fStopValue" + "mm",
                100f,
                (updatedBitmap.height - 72).toFloat(),
                paint)

            cs.drawText(latitude, 100f, (updatedBitmap.height - 50).toFloat(), paint)
            cs.drawText(longitude, 100f, (updatedBitmap.height - 25).toFloat(), paint)
        } catch (e: Exception) {
            e.printStackTrace()

        }

        // A failed copy leaves updatedBitmap null, and !! then throws to the caller.
        return updatedBitmap!!


    }

    /**
     * Companion fields are static and shared by every instance and by any code that reaches them.
     * setInitArrayListAndClickListner replaces most of the lists on each view creation.
     */
    companion object {
        /**
         * Holds the stamped JPEG bytes of the current photos, in the same order as
         * mediaLocalModelList. It is assigned in setInitArrayListAndClickListner and must not be
         * read before that.
         */
        lateinit var imageArraySummuryUtilised: ArrayList<ByteArray>
        /**
         * The balance minus the entered area, rounded to 4 decimals, as set by
         * checkValidationAndSaveInDraft. setNotUntilizedArea sets it from the total area label
         * instead.
         */
        var utilizedArea = 0f // utilized area
        var utilizedEnterdArea = 0f
        var cropDataModel = CropDataModel() // utilized
        var cropEditDataModel = CropDataModel()
        var cropDetail = CropData() // utilized
        var cropEditDetail = CropData()
        var cropDetailList = ArrayList<CropData>()
        var cropEditDetailList = ArrayList<CropData>()

        var cropModelDBList = ArrayList<CropDataModel>()
        var cropModelEditDBList = ArrayList<CropDataModel>()
        var mediaData: ArrayList<MediaLocalModel> = ArrayList()
        /**
         * Links the draft row to its media rows. It is taken from the stored record or set to a
         * new random UUID by setDefaultData.
         */
        var uniqueIdUtilized = ""
        var mediaLocalModel =
            MediaLocalModel()
        var mediaLocalModelList =
            ArrayList<MediaLocalModel>()
        var mediaTypeList = arrayListOf<Int>()
        var unutilizedDataFromDB: CropDataModel? = null
        var utilizedImageArray = arrayListOf<String>()

        /**
         * Closes the rationale dialog without requesting anything.
         */
        @JvmStatic
        fun dismissPermissionDialog(dialog: DialogInterface, i: Int) {
            dialog.dismiss()
        }

        /**
         * Handles a Yes/No change. The Next button is updated and the draft is saved with the new
         * choice first. Yes then clears the area, the remark and all three photo slots and calls
         * setData to reload the stored record and photos. No hides the Yes fields, deletes this
         * record's media rows and enables Next.
         */
        @JvmStatic
        fun handleRadioChanged(fragment: CropSurveyUtilizedAreaDetailsFragment, group: RadioGroup?, checkedId: Int) = with(fragment) {

            val isChecked = binding.radioYes.isChecked

            checkYesORNoSelectedAndSaveINDraft(true)

            if (isChecked) {
                binding.txtUtilizedArea.visibility = View.VISIBLE
                binding.txtUtilizedAreaStar.visibility = View.VISIBLE
                binding.txtTakePhotoStar.visibility = View.VISIBLE
                binding.layoutUtilizedArea.visibility = View.VISIBLE
                binding.llNaType.visibility = View.VISIBLE
                binding.txtTakePhoto.visibility = View.VISIBLE
                binding.layoutTakePhoto.visibility = View.VISIBLE
                binding.tvStar.visibility = View.GONE
                // Clearing the fields does not save, because both watchers ignore blank text.
                binding.tvArea.setText("")
                binding.edtRemark.setText("")
                binding.txtUtilizedArea.requestFocus()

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

                // setData reads the record again after the save above, so stored values and photos
                // fill the cleared slots. A stored No outside mode 2 checks the No radio again.
                setData()
            } else {
                binding.txtUtilizedArea.visibility = View.GONE
                binding.txtUtilizedAreaStar.visibility = View.GONE
                binding.txtTakePhotoStar.visibility = View.GONE
                binding.layoutUtilizedArea.visibility = View.GONE
                binding.llNaType.visibility = View.GONE
                binding.txtTakePhoto.visibility = View.GONE
                binding.layoutTakePhoto.visibility = View.GONE
                binding.constrainErrorCamara.visibility = View.GONE
                binding.tvStar.visibility = View.GONE
                binding.tvArea.setText("")
                binding.edtRemark.setText("")
                noButtonClick()
                buttonNextEnabledOrNot(true)
            }
        }

        /**
         * Chooses the Next handler by which layout is shown: setUtilizedArea for the Yes fields
         * and setNotUntilizedArea for No.
         */
        @JvmStatic
        fun onViewClicked(fragment: CropSurveyUtilizedAreaDetailsFragment, view: View?) = with(fragment) {
            if (binding.txtUtilizedArea.visibility == View.VISIBLE) {
                setUtilizedArea()
            } else {
                setNotUntilizedArea()
            }
        }

        /**
         * Back handler. It empties the in-memory image list and the three camera pref strings and
         * then goes up; draft rows already in the database are kept.
         */
        @JvmStatic
        fun onSecondViewClicked(fragment: CropSurveyUtilizedAreaDetailsFragment, view: View?) = with(fragment) {
            imageArraySummuryUtilised.removeAll(imageArraySummuryUtilised)
            mPrefs.unutilized_camera1 = ""
            mPrefs.unutilized_camera2 = ""
            mPrefs.unutilized_camera3 = ""
            navigateUp()
        }
    }
}
