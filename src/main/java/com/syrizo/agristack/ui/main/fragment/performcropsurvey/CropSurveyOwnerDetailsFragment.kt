/*
 * Shows the owners of the plot being surveyed and records whether the surveyor tags a cultivator
 * to it, with a reason when they do not. The add dialog lets the surveyor add a cultivator by
 * picking a stored one, by searching an Aadhaar number online, or by typing the details in. Owner
 * rows and the Yes/No record are read from and written to the MyApplication stores, keyed by
 * addCropSurveyRequestModel's farmlandPlotRegisterId. That model must be set, with a plot id,
 * before the view is created. Clicks reach the @JvmStatic companion handlers through listener
 * objects built with this fragment and a number, and those handlers read the shared fields
 * (dialog, dialogBinding, the selection and image state). A save passes through onSelectionClick's
 * checks into dbCultiVator, and Next passes through validation's location and reason checks before
 * moving to the next screen.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.custom_spinner.CultivatorOwnerRelationShipAdapter
import com.syrizo.agristack.custom_spinner.CultivatorTypeAdapter
import com.syrizo.agristack.data.apimodel.AadharCultivatorRequest
import com.syrizo.agristack.data.apimodel.CultiVatorListResponse
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.data.apimodel.CultivatorNoReason
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponseData
import com.syrizo.agristack.data.apimodel.CultivatorTypeModel
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentAddCultivatorBinding
import com.syrizo.agristack.databinding.FragmentCropSurveyOwnerDetailsBinding
import com.syrizo.agristack.databinding.FragmentViewCultivatorBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.syrizo.agristack.ui.main.adapter.CultiVatorDetailsList
import com.syrizo.agristack.ui.main.adapter.CultivatorMoblieAdapter
import com.syrizo.agristack.ui.main.adapter.CultivatorReasonAdapter
import com.syrizo.agristack.ui.main.adapter.OwnerDetailsList
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment.Companion.addCropSurveyRequestModel
import com.syrizo.agristack.ui.main.fragment.farmer.CheckChangeListener
import com.syrizo.agristack.ui.main.fragment.farmer.NextClickListener
import com.syrizo.agristack.ui.main.fragment.farmer.SwitchedFocusListener
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

class CropSurveyOwnerDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentCropSurveyOwnerDetailsBinding
    /**
     * Owner id from the owner spinner's current selection; stays 0 until the spinner reports a
     * selection.
     */
    var cropSurveyOwnerId = 0
    var cropSurveyOwnerArea = 0
    /**
     * Owner rows for the current plot, filled in init. Index 0 is treated as the main owner, and
     * the spinner listener indexes this list by position.
     */
    var cropSurveyOwnernameModelList = ArrayList<FarmOwnerDetail>()
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Three unit entries (Ha, Sq, Mtr) added in init, whose cropArea holds their positions 0, 1
     * and 2.
     */
    var cropSurveyOwnerAreaModelList = ArrayList<CropSurveyOwnerAreaModel>()
    lateinit var loginViewModel: LoginViewModel
    /**
     * Uri handed to the camera as EXTRA_OUTPUT by takePic. onCaptureResultReceived reads the photo
     * from it and deletes it afterwards, and addCultivatorDialog sets it back to null.
     */
    private var filePath1: Uri? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * File name of the gallery copy of the last captured photo. An empty value means no photo in
     * this dialog, and onSelectionClick rejects the save when the image row is visible.
     */
    var mediaLocalModeCultivator: String = ""
    /**
     * JPEG bytes of each capture, appended in order; saves read only the newest entry with last().
     */
    var imageArrayCultivatorByte: ArrayList<ByteArray> = ArrayList()
    /**
     * One field shared by the add and view dialogs; both close handlers dismiss whichever dialog
     * was built last.
     */
    var dialog: Dialog? = null
    /**
     * Rebuilt each time the add dialog opens; the companion handlers and onCaptureResultReceived
     * read the dialog's views through it.
     */
    var dialogBinding: FragmentAddCultivatorBinding? = null
    var cropSurveyOwnerName: String = ""
    var cropSurveyOwnermeasurementType: String = ""
    /**
     * True while the name in the autocomplete field has not come from the dropdown or a search
     * hit. Any typing sets it back to true, and saving is refused while the autocomplete field is
     * visible and this is true.
     */
    var isNameNotSelected = true
    lateinit var fileUtil: FileUtil
    var uniqueIdCropOwner: String = UUID.randomUUID().toString()
    var cultivatorMobileSelectedList = ArrayList<CultiVatorResponse>()
    /**
     * Holds at most one cultivator, the one to be inserted: every place that fills it clears it
     * first and then adds a single entry.
     */
    var cultivatorNameSelectedList = ArrayList<CultiVatorResponse>()
    var selectedCultivatorID = 0
    /**
     * Aadhaar reference of the cultivator picked from the list or found by search, emptied when a
     * search finds nothing. It is used for the duplicate count in onSelectionClick and is stored
     * with registered cultivators.
     */
    var cultivatorAdharRefNo: String = ""

    /**
     * Both launchers are registered here, before the fragment reaches STARTED, as
     * registerForActivityResult requires; registering them later would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onPermissionResult()
        createnActivityResultForResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init reads binding, so the layout has to be inflated before init runs.
        binding = FragmentCropSurveyOwnerDetailsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    // This event is triggered soon after onCreateView().
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs addCropSurveyRequestModel and its plot id, otherwise the !! throws. It returns the
        // stored Yes/No record for this plot, or null if none has been saved.
        val cultivatorYesNo =
            MyApplication.dbcultivatoryesno.getCultivatorSelectedData(addCropSurveyRequestModel?.farmlandPlotRegisterId!!)
        // A missing record or a null reason both make the !! throw, so both end up as reasonID =
        // null.
        try {
            reasonID = cultivatorYesNo?.noCultivatorTagReasonId!!
        } catch (e: Exception) {
            reasonID = null
        }
        // Builds the reason spinner and selects the stored reasonID in it before the radio state
        // is applied.
        reasonTypeListAdapter(false)
        // With no stored record the screen starts on Yes. Because setRadioCheck with false also
        // writes the record, the first visit creates one.
        if (cultivatorYesNo != null) {
            setRadioCheck(cultivatorYesNo.wantToTagCultivator!!, false)
        } else {
            setRadioCheck(true, false)
        }


        // The radio listener is attached only after the initial setRadioCheck, so checking a
        // button in code there does not run the listener's refusal and reason-reset path.
        setRadioChangeListner()
    }


    /*All data inialization method will be here*/
    private fun init() {
        // Prepares the lateinit dialogView and alertDialogBuilder that showMessageInProgress
        // needs, so it must run before any download.
        proGressDialog()
        // Scoped to the activity, so the same LoginViewModel instance is shared with other
        // fragments of that activity.
        loginViewModel =
            ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(
                LoginViewModel::class.java
            )
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear


        // Remaining area shown with four decimals; for example 1.5 is shown as "1.5000".
        binding.txtTotalArea.text = String.format(
            "%.04f",
            mPrefs.balanceAreaRemainig
        )
        binding.txtUnitName.text = mPrefs.unitNameUtilized
        cropSurveyOwnernameModelList = ArrayList()
        // The owner section is filled only when the owner store has rows; otherwise the else-if
        // branch below hides it.
        if (!MyApplication.dbOwnerDetail.ownerDetail.isNullOrEmpty() && MyApplication.dbOwnerDetail.ownerDetail.size > 0) {
            binding.txtOwnerName.visibility = View.VISIBLE
            binding.txtOwnerNameStar.visibility = View.GONE
            cropSurveyOwnernameModelList = ArrayList()
            if (addCropSurveyRequestModel != null) {
                cropSurveyOwnernameModelList.addAll(
                    MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(
                        addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                    )
                )
            }


            if (cropSurveyOwnernameModelList.size > 0) {
                // The first row decides the layout. Owner type 2 shows the joint list with every
                // row, including the first; any other type, or null, hides it.
                if (!(cropSurveyOwnernameModelList[0].ownerType == null) && (cropSurveyOwnernameModelList[0].ownerType == 2)) {
                    binding.recyclerJointOwner.visibility = View.VISIBLE
                    binding.linJoint.visibility = View.VISIBLE
                    binding.recyclerJointOwner.layoutManager = LinearLayoutManager(
                        activity,
                        RecyclerView.VERTICAL,
                        false
                    )
                    binding.recyclerJointOwner.adapter = OwnerDetailsList(
                        requireContext(),
                        cropSurveyOwnernameModelList,
                        false
                    )
                } else {
                    binding.recyclerJointOwner.visibility = View.GONE
                    binding.linJoint.visibility = View.GONE
                }


                // The main-owner list gets a one-row copy holding only the first owner, while the
                // joint list gets the full list.
                val cropSurveyOwnernameModel: ArrayList<FarmOwnerDetail> = ArrayList()
                cropSurveyOwnernameModel.add(cropSurveyOwnernameModelList[0])
                binding.recyclerMainOwner.layoutManager = LinearLayoutManager(
                    activity,
                    RecyclerView.VERTICAL,
                    false
                )
                binding.recyclerMainOwner.adapter =
                    OwnerDetailsList(requireContext(), cropSurveyOwnernameModel, true)
            } else {
                binding.recyclerJointOwner.visibility = View.GONE
                binding.linJoint.visibility = View.GONE
                binding.recyclerMainOwner.visibility = View.GONE
                binding.txtOwnerName.visibility = View.GONE
            }
            binding.spnOwnername.spnSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // The position indexes cropSurveyOwnernameModelList directly, so the spinner must
                // list the same rows in the same order; a null ownerId makes the !! throw.
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    binding.constrainErrorName.visibility = View.GONE
                    cropSurveyOwnerName = cropSurveyOwnernameModelList[position].ownerName.toString()
                    cropSurveyOwnerId = cropSurveyOwnernameModelList[position].ownerId!!

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        } else if (MyApplication.dbOwnerDetail.ownerDetail.size == 0 && MyApplication.dbOwnerDetail.ownerDetail.isEmpty()) {
            // Reached when the owner store is empty: the owner list and its labels are hidden.
            binding.layoutOwnerList.visibility = View.GONE
            binding.txtOwnerName.visibility = View.GONE
            binding.txtOwnerNameStar.visibility = View.GONE

        }


        // Unit entries in a fixed order, whose cropArea equals their list position: Ha at 0, Sq at
        // 1, Mtr at 2.
        val cropSurveyOwnerAreaModel = CropSurveyOwnerAreaModel()
        cropSurveyOwnerAreaModel.measureType = "Ha"
        cropSurveyOwnerAreaModel.cropArea = 0
        cropSurveyOwnerAreaModelList.add(cropSurveyOwnerAreaModel)
        val cropSurveyOwnerAreaModel1 = CropSurveyOwnerAreaModel()
        cropSurveyOwnerAreaModel1.measureType = "Sq"
        cropSurveyOwnerAreaModel1.cropArea = 1
        cropSurveyOwnerAreaModelList.add(cropSurveyOwnerAreaModel1)
        val cropSurveyOwnerAreaModel2 = CropSurveyOwnerAreaModel()
        cropSurveyOwnerAreaModel2.measureType = "Mtr"
        cropSurveyOwnerAreaModel2.cropArea = 2
        cropSurveyOwnerAreaModelList.add(cropSurveyOwnerAreaModel2)
        // Each button gets the same listener type, and the number picks which action runs on
        // click.
        binding.btnAddCultivator.setOnClickListener(OwnerDetailsClickListener(this, 3))
        binding.tvViewCultivator.setOnClickListener(OwnerDetailsClickListener(this, 0))
        binding.layoutBottom.btnNext.setOnClickListener(OwnerDetailsClickListener(this, 6))
        binding.layoutBottom.btnBack.setOnClickListener(OwnerDetailsClickListener(this, 2))
        // Farmer logins, or a survey already started, keep the area and unit shown from prefs
        // above; every other case overwrites them with setData.
        if(mPrefs.login_type==getString(AppResources.string.farmer) || mPrefs.isStartSurvey){

        }
        else{
            setData()
        }
    }

    private fun setData() {
        // allPlotData.area must be set, because the !! throws on null.
        val area = MyTaskFragment.allPlotData.area!!
        binding.txtTotalArea.text = String.format(
            "%.04f",
            area
        )
        binding.txtUnitName.text = MyApplication.dbUnitName.unitName.name
        // farmer_name in prefs is updated only when the plot has an owner name; otherwise the
        // earlier value stays.
        if (MyTaskFragment.allPlotData.ownerName != null) {
            mPrefs.farmer_name = MyTaskFragment.allPlotData.ownerName!!
        }
    }



    /**
     * Set by proGressDialog; alertDialog itself is assigned only once showMessageInProgress has
     * run.
     */
    lateinit var dialogView: View
    lateinit var alertDialogBuilder: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog
    /**
     * Builds a fresh add-cultivator dialog on every open and resets the per-dialog state: photo
     * name, capture Uri, selected lists and the name-picked flag.
     */
    private fun addCultivatorDialog() {
        // onCaptureResultReceived uses fileUtil, so a capture only works after this dialog has
        // been opened at least once.
        fileUtil = FileUtil(requireActivity())
        mediaLocalModeCultivator = ""
        // Mutable holders shared with the listener objects, so choices made in the spinners and
        // the switch are seen by the save handler. The relation holder starts at 0, which
        // onSelectionClick treats as no choice.
        val isOnline = Ref.BooleanRef().apply { element = true }
        val cultivatorTypeID = Ref.IntRef()
        val cultivatorRelationID = Ref.ObjectRef<Int?>().apply { element = 0 }
        dialog = Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        (dialogBinding?.root?.parent as? ViewGroup)?.removeView(dialogBinding?.root)
        dialogBinding =FragmentAddCultivatorBinding.inflate(layoutInflater)


        dialog?.setContentView(dialogBinding!!.root)
        val lWindowP = dialog!!.window!!.attributes

        dialogBinding?.tvAddCrop?.text = getString(AppResources.string.add_crop_cultivator)
        dialogBinding?.etCultivatorName?.visibility = View.VISIBLE
        dialogBinding?.cultivatorNameAutoCompleteView?.visibility = View.GONE

        // Index 0 gets a placeholder with id 0, so a type id of 0 means nothing was chosen, and
        // onSelectionClick rejects it.
        val cultivatorAllList = MyApplication.dbCultiVatorType.allData as ArrayList<CultivatorTypeModel>
        cultivatorAllList.add(0, CultivatorTypeModel(0, "Select Cultivator Type"))
       dialogBinding?.spnCultivatorType?.spnSelection?.adapter =
            CultivatorTypeAdapter(requireContext(), cultivatorAllList)
        dialogBinding?.spnCultivatorType?.spnSelection?.onItemSelectedListener =
            CultivatorTypeSelectedListener(cultivatorTypeID, Ref.ObjectRef<ArrayList<CultivatorTypeModel>>().apply { element = cultivatorAllList }, this)

        // Same placeholder scheme as the type list: relationship id 0 at index 0 stands for "not
        // selected".
        var cultivatorRelationshipAllList =
            MyApplication.dbCultiVatorRelationOwner.allData as ArrayList<CultivatorOwnerRelationDataResponseData>
        cultivatorRelationshipAllList.add(0, CultivatorOwnerRelationDataResponseData(0, "Select Relationship"))
        dialogBinding?.spnRelationWithOwner?.spnSelection?.adapter =
                CultivatorOwnerRelationShipAdapter(requireContext(), cultivatorRelationshipAllList)
        dialogBinding?.spnRelationWithOwner?.spnSelection?.onItemSelectedListener =
            CultivatorRelationSelectedListener(cultivatorRelationID, Ref.ObjectRef<ArrayList<CultivatorOwnerRelationDataResponseData>>().apply { element = cultivatorRelationshipAllList })

        dialogBinding?.swOnOff?.let {
            it.setOnCheckedChangeListener(CheckChangeListener(1, isOnline, this))
        }
        lWindowP.gravity = Gravity.CENTER
        // Clears only the blur-behind bit of the window flags; the other flags keep their values.
        lWindowP.flags = lWindowP.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        dialog?.window!!.attributes = lWindowP

        // Full width with wrapped height, and a transparent window background, so only the
        // layout's own shape is drawn.
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The autocomplete list starts with a placeholder row, and every stored cultivator from
        // dbCultiVator follows it.
        val cultivatorNameList: ArrayList<CultiVatorResponse> = ArrayList()
        cultivatorNameList.add(
            CultiVatorResponse(
                false,
                false,
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                "",
                "Please select mobile number"
            )
        )
        cultivatorMobileSelectedList.clear()
        cultivatorNameSelectedList.clear()

        cultivatorNameList.addAll(MyApplication.dbCultiVator.getAllCultivatorData())
        // Reset on each open, so a pick made in an earlier dialog cannot satisfy the name check in
        // this one.
        isNameNotSelected = true
        selectedAadhaarPossition = 0
      // Checked means the cultivator is taken from registered data, with the fields locked except
      // father name. Unchecked means manual entry, with every field editable and the online switch
      // hidden.
      dialogBinding?.txtChangeManually?.setOnCheckedChangeListener { _, isChecked ->
            dialogBinding?.llCultivatorSearch?.visibility = View.GONE
            dialogBinding?.llCultivatorAadhar?.visibility = View.VISIBLE


            if (isChecked) {
                dialogBinding?.txtRegisterInfo?.text =
                    getString(AppResources.string.register_cultivator)
                dialogBinding?.etCultivatorName?.visibility = View.GONE
                dialogBinding?.cultivatorNameAutoCompleteView?.visibility = View.VISIBLE
                dialogBinding?.layoutInternet?.visibility = View.VISIBLE
                dialogBinding?.etCultivatorName?.isEnabled = false
                dialogBinding?.etCultivatorMobile?.isEnabled = false
                dialogBinding?.etCultivatorFatherName?.isEnabled = true
                dialogBinding?.etCultivatorAadhar?.isEnabled = false
                // On the registered path the online switch decides the panel: on shows the Aadhaar
                // search, off shows the name-and-Aadhaar list picker.
                if (dialogBinding?.swOnOff!!.isChecked) {
                    dialogBinding?.llCultivatorSearch?.visibility = View.VISIBLE
                    dialogBinding?.llCultivatorAadhar?.visibility = View.GONE
                    dialogBinding?.etCultivatorName?.visibility = View.VISIBLE
                    dialogBinding?.cultivatorNameAutoCompleteView?.visibility =
                        View.GONE
                } else {
                    dialogBinding?.llCultivatorSearch?.visibility = View.GONE
                    dialogBinding?.llCultivatorAadhar?.visibility = View.VISIBLE
                    dialogBinding?.etCultivatorName?.visibility = View.GONE
                    dialogBinding?.cultivatorNameAutoCompleteView?.visibility = View.VISIBLE
                }
            } else {
                dialogBinding?.txtRegisterInfo?.text =
                    getString(AppResources.string.already_registered)
                dialogBinding?.etCultivatorName?.visibility = View.VISIBLE
                dialogBinding?.layoutInternet?.visibility = View.GONE
                dialogBinding?.cultivatorNameAutoCompleteView?.visibility = View.GONE
                dialogBinding?.etCultivatorName?.isEnabled = true
                dialogBinding?.etCultivatorMobile?.isEnabled = true
                dialogBinding?.etCultivatorFatherName?.isEnabled = true
                dialogBinding?.etCultivatorAadhar?.isEnabled = true
            }
        }
        // Wires the autocomplete picker and the Aadhaar search field of this dialog.
        cultiVatorNameSelect(dialog!!, cultivatorNameList, dialogBinding!!)
        filePath1 = null

        dialogBinding?.llImage?.setOnClickListener(OwnerDetailsClickListener(this, 1))


        // The save handler gets both holders, so it reads the type and relation chosen at the
        // moment Next is pressed.
        dialogBinding!!.txtNext.setOnClickListener(NextClickListener(this, cultivatorTypeID, cultivatorRelationID, 2))
        dialogBinding!!.imgClose.setOnClickListener(OwnerDetailsClickListener(this, 4))
        dialog!!.show()

    }


    private fun cultiVatorNameSelect(
        dialog: Dialog,
        cultivatorAllList: ArrayList<CultiVatorResponse>,
        dialogBinding: FragmentAddCultivatorBinding
    ) {
        dialogBinding.cultivatorNameAutoCompleteView.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                AppResources.drawable.bg_spinner_dropdown,
                null
            )
        )
        // The adapter is built over the placeholder row plus every stored cultivator from
        // addCultivatorDialog.
        val cultivatorNameAdapter = CultivatorMoblieAdapter(
            requireContext(),
            AppResources.layout.custom_autocomplete_view, cultivatorAllList
        )

        dialogBinding.cultivatorNameAutoCompleteView.setAdapter(cultivatorNameAdapter)


        val isNamePosition = Ref.BooleanRef()
        dialogBinding.cultivatorNameAutoCompleteView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit invalidates an earlier pick, so the user must choose from the dropdown
                // again before saving.
                isNameNotSelected = true
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        dialogBinding.etCultivatorAadharSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A request is sent each time the text reaches exactly 12 characters; deleting one
                // digit and typing another sends a new request.
                if (s != null && s.length==12){
                    checkAadhaarExist(dialogBinding, s.toString())
                }
            }

        })

        dialogBinding.cultivatorNameAutoCompleteView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                cultivatorNameSelectedList.clear()
                isNameNotSelected = false
                // The item comes from the adapter at the clicked position, which may be a filtered
                // subset, so it is read from the parent and not from cultivatorAllList.
                val cultiVatorResponse: CultiVatorResponse = parent?.getItemAtPosition(position) as CultiVatorResponse
                dialogBinding.etCultivatorMobile.setText(cultiVatorResponse.cultivatorMobileNo.toString())
                // The field shows the stored Aadhaar value unchanged, while the entry kept for
                // saving is a copy re-encoded to Base64 just below; the list's own row stays as
                // it is, so picking it again encodes the plain value again.
                dialogBinding.etCultivatorAadhar.setText(cultiVatorResponse.cultivatorAadharNo)
                // A null father name becomes the text "null" through toString, and the replace
                // turns that into an empty field.
                dialogBinding.etCultivatorFatherName.setText(cultiVatorResponse.cultivatorFatherName.toString().replace("null",""))
                selectedCultivatorID = cultiVatorResponse.cultivatorId!!

                // A null reference becomes the text "null" here, and onSelectionClick uses that
                // text in its duplicate count.
                cultivatorAdharRefNo= cultiVatorResponse.addhaarRefNumber.toString()
                var aadharNumber1 =Base64.getEncoder().encodeToString(
                    cultiVatorResponse.cultivatorAadharNo?.trim()?.toString()?.toByteArray())
                cultivatorNameSelectedList.add(cultiVatorResponse.copy(cultivatorAadharNo = aadharNumber1))
            }

        // Touching the empty field or focusing it opens the dropdown, so the full list is offered
        // without any typing.
        dialogBinding.cultivatorNameAutoCompleteView.setOnTouchListener(SurveyTouchListener(dialogBinding, 1))
        dialogBinding.cultivatorNameAutoCompleteView.onFocusChangeListener = SwitchedFocusListener(dialogBinding, isNamePosition, 1)



    }




    /**
     * Permission results from requestPermissionLauncher go to onPermissionResultReceived.
     */
    private fun onPermissionResult() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityResultCallback {
                onPermissionResultReceived(it)
            })
    }

    private fun notPermission() {
        // Requests made through ActivityCompat.requestPermissions with code 201 are delivered to
        // the activity's onRequestPermissionsResult, not to requestPermissionLauncher.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // Show an explanation to the user why the permission is needed.
            val builder = android.app.AlertDialog.Builder(context)
                .setMessage("Need camera permission to capture image. Please provide permission to access your camera.")
                .setPositiveButton(
                    "OK",
                    OwnerDetailsDialogClickListener(this, 0))
                .setNegativeButton(
                    "Cancel",
                    DialogChoiceListener(25))
                .create()

            builder.show()
        } else {
            // No explanation needed; request the permission
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 201
            )
        }
    }

    private fun checkPermission(permission: String) = ContextCompat.checkSelfPermission(
        requireActivity(),
        permission
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * From API 33 only CAMERA is needed; below it CAMERA and WRITE_EXTERNAL_STORAGE must both be
     * granted before the camera opens.
     */
    private fun cameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED -> {

                    takePic()

                }
                else -> {
                    askForCameraStoragePermission()
                }
            }
        } else {
            when {
                (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED) -> {

                    takePic()

                }
                else -> {
                    askForCameraStoragePermission()
                }
            }
        }
    }

    private fun askForCameraStoragePermission() {
        val list = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val list13 = arrayOf(
            Manifest.permission.CAMERA
        )
        // The loop launches requestPermissionLauncher at most once, at the first permission of the
        // two that is not granted; a granted one skips to the next.
        if (Build.VERSION.SDK_INT < 33) {
            for (i in 0..1) {
                if ((ContextCompat.checkSelfPermission(
                        requireActivity(),
                        list[i]
                    ) == PackageManager.PERMISSION_GRANTED)
                )
                    continue
                else
                    requestPermissionLauncher.launch(list)
                break
            }
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 201
            )
        } else {
            requestPermissionLauncher.launch(list13)
        }
    }

    /**
     * A key missing from the result map counts as denied. A granted camera re-enters
     * cameraPermission, which checks again, so below API 33 a missing storage grant leads to
     * another request.
     */
    fun onPermissionResultReceived(it: Map<String, Boolean>) {
        val camera = it[Manifest.permission.CAMERA] ?: false
        val storage = it[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false

        if (camera && storage) {
            cameraPermission()
        } else if (camera) {
            cameraPermission()
        } else {
            Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Runs from onAttach, clearing the image state and registering the capture launcher whose
     * result goes to onCaptureResultReceived.
     */
    fun createnActivityResultForResult() {
        imageArrayCultivatorByte.clear()
        mediaLocalModeCultivator = ""
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCaptureResultReceived(this, it) }

    }

    private fun takePic() {
        // From Android N the camera writes to a FileProvider Uri for this file, whose authority,
        // package name plus ".fileprovider", must match a provider declared for the app.
        val photoFile: File = Const.createImageFile(mActivity)
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Used only below Android N: a plain file Uri under DCIM/agristack, named
        // yyyyMMdd_HHmmss_.jpg from the current time.
        val filePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + "/" + "agristack" + "/" + timeStamp + "_" + "." + "jpg"

        val imageDirectory =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ), "agristack"
            )

        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs()
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filePath1 = FileProvider.getUriForFile(
                mActivity?.applicationContext!!,
                mActivity.packageName + ".fileprovider",
                photoFile
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1)

        } else {
            filePath1 = Uri.fromFile(File(filePath))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1)
        }
        // filePath1 must stay unchanged until the result arrives, because onCaptureResultReceived
        // reads the photo from it.
        capturedImageResultLauncher.launch(intent)
    }




    private fun setRadioChangeListner() {
        binding.radioGroup.setOnCheckedChangeListener(SurveyRadioCheckListener(this, 1))
    }

    /**
     * Applies the Yes/No choice to the screen and, where needed, to the stored record. From the
     * radio listener, choosing No when this plot already has cultivators is refused: Yes is
     * checked again, which fires the listener once more down the Yes path, so the reason is
     * cleared, the record is saved and the reason spinner goes back to its placeholder. On first
     * display (isChangeListner false), the radio is set to match and the record is written with the
     * reasonID loaded for the plot.
     */
    private fun setRadioCheck(isChecked: Boolean, isChangeListner: Boolean) {
        // The Yes panel (cultivator view) and the No panel (reason) are shown alternately
        // according to the choice.
        if (isChecked) {
            binding.llCultivatorView.visibility = View.VISIBLE
            binding.llReason.visibility = View.GONE
        } else {
            binding.llCultivatorView.visibility = View.GONE
            binding.llReason.visibility = View.VISIBLE

        }
        if (!isChecked && isChangeListner) {
            // Looks up the cultivators already saved for this plot to decide whether No is
            // allowed.
            var farmlistSize = MyApplication.dbCultiVator.getAllListBySurveyData(
                1,
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!
            )

            if (farmlistSize != null && farmlistSize.isNotEmpty()) {
                binding.llCultivatorView.visibility = View.VISIBLE
                binding.llReason.visibility = View.GONE
                binding.radioYes.isChecked = true
                Toast.makeText(requireContext(), "You already added cultivator data.", 1).show()
            } else {
                // No is accepted when the plot has no cultivators, and it is saved with whatever
                // reasonID currently holds.
                updateDataInLocalDatabase()
            }
        } else {
            if (isChangeListner) {
                reasonID = null
                updateDataInLocalDatabase()
                if (reasonAdapter != null) {
                    binding.spnReason.spnSelection.setSelection(0)
                }
            } else {
                if (isChecked) {
                    binding.radioYes.isChecked = true
                } else {
                    binding.radioNo.isChecked = true
                }
                updateDataInLocalDatabase()
            }
        }

    }

    /**
     * Placeholder with id 0 at index 0 followed by the stored reasons, so spinner positions match
     * list indexes.
     */
    var reasonList: ArrayList<CultivatorNoReason>? = null
    /**
     * isNotify is wrapped in a holder and passed to the spinner listener together with this
     * fragment.
     */
    private fun reasonTypeListAdapter(isNotify: Boolean) {

        reasonList = ArrayList()
        reasonList!!.add(CultivatorNoReason().apply {
            this.id = 0
            this.reason = "Select reason"
        })
        reasonList!!.addAll(MyApplication.dbCultivatorReason.allReasonList)

        reasonAdapter = CultivatorReasonAdapter(requireContext(), reasonList!!)
        binding.spnReason.spnSelection.adapter = reasonAdapter
        binding.spnReason.spnSelection.onItemSelectedListener =
            ReasonTypeSelectedListener(Ref.BooleanRef().apply { element = isNotify }, this)
        // Linear search for the stored reason id. For example, with ids [0, 4, 7] and reasonID 7
        // the spinner moves to index 2; an id not found leaves the selection unchanged.
        if (reasonID != null) {
            var index = -1
            for ((i, it) in reasonList!!.withIndex()) {
                if (it.id == reasonID) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                binding.spnReason.spnSelection.setSelection(index)
            }
        } else {
            binding.spnReason.spnSelection.setSelection(0)
        }
    }
    /**
     * Upserts the plot's Yes/No record: it updates when a row exists for the plot id and inserts
     * otherwise, writing the same three values in both cases.
     */
    fun updateDataInLocalDatabase() {
        if (MyApplication.dbcultivatoryesno.getCultivatorSelectedData(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!
            ) != null
        ) {
            val values = ContentValues()
            // Stores the live state of radioYes, so callers must set the radio before calling;
            // reasonID may be null, and it is stored as null.
            values.put("wantToTagCultivator", binding.radioYes.isChecked)
            values.put("noCultivatorTagReasonId", reasonID)
            values.put(
                "farmlandPlotRegistryId",
                addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
            )
            MyApplication.dbcultivatoryesno.updateData(
                values,
                addCropSurveyRequestModel?.farmlandPlotRegisterId
            )
        } else {
            val values = ContentValues()
            values.put("wantToTagCultivator", binding.radioYes.isChecked)
            values.put("noCultivatorTagReasonId", reasonID)
            values.put(
                "farmlandPlotRegistryId",
                addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
            )
            MyApplication.dbcultivatoryesno.insertStatus(values)
        }

    }


    /**
     * Reuses the shared dialog field, so the close handler with code 5 dismisses this dialog.
     */
    private fun viewCultivatorDialog(listCultiVator: ArrayList<CultiVatorResponse>) {
        dialog = Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        val bindingViewCultivatorList =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this.context),
                AppResources.layout.fragment_view_cultivator, null, false
            ) as FragmentViewCultivatorBinding

        dialog?.setContentView(bindingViewCultivatorList.root)
        val lWindowP = dialog!!.window!!.attributes


        bindingViewCultivatorList.tvAddCrop.text =
            getString(AppResources.string.view_cultiVator)
        lWindowP.gravity = Gravity.CENTER
        lWindowP.flags = lWindowP.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        dialog?.window!!.attributes = lWindowP

        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)



        // An empty list shows the no-data text in place of the recycler.
        if (!listCultiVator.isEmpty()) {
            bindingViewCultivatorList.rvCultiVatorType.visibility = View.VISIBLE
            bindingViewCultivatorList.tvNoData.visibility = View.GONE
            bindingViewCultivatorList.rvCultiVatorType.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Rows get a click listener holding the same list and this dialog's binding.
            bindingViewCultivatorList.rvCultiVatorType.adapter = CultiVatorDetailsList(
                requireContext(),
                true,
                listCultiVator,
                CultivatorListItemClickListener(listCultiVator, bindingViewCultivatorList, this))
        } else {
            bindingViewCultivatorList.tvNoData.visibility = View.VISIBLE
            bindingViewCultivatorList.rvCultiVatorType.visibility = View.GONE
        }

        bindingViewCultivatorList.imgClose.setOnClickListener(OwnerDetailsClickListener(this, 5))
        dialog!!.show()
    }


    /**
     * Null or 0 both mean no reason chosen; validation and setRadioCheck read it, and
     * updateDataInLocalDatabase stores it.
     */
    var reasonID: Int? = null
    private var reasonAdapter: CultivatorReasonAdapter? = null

    private fun validation() {
        // The alert title follows the app language: "en" and "hi" get their own text, and every
        // other code uses the odia text.
        val reasonNotAvailable = when (mPrefs.selectedLang) {
            "en" ->
                mPrefs.alert_rs_english
            "hi" ->
                mPrefs.alert_rs_hindi
            else ->
                mPrefs.alert_rs_odia
        }
        val listCultiVator = MyApplication.dbCultiVator.getAllListBySurveyData(
            1,
            addCropSurveyRequestModel?.farmlandPlotRegisterId!!
        )
        // Moving on needs a known location. It must be within the configured distance of the
        // nearest boundary point, or inside the boundary. For example, with a distance setting of
        // 50, a nearest point 42.3 m away passes, while 60 m passes only if isBoundContains is
        // true.
        if (CropSurveyMap.lastLocation != null && CropSurveyMap.lastLocation?.latitude != null) {
            val d1 = Const.findNearestPointDistance(
                LatLng(
                    CropSurveyMap.lastLocation?.latitude!!,
                    CropSurveyMap.lastLocation?.longitude!!
                ), CropSurveyMap.pointVectorData
            )!!
            if ((d1 < MyApplication.mPrefs.distance.toDouble()) || CropSurveyMap.isBoundContains) {

                // Checks in order: Yes with no saved cultivators is blocked. No with a reason asks
                // surveyors to confirm, and other logins go straight on. No without a reason is
                // blocked. Yes with cultivators goes to the next screen.
                if (binding.radioYes.isChecked && listCultiVator.isEmpty()) {
                    Toast.makeText(requireContext(), "Please add cultivator!", 1).show()
                } else if (binding.radioNo.isChecked && reasonID != null && reasonID!! != 0) {

                if (mPrefs.login_type == getString(AppResources.string.surveyor)) {
                    val title = getString(AppResources.string.no_cultivator)
                    val message =  getString(AppResources.string.no_cultivator_back)
                    showAlertDialog(reasonNotAvailable, title,
                        message, "", OwnerDetailsDialogClickListener(this, 1))
                } else {
                        val action = nextDirections()
                        navigateTo(action)
                }

                } else if (binding.radioNo.isChecked && (reasonID == null || reasonID!! == 0) ) {
                    Toast.makeText(requireContext(), "Please select reason!", 1).show()

                } else {

                    val action = nextDirections()
                    navigateTo(action)
                }
            }
            else {
                Toast.makeText(
                    CropSurveyMap.mActivity,
                    "You have to be within ${MyApplication.mPrefs.distance.toDouble()} meters in  given boundary",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else {
            // Without a location the fragment leaves the screen after the toast instead of
            // staying.
            Toast.makeText(
                requireActivity(),
                "Location getting null. Try again!!",
                Toast.LENGTH_LONG
            ).show()
            navigateUp()
        }

    }

    /**
     * The screen after owner details: a village configured as flexible goes to the survey-mode
     * choice (MultiSurveyConductFragment), any other to the non-agricultural area.
     */
    fun nextDirections(): NavDirections =
        if (MyApplication.dbCropDetail.getIsFlexibleCropSurveyConfigBySurveyorByVillageID(
            Const.SELECTED_VILLAGE_CODE
        )) CropSurveyOwnerDetailsFragmentDirections.actionCropSurveyOwnerDetailsFragmentToWholeSurveyConductFragment()
        else CropSurveyOwnerDetailsFragmentDirections.actionCropSurveyOwnerDetailsFragmentToCropSurveyUtilizedAreaDetailsFragment2()


    /**
     * Only inflates the layout and creates the builder; showMessageInProgress builds and shows the
     * dialog.
     */
    fun proGressDialog() {
        dialogView = layoutInflater.inflate(AppResources.layout.progress_dialog_layout, null)
        alertDialogBuilder = AlertDialog.Builder(requireActivity())
    }

    /**
     * Reuses the single dialogView. It must leave its old parent before setView, because a view
     * that already has a parent cannot be added to another. Each call creates a new AlertDialog
     * and overwrites alertDialog.
     */
    private fun showMessageInProgress(
        dialogView: View,
        builder: AlertDialog.Builder,
        msg: String?
    ) {
        val message = dialogView.findViewById(AppResources.id.messageTextView) as TextView
        message.text = msg
        if (dialogView.parent != null) (dialogView.parent as ViewGroup).removeView(
            dialogView
        )
        builder.setView(dialogView)
        builder.setCancelable(false)
        alertDialog =  builder.create()
        alertDialog.show()
    }


    fun checkAadhaarExist(binding: FragmentAddCultivatorBinding, aadharText: String) {
        // The trimmed number is sent Base64-encoded: 12 digits become 12 bytes, which encode to 16
        // characters with no padding.
        val aadharNumber = Base64.getEncoder().encodeToString(aadharText.trim().toString().toByteArray())
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // Each call observes the LiveData returned by this request with the view's lifecycle;
            // the observer runs when a response arrives.
            loginViewModel.requestcultivatorSearchAadhar(
                AadharCultivatorRequest(aadharNumber))
                .observe(viewLifecycleOwner) { response ->

                    if (response != null && response!!.data != null && response!!.data?.cultivatorData!=null && (!response!!.data?.cultivatorData!!.isNullOrEmpty())) {
                        cultivatorNameSelectedList.clear()
                        isNameNotSelected = false
                        // Only the first match is used. Its Aadhaar field is overwritten in place
                        // with the Base64 form before it is stored as the selection, while the
                        // form field shows the value as it arrived.
                        val cultiVatorResponse: CultiVatorResponse = response!!.data!!.cultivatorData!![0]
                        binding.etCultivatorMobile.setText(cultiVatorResponse.cultivatorMobileNo.toString())
                        binding.etCultivatorFatherName.setText(cultiVatorResponse.cultivatorFatherName.toString().replace("null",""))
                        binding.etCultivatorName.setText(cultiVatorResponse.cultivatorName.toString())
                        binding.etCultivatorAadhar.setText(cultiVatorResponse.cultivatorAadharNo)
                        selectedCultivatorID = cultiVatorResponse.cultivatorId!!

                        cultivatorAdharRefNo= cultiVatorResponse.addhaarRefNumber.toString()
                        var aadharNumber1 =Base64.getEncoder().encodeToString(
                            (aadharText.trim().toString().toByteArray()))
                        cultiVatorResponse.cultivatorAadharNo = aadharNumber1
                        cultivatorNameSelectedList.add(cultiVatorResponse)



                    }
                    else{
                        // A miss clears the remembered id and reference, so a later save on the
                        // registered path does not reuse an earlier hit.
                        selectedCultivatorID = 0
                        cultivatorAdharRefNo = ""
                        Toast.makeText(requireContext(), response.message, 1).show()

                    }



                }
        } else {
            showNetworkIssue()
        }
    }

    var selectedAadhaarPossition: Int = 0
    /**
     * Shows the progress dialog, then sends the block's download request, with the result going to
     * an observer built from this fragment and 1.
     */
    private fun downloadCultiVatorData(block_code: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            showMessageInProgress(
                dialogView,
                alertDialogBuilder,
                "Downloading  cultivator data from Server, Please wait.."
            )
            loginViewModel.requestcultivatorData(block_code)
                .observe(viewLifecycleOwner, SurveyResponseObserver(this, 1))
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Downloads only when any village rows exist locally, though the request itself uses the block
     * code from prefs.
     */
    fun downloadCultivatorData() {
        if (MyApplication.dbAllPlotData.allPlotDistictVillageLGD.size > 0) {
            downloadCultiVatorData(mPrefs.blockCode)
        } else {
            Toast.makeText(requireContext(), "block code not found", 1).show()
        }
    }

    /**
     * Cancels the progress dialog built by showMessageInProgress.
     */
    private fun hideMessageInProgress() {
        if (alertDialog != null) {
            alertDialog!!.cancel()
        }
    }


    companion object {
        /** "Cancel" of the camera permission rationale in notPermission. */
        @JvmStatic
        fun onRationaleCancelClicked(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Opens a new add-cultivator dialog for the current plot.
         */
        @JvmStatic
        fun onAddCultivatorClicked(fragment: CropSurveyOwnerDetailsFragment, view: View?) = with(fragment) {
            MyApplication.dbCultiVator.allData
            addCultivatorDialog()
        }

        /**
         * Shows the cultivators saved for this plot; a null result from the store makes the !!
         * throw.
         */
        @JvmStatic
        fun onViewCultivatorClicked(fragment: CropSurveyOwnerDetailsFragment, view: View?) = with(fragment) {
            viewCultivatorDialog(MyApplication.dbCultiVator.getAllListBySurveyData(1, addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)!!)

        }

        @JvmStatic
        fun onNextClicked(fragment: CropSurveyOwnerDetailsFragment, view: View?) = with(fragment) {
            validation()

        }

        @JvmStatic
        fun onBackClicked(fragment: CropSurveyOwnerDetailsFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        /**
         * When CAMERA is already granted, cameraPermission still checks storage below API 33.
         * Otherwise notPermission shows the rationale or asks directly.
         */
        @JvmStatic
        fun onCameraButtonClicked(fragment: CropSurveyOwnerDetailsFragment, view: View?) = with(fragment) {
            if (checkPermission(Manifest.permission.CAMERA)) {
                cameraPermission()
            } else {
                notPermission()
            }
        }

        /**
         * Both close handlers dismiss the shared dialog field, which holds whichever dialog was
         * built last.
         */
        @JvmStatic
        fun onAddDialogCloseClicked(fragment: CropSurveyOwnerDetailsFragment, view: View?) = with(fragment) {
            dialog!!.dismiss()
        }

        @JvmStatic
        fun onViewDialogCloseClicked(fragment: CropSurveyOwnerDetailsFragment, view: View?) = with(fragment) {
            dialog!!.dismiss()
        }

        /**
         * Asks only for CAMERA through ActivityCompat, so the answer is not delivered to
         * requestPermissionLauncher.
         */
        @JvmStatic
        fun onCameraRationaleConfirmed(fragment: CropSurveyOwnerDetailsFragment, dialog: DialogInterface, which: Int) = with(fragment) {
            // Request the permission
            dialog.dismiss()
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA), 201
            )
        }

        /**
         * Positive confirms No without a cultivator and moves on. Negative only closes the alert
         * and stays on this screen.
         */
        @JvmStatic
        fun onValidationAlertResult(fragment: CropSurveyOwnerDetailsFragment, dialogInterface: DialogInterface, which: Int) = with(fragment) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dialogInterface.dismiss()
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                dialogInterface.dismiss()
                val action = nextDirections()
                navigateTo(action)
            }
        }

        /**
         * Reads the photo at filePath1, saves a copy to the gallery and reloads it through
         * fileUtil. It scales that copy to 512 px wide, shows it in the dialog, deletes the
         * camera's file, and stores JPEG bytes plus the gallery file name. Any exception along the
         * way ends in the not-found toast, and no photo is recorded.
         */
        @JvmStatic
        fun onCaptureResultReceived(fragment: CropSurveyOwnerDetailsFragment, result: ActivityResult) = with(fragment) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().getContentResolver(),
                    filePath1
                )
                val bos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                val f1 = Const.saveBitmapToGallery(mActivity, bitmap!!)
                val filePath = fileUtil.getRealPathFromUri(mActivity, f1)
                val f = File(filePath!!)


                val bita =
                    fileUtil.getBitmapFromUri(Uri.fromFile(f), requireActivity())
                var decodedByte: Bitmap? = null
                if (bita != null) {
                    val byte = fileUtil.getBitmapFromUri(
                        Uri.fromFile(f),
                        requireActivity()
                    )
                    decodedByte = BitmapFactory.decodeByteArray(byte, 0, bita.size)
                }
                if (decodedByte == null) {
                    Toast.makeText(
                        mActivity,
                        "Devices do not have enough memory",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@with
                }

                // Scale to a width of 512 px, keeping the aspect ratio
                val rate = 512.toDouble() / decodedByte.getWidth()
                // For example, a 4000 x 3000 image gives rate 0.128 and a height of 384, so it
                // becomes 512 x 384.
                val heightScale =
                    (decodedByte.getHeight().toDouble() * rate).toInt()
                decodedByte = Bitmap.createScaledBitmap(
                    decodedByte,
                    512,
                    heightScale,
                    true
                )

                Glide.with(this).asBitmap().load(decodedByte).centerCrop().into(dialogBinding?.ivImage!!)
                // A FileProvider Uri is removed through the content resolver; a plain file Uri is
                // removed from its path.
                if (filePath1?.scheme == "content") {
                    requireActivity().contentResolver.delete(filePath1!!, null, null)
                } else {
                    Const.deleteImageFromLocalPath(
                        File(
                            filePath1?.path
                        )
                    )
                }
                val streamCultivator = ByteArrayOutputStream()
                decodedByte!!.compress(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    streamCultivator
                )
                mediaLocalModeCultivator = ""
                // The recorded name is that of the gallery copy f, not of the file the camera
                // wrote.
                mediaLocalModeCultivator = f.name
                // Appended rather than replaced, so several captures in one dialog keep older
                // bytes; saves use only the newest.
                imageArrayCultivatorByte.add(streamCultivator.toByteArray())
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    mActivity.getString(AppResources.string.filenotfound),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * On shows the Aadhaar search panel. Off shows the list picker with the name, mobile and
         * Aadhaar fields locked, and turning it on again does not unlock them.
         */
        @JvmStatic
        fun onOnlineToggleChanged(isOnline: Ref.BooleanRef, fragment: CropSurveyOwnerDetailsFragment, buttonView: CompoundButton, b: Boolean) = with(fragment) {
            if (b) {
                isOnline.element = true
                dialogBinding?.llCultivatorSearch?.visibility = View.VISIBLE
                dialogBinding?.llCultivatorAadhar?.visibility = View.GONE
                dialogBinding?.etCultivatorName?.visibility = View.VISIBLE
                dialogBinding?.cultivatorNameAutoCompleteView?.visibility = View.GONE
            } else {
                isOnline.element = false
                dialogBinding?.llCultivatorSearch?.visibility = View.GONE
                dialogBinding?.llCultivatorAadhar?.visibility = View.VISIBLE
                dialogBinding?.etCultivatorName?.visibility = View.GONE
                dialogBinding?.cultivatorNameAutoCompleteView?.visibility = View.VISIBLE
                dialogBinding?.etCultivatorName?.isEnabled = false
                dialogBinding?.etCultivatorMobile?.isEnabled = false
                dialogBinding?.etCultivatorFatherName?.isEnabled = true
                dialogBinding?.etCultivatorAadhar?.isEnabled = false
            }
        }

        /**
         * Validates the add dialog in a fixed order: type, photo, picked name, Aadhaar length,
         * duplicate, mobile, relation, verification, manual name. The first failure shows a toast
         * and stops. On success it builds one record for the chosen path and inserts it for the
         * plot.
         */
        @JvmStatic
        fun onSelectionClick(fragment: CropSurveyOwnerDetailsFragment, cultivatorTypeID: Ref.IntRef, relationID: Ref.ObjectRef<Any?>, view: View?) = with(fragment) {
            @Suppress("UNCHECKED_CAST")
            val cultivatorRelationID = relationID as Ref.ObjectRef<Int?>
            val aadharNumber = Base64.getEncoder().encodeToString(
                dialogBinding?.etCultivatorAadharSearch?.text?.toString()?.trim()
                    ?.toByteArray()
            )

            val aadhar = Base64.getEncoder().encodeToString(
                dialogBinding?.etCultivatorAadhar?.text?.toString()?.trim()
                    ?.toByteArray()
            )
            val byteAadhar: ByteArray

            // The duplicate key is the Base64 of whichever Aadhaar field the visible panel uses,
            // and String(byteAadhar) gives back the same text.
            if (dialogBinding!!.llCultivatorSearch.visibility == View.VISIBLE) {
                byteAadhar = aadharNumber.toByteArray()
            } else {
                byteAadhar = aadhar.toByteArray()
            }
            // Counts cultivators already saved for this plot with the same Aadhaar value (cn1) or
            // the same reference (cn2).
            var cn1 = MyApplication.dbCultiVator.getCountByAadhaarNo(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                String(byteAadhar))

            var cn2 = MyApplication.dbCultiVator.getCountByAadhaarRef(
                addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                cultivatorAdharRefNo)

            if (cn1 <= 0) {
                cn1 = 0
            }
            // A match by Aadhaar reference only counts when the cultivator was picked from the registered list
            if (cn2 > 0) {
                // For example, with cn1 0 and cn2 1, manual entry makes cn2 0 and the save goes
                // on, while the registered path keeps 1 and refuses it.
                if (!dialogBinding!!.txtChangeManually.isChecked) {
                    cn2 = cn1
                }
            } else {
                cn2 = cn1
            }
          // Type id 0 is the placeholder row, meaning no cultivator type was chosen.
          if(cultivatorTypeID.element==0)
                Toast.makeText(requireContext(), "Please select cultivator type", 1).show()
            else if (dialogBinding!!.llImage.visibility==View.VISIBLE && mediaLocalModeCultivator.length==0)
                Toast.makeText(
                    requireContext(),
                    "Please select image",
                    Toast.LENGTH_LONG
                ).show()
            else if(dialogBinding!!.cultivatorNameAutoCompleteView.visibility==View.VISIBLE && isNameNotSelected)
                Toast.makeText(requireContext(), "Please select cultivator name" , 1).show()
            else {
                if (dialogBinding!!.llCultivatorSearch.visibility == View.VISIBLE) {
                    // Only lengths below 12 are rejected here; the text is not checked any
                    // further.
                    if (dialogBinding?.etCultivatorAadharSearch?.text?.toString()?.length!! < 12) {
                        Toast.makeText(
                            requireContext(),
                            getString(AppResources.string.please_enter_valid_aadhar_number),
                            1
                        ).show()
                        return@with
                    }
                }
                if (dialogBinding!!.etCultivatorAadhar.visibility == View.VISIBLE) {
                    if (dialogBinding?.etCultivatorAadhar?.text?.toString()?.length!! < 12) {
                        Toast.makeText(
                            requireContext(),
                            getString(AppResources.string.please_enter_valid_aadhar_number),
                            1
                        ).show()
                        return@with
                    }
                }
                if (cn2 > 0) {
                    Toast.makeText(requireContext(), getString(AppResources.string.already_aadhar_entered), 1).show()
                } else {
                    val mobileNumber = dialogBinding?.etCultivatorMobile?.text.toString()
                    // The mobile number must be non-blank, at least 10 characters and not ten
                    // zeros; for example "98765" and "0000000000" are both rejected.
                    if (!mobileNumber.isBlank() && mobileNumber.length >= 10 && mobileNumber != "0000000000") {
                        if (dialogBinding!!.layoutRelationOwner.visibility == View.VISIBLE) {
                            // Relationship id 0 is the placeholder, so a choice is required
                            // whenever the relation row is visible.
                            if (cultivatorRelationID.element == 0) {
                                Toast.makeText(requireContext(), "Please select relationship", 1).show()
                                return@with
                            }
                        }
                        if (dialogBinding?.cbVarified?.visibility == View.VISIBLE && dialogBinding?.cbVarified?.isChecked == false) {
                            Toast.makeText(requireContext(), "Please confirm for verification", 1).show()
                            return@with
                        }
                        if (!dialogBinding!!.txtChangeManually.isChecked) {
                            if (dialogBinding?.etCultivatorName?.text.toString().trim().isBlank()) {
                                Toast.makeText(requireContext(), "Please enter cultivator name", 1).show()
                                return@with
                            }
                            if (dialogBinding?.etCultivatorName?.text.toString().trim() == "") {
                                Toast.makeText(requireContext(), "Please enter cultivator name", 1).show()
                                return@with
                            }
                            if (dialogBinding?.etCultivatorName?.text.toString().trim().isEmpty()) {
                                Toast.makeText(requireContext(), "Please enter cultivator name", 1).show()
                                return@with
                            }
                        }

                        Toast.makeText(requireContext(), "Cultivator added successfully.", 1).show()

                        // selectedCultivatorID is not reset when the dialog opens. It still holds
                        // the last cultivator picked from the list or found by search, or 0 if
                        // neither has happened or a later search found nothing, and on the
                        // registered path that row is flagged offline here.
                        val values = ContentValues()
                        values.put("isOffline", 1)
                        // On the registered path the existing row for selectedCultivatorID is
                        // flagged offline before the new survey entry is built.
                        if (dialogBinding!!.txtChangeManually.isChecked)
                            MyApplication.dbCultiVator.updateData(values, selectedCultivatorID)
                        if (!dialogBinding!!.txtChangeManually.isChecked) {
                            // Manual path: a new record from the typed fields with isManual 1,
                            // fixed values for gender, state code and address, and location codes
                            // from prefs.
                            cultivatorNameSelectedList.clear()
                            val cultiVatorResponse = CultiVatorResponse()
                            val aadharEncoded = Base64.getEncoder().encodeToString(
                                dialogBinding?.etCultivatorAadhar?.text?.toString()?.trim()
                                    ?.toByteArray()
                            )
                            // A photo is attached only for cultivator type 3. If no photo has been
                            // taken, imageArrayCultivatorByte is empty, reading it throws, and
                            // the record is saved without media.
                            try {
                                if (cultivatorTypeID.element == 3) {
                                    cultiVatorResponse.media = mediaLocalModeCultivator
                                    cultiVatorResponse.cultivatorMedia = imageArrayCultivatorByte.last()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            cultiVatorResponse.cultivatorAadharNo = aadharEncoded
                            cultiVatorResponse.cultivatorMobileNo = dialogBinding?.etCultivatorMobile?.text.toString()
                            cultiVatorResponse.cultivatorTypeID = cultivatorTypeID.element
                            cultiVatorResponse.cultivatorName = dialogBinding?.etCultivatorName?.text.toString()
                            cultiVatorResponse.cultivatorFatherName = dialogBinding?.etCultivatorFatherName?.text.toString()
                            cultiVatorResponse.gender = "Male"
                            cultiVatorResponse.stateLgdCode = 21
                            cultiVatorResponse.districtLgdCode = mPrefs.districtCode
                            cultiVatorResponse.blockCode = mPrefs.blockCode
                            cultiVatorResponse.grampanchayatCode = mPrefs.gpCode
                            cultiVatorResponse.villageLgdCode = mPrefs.villageCode
                            cultiVatorResponse.address = "odisha"
                            cultiVatorResponse.relationshipMasterId = cultivatorRelationID.element
                            cultiVatorResponse.isOffline = 1
                            cultiVatorResponse.isManual = 1
                            cultivatorNameSelectedList.add(cultiVatorResponse)
                        } else {
                            // Registered path: isManual 0, keeping the picked or found
                            // cultivator's id and Aadhaar reference.
                            cultivatorNameSelectedList.clear()
                            val cultiVatorResponse = CultiVatorResponse()
                            try {
                                if (cultivatorTypeID.element == 3) {
                                    cultiVatorResponse.media = mediaLocalModeCultivator
                                    cultiVatorResponse.cultivatorMedia = imageArrayCultivatorByte.last()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            cultiVatorResponse.isOffline = 1
                            cultiVatorResponse.isManual = 0
                            cultiVatorResponse.stateLgdCode = 21
                            cultiVatorResponse.cultivatorId = selectedCultivatorID
                            cultiVatorResponse.addhaarRefNumber = cultivatorAdharRefNo
                            cultiVatorResponse.cultivatorTypeID = cultivatorTypeID.element
                            cultiVatorResponse.districtLgdCode = mPrefs.districtCode
                            cultiVatorResponse.blockCode = mPrefs.blockCode
                            cultiVatorResponse.grampanchayatCode = mPrefs.gpCode
                            cultiVatorResponse.villageLgdCode = mPrefs.villageCode
                            cultiVatorResponse.cultivatorName = dialogBinding?.etCultivatorName?.text.toString()
                            cultiVatorResponse.cultivatorFatherName = dialogBinding?.etCultivatorFatherName?.text.toString()
                            cultiVatorResponse.cultivatorMobileNo = dialogBinding?.etCultivatorMobile?.text.toString()
                            cultiVatorResponse.relationshipMasterId = cultivatorRelationID.element
                            // With the switch on, the Aadhaar comes from the search field; with it
                            // off, the Aadhaar comes from the list picker's field and the name
                            // from the autocomplete text.
                            if (dialogBinding!!.swOnOff.isChecked) {
                                cultiVatorResponse.cultivatorAadharNo = Base64.getEncoder().encodeToString(
                                    dialogBinding?.etCultivatorAadharSearch?.text?.toString()?.trim()
                                        ?.toByteArray()
                                )
                                cultiVatorResponse.cultivatorName = dialogBinding?.etCultivatorName?.text.toString()
                            } else {
                                cultiVatorResponse.cultivatorAadharNo = Base64.getEncoder().encodeToString(
                                    dialogBinding?.etCultivatorAadhar?.text?.toString()?.trim()
                                        ?.toByteArray()
                                )
                                cultiVatorResponse.cultivatorName =
                                    dialogBinding?.cultivatorNameAutoCompleteView!!.text.toString()
                            }
                            cultivatorNameSelectedList.add(cultiVatorResponse)
                        }
                        // Inserts the single prepared entry for this plot and then closes the
                        // dialog.
                        MyApplication.dbCultiVator.insertSurveyData(
                            cultivatorNameSelectedList,
                            addCropSurveyRequestModel?.farmlandPlotRegisterId!!
                        )
                        dialog!!.dismiss()
                    } else {
                        Toast.makeText(requireContext(), "Please enter valid cultivator mobile number", 1).show()
                    }
                }
            }
        }

        @JvmStatic
        fun onNameFieldFocusChanged(dialogBinding: FragmentAddCultivatorBinding, isNamePosition: Ref.BooleanRef, view: View, b: Boolean) {
            // Gaining focus opens the dropdown and sets the shared holder to true.
            if (b) {
                dialogBinding.cultivatorNameAutoCompleteView.showDropDown()
                isNamePosition.element = true

            }
        }

        @JvmStatic
        fun onNameFieldTouched(dialogBinding: FragmentAddCultivatorBinding, view: View?, motionEvent: MotionEvent?): Boolean {

            // An empty field opens the full dropdown; returning false lets the view go on with its
            // normal touch handling.
            if (dialogBinding.cultivatorNameAutoCompleteView.text.toString() == "") {
                dialogBinding.cultivatorNameAutoCompleteView.showDropDown()
                dialogBinding.cultivatorNameAutoCompleteView.requestFocus()
            }

            return false
        }

        @JvmStatic
        fun onRadioChecked(fragment: CropSurveyOwnerDetailsFragment, group: RadioGroup, checkedId: Int) = with(fragment) {
            // The state of radioYes decides the choice, so any button other than Yes counts as No.
            val checked = binding.radioYes.isChecked
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            setRadioCheck(checked, true)
        }

        @JvmStatic
        fun onCultivatorListDownloaded(fragment: CropSurveyOwnerDetailsFragment, response: CultiVatorListResponse?) = with(fragment) {
            if (response != null) {
                // A 200 response with data wipes the local cultivator table and refills it from
                // the response. Other codes show the server message, and the progress dialog is
                // hidden in every case.
                if (response!!.code == 200) {
                    if(response!!.data!=null) {

                        MyApplication.dbCultiVator.deleteAllTablesDataCultivator()
                        MyApplication.dbCultiVator.insertData(response!!.data)

                        hideMessageInProgress()
                    }
                } else {
                    Toast.makeText(requireContext(), response.message, 1).show()
                }
            }
            hideMessageInProgress()
        }
    }
}
