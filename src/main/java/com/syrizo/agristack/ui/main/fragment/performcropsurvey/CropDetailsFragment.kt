/*
 * Each page object gets its crop class from its pager tag, and that class decides which yes/no
 * group, add button and list it shows. onResume re-reads the page's crops from the local tables.
 * It then publishes them, with their summary rows, into the pager companion's shared fields, which
 * this companion reaches through delegated properties. After that it recomputes the balance and
 * pushes it to the activity-scoped SharedViewModel. The add-crop form is a full-screen dialog
 * whose state lives in the fragment's selection fields and photo slots, and every open resets
 * them. Listener classes call the companion's static handlers with the fragment. Those handlers
 * drive selection, camera capture and finally saveCrop. saveCrop validates the form, writes the
 * crop row and then one media row per photo, all under one fresh unique id.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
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
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropCategoryList
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.CropListId
import com.syrizo.agristack.data.apimodel.CropStatusListModel
import com.syrizo.agristack.data.apimodel.CropTypeListModel
import com.syrizo.agristack.data.apimodel.CropVarietyListId
import com.syrizo.agristack.data.apimodel.IrrigatedDataId
import com.syrizo.agristack.data.apimodel.IrrigationSourceListModel
import com.syrizo.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.syrizo.agristack.databinding.FragmentCropDetailsBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.base.SharedViewModel
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.custom_model.SurveySummaryModel
import com.syrizo.agristack.ui.main.adapter.CropCategoryAdapter
import com.syrizo.agristack.ui.main.adapter.CropDetailsAdapterList
import com.syrizo.agristack.ui.main.adapter.CropNameAdapter
import com.syrizo.agristack.ui.main.adapter.CropStatusAdapter
import com.syrizo.agristack.ui.main.adapter.CropTypeAdapter
import com.syrizo.agristack.ui.main.adapter.CropVarietyAdapter
import com.syrizo.agristack.ui.main.adapter.IrrigationAdapter
import com.syrizo.agristack.ui.main.adapter.IrrigationSourceAdapter
import com.syrizo.agristack.ui.main.fragment.customDialog.CameraPreviewAlertDialog
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.ui.main.fragment.farmer.SwitchedFocusListener
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.MyUtilsManager
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * One page of the crop details pager (CropDetailsFragment_ViewPager): the perennial, biennial or
 * seasonal crops of the plot (crop class 1, 2, 3 from the page position). "Yes" lets the surveyor
 * add crops (name, variety, category, type, stage, irrigation, area, sowing date for seasonal
 * crops, remark, up to three stamped photos); each crop is stored in CropDetail (area type 3) with
 * its photos in MediaCropDetail. The pages share their lists and the balance area through the
 * pager's companion, which this companion forwards to.
 */
class CropDetailsFragment : BaseFragment() {
    /**
     * Set in onCreateView before init. init, loadCrops and showSection all assume it exists.
     */
    lateinit var binding: FragmentCropDetailsBinding
    /**
     * Non-null only while the add-crop form is open. The dismiss listener clears it, so companion
     * handlers that use safe calls do nothing after the form closes.
     */
    var addCropBinding: FragmentAddCropPerformSurveyBinding? = null
    var addCropDialog: Dialog? = null
    /**
     * Scoped to the activity, so the pager and every page share the same balance values.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Both launchers are registered in onCreate, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /** 1 perennial, 2 biennial (densely sown), 3 seasonal. */
    var cropClassId = 1
    /**
     * A new UUID for each opened form. It ties the CropDetail row to its media rows, and
     * deleteCrop finds both by it.
     */
    var cropUniqueId = ""
    var selectedCrop: CropListId? = null
    var selectedVariety: CropVarietyListId? = null
    var selectedCategory: CropCategoryList? = null
    var selectedCropType: CropTypeListModel? = null
    var selectedCropStatus: CropStatusListModel? = null
    var selectedIrrigation: IrrigatedDataId? = null
    var selectedIrrigationSource: IrrigationSourceListModel? = null
    var sowingDate = ""
    /**
     * The photo slot in use, counted from 1 to 3. takePic and addPhoto subtract one to index
     * photos and photoNames. It is saved across recreation.
     */
    var camRequest = 0
    /**
     * The content URI the camera writes to. It is saved in onSaveInstanceState so the capture
     * result can still be read after recreation.
     */
    private var filePath: Uri? = null
    /**
     * The temporary file behind filePath. It is deleted once its bytes are held in photos.
     */
    private var capturedFile: java.io.File? = null
    /** The three photo slots of the crop being added. */
    val photos = arrayOfNulls<ByteArray>(3)
    /**
     * File names of the captured photos. storeCrop uses them as the media URL, and uses a
     * generated name for a null entry.
     */
    val photoNames = arrayOfNulls<String>(3)

    companion object {
        // These delegated properties read and write the pager companion's fields directly, so
        // every page sees the same lists and balance.
        var cropModelDBListPerennials by CropDetailsFragment_ViewPager.Companion::cropModelDBListPerennials
        var cropModelDBListDensely by CropDetailsFragment_ViewPager.Companion::cropModelDBListDensely
        var cropModelDBListSeasonal by CropDetailsFragment_ViewPager.Companion::cropModelDBListSeasonal
        var cropDataFromDBPerennials by CropDetailsFragment_ViewPager.Companion::cropDataFromDBPerennials
        var cropDataFromDBDensely by CropDetailsFragment_ViewPager.Companion::cropDataFromDBDensely
        var cropDataFromDBSeasonal by CropDetailsFragment_ViewPager.Companion::cropDataFromDBSeasonal
        var imageArraySummuryPerennialsCropDetails by CropDetailsFragment_ViewPager.Companion::imageArraySummuryPerennialsCropDetails
        var imageArraySummuryDenselyCropDetails by CropDetailsFragment_ViewPager.Companion::imageArraySummuryDenselyCropDetails
        var imageArraySummurySeasonalCropDetails by CropDetailsFragment_ViewPager.Companion::imageArraySummurySeasonalCropDetails
        var summaryListPerennials by CropDetailsFragment_ViewPager.Companion::summaryListPerennials
        var summaryListDensely by CropDetailsFragment_ViewPager.Companion::summaryListDensely
        var summaryListSeasonal by CropDetailsFragment_ViewPager.Companion::summaryListSeasonal
        // Written only by updateBalance. addCropDialog, onAreaClick and saveCrop read it.
        var availableCropBalanceArea by CropDetailsFragment_ViewPager.Companion::availableCropBalanceArea

        // These three flags are the state that init reads to check each yes/no group.
        @JvmStatic
        fun setPerennials(value: Boolean) {
            CropDetailsFragment_ViewPager.isPerennials = value
        }

        @JvmStatic
        fun setDensely(value: Boolean) {
            CropDetailsFragment_ViewPager.isDensely = value
        }

        @JvmStatic
        fun setSeasonal(value: Boolean) {
            CropDetailsFragment_ViewPager.isSeasonal = value
        }

        /** The add-crop form's Next: checks the crop and stores it. */
        @JvmStatic
        fun onSaveClick(fragment: CropDetailsFragment, view: View?) {
            fragment.saveCrop()
        }

        /** The form's close button. */
        @JvmStatic
        fun onBackClick(fragment: CropDetailsFragment, view: View?) {
            fragment.addCropDialog?.dismiss()
        }

        /** The variety field lists the varieties of the chosen crop. */
        @JvmStatic
        fun onAddVarietyClick(fragment: CropDetailsFragment, view: View?) {
            fragment.addCropBinding?.cropVarietyAutoCompleteView?.showDropDown()
        }

        /** The page's add-crop button opens the form. */
        @JvmStatic
        fun onAddCropClick(fragment: CropDetailsFragment, view: View?) {
            fragment.addCropDialog()
        }

        /** A photo's remove button empties its slot. */
        @JvmStatic
        fun onDeleteClick(fragment: CropDetailsFragment, view: View?) {
            // photoSlot maps a remove button to slot 0, 1 or 2. An unknown view maps to 0.
            fragment.removePhoto(fragment.photoSlot(view))
        }

        @JvmStatic
        fun onCalendarClick(fragment: CropDetailsFragment, view: View?) {
            fragment.sowingDatePicker()
        }

        /** The category field lists the crop categories. */
        @JvmStatic
        fun onSeasonClick(fragment: CropDetailsFragment, view: View?) {
            fragment.addCropBinding?.cropCategoryAutoCompleteView?.showDropDown()
        }

        /** The available-area hint fills the area with the whole balance. */
        @JvmStatic
        fun onAreaClick(fragment: CropDetailsFragment, view: View?) {
            // The balance is written with four decimals, for example 0.5 becomes "0.5000".
            // BigDecimal formatting rounds half up.
            fragment.addCropBinding?.tvArea?.setText(String.format("%.4f", availableCropBalanceArea))
        }

        /** The unit is the village's unit; tapping it names it. */
        @JvmStatic
        fun onUnitClick(fragment: CropDetailsFragment, view: View?) {
            Toast.makeText(fragment.requireContext(), mPrefs.unitNameUtilized, Toast.LENGTH_SHORT).show()
        }

        /** A photo slot takes a photo. */
        @JvmStatic
        fun onSubmitClick(fragment: CropDetailsFragment, view: View?) {
            // For example, the third camera view gives slot 2, so camRequest becomes 3. The
            // permission step then leads to takePic.
            fragment.camRequest = fragment.photoSlot(view) + 1
            fragment.cameraPermission()
        }

        /** The crop name field lists the crops of the page's class. */
        @JvmStatic
        fun onNextClick(fragment: CropDetailsFragment, view: View?) {
            fragment.addCropBinding?.cropNameAutoCompleteView?.showDropDown()
        }

        /** Seasonal crops yes/no. */
        @JvmStatic
        fun onSeasonChecked(fragment: CropDetailsFragment, radioGroup: RadioGroup?, i: Int) {
            // Only the "yes" button's id counts as yes. Any other id, including -1 when the group
            // is cleared, is treated as no.
            fragment.onYesNoChecked(3, i == R.id.rbYesSessional)
        }

        /** Perennial crops yes/no. */
        @JvmStatic
        fun onTypeChecked(fragment: CropDetailsFragment, radioGroup: RadioGroup?, i: Int) {
            fragment.onYesNoChecked(1, i == R.id.rbYesPerennial)
        }

        /** Biennial crops yes/no. */
        @JvmStatic
        fun onStatusChecked(fragment: CropDetailsFragment, radioGroup: RadioGroup?, i: Int) {
            fragment.onYesNoChecked(2, i == R.id.rbYesBiennial)
        }

        @JvmStatic
        fun onCaptureResult(fragment: CropDetailsFragment, result: ActivityResult) {
            // A cancelled or failed capture leaves the slot as it was.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.addPhoto()
            }
        }

        @JvmStatic
        fun onPermissionResult(fragment: CropDetailsFragment, result: Map<String, Boolean>) {
            // Every requested permission must be granted. An empty result map also passes, because
            // all() is true for an empty collection.
            if (result.values.all { it }) {
                fragment.takePic()
            } else {
                // The refusal dialog's buttons are routed through DialogButtonClickListener.
                fragment.showAlertDialog(
                    "Need camera permission to capture image. Please provide permission to access your camera.", fragment.getString(R.string.ok),
                    fragment.getString(R.string.cancel), "", DialogButtonClickListener(fragment, 0)
                )
            }
        }

        /** Camera permission refused: OK opens the app's settings. */
        @JvmStatic
        fun onDialogPositive(fragment: CropDetailsFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // Only the positive button opens settings. Any other button just closes the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package:" URI makes the details screen open for this app.
                intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
                fragment.startActivity(intent)
            }
        }

        @JvmStatic
        fun onDialogDismiss(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** The spinners close the keyboard before they open. */
        @JvmStatic
        fun onSpinnerTouch(binding: FragmentAddCropPerformSurveyBinding, view: View?, motionEvent: MotionEvent?): Boolean {
            // Returns false so the spinner still receives the touch and opens its list.
            hideKeyboard(binding)
            return false
        }

        /** Typing an area clears its error. */
        @JvmStatic
        fun onEditTextTouch(binding: FragmentAddCropPerformSurveyBinding, view: View?, motionEvent: MotionEvent?): Boolean {
            // Returns false so the area field still takes focus and places the cursor.
            binding.constrainErrorArea.visibility = View.GONE
            return false
        }

        /** Crop name: the list opens on touch. */
        @JvmStatic
        fun onFirstFieldTouch(fragment: CropDetailsFragment, binding: FragmentAddCropPerformSurveyBinding, flag: Ref.BooleanRef, v: View, event: MotionEvent): Boolean {
            // Reacting only on ACTION_UP opens the list once per tap. Returning false still lets
            // the field take focus.
            if (event.action == MotionEvent.ACTION_UP) binding.cropNameAutoCompleteView.showDropDown()
            return false
        }

        /** Variety: the list opens on touch once a crop is chosen. */
        @JvmStatic
        fun onSecondFieldTouch(fragment: CropDetailsFragment, binding: FragmentAddCropPerformSurveyBinding, flag: Ref.BooleanRef, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // A variety can only be chosen after a crop, so a tap before that shows the
                // crop-name error instead.
                if (fragment.selectedCrop == null) {
                    binding.constrainErrorCropName.visibility = View.VISIBLE
                    binding.layoutErrorCropName.txtErrorMessage.text = fragment.getString(R.string.please_select_crop_name)
                } else {
                    binding.cropVarietyAutoCompleteView.showDropDown()
                }
            }
            return false
        }

        /** Category: the list opens on touch. */
        @JvmStatic
        fun onThirdFieldTouch(fragment: CropDetailsFragment, binding: FragmentAddCropPerformSurveyBinding, flag: Ref.BooleanRef, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) binding.cropCategoryAutoCompleteView.showDropDown()
            return false
        }

        /** Sowing date: a touch opens the calendar. */
        @JvmStatic
        fun onFourthFieldTouch(fragment: CropDetailsFragment, binding: FragmentAddCropPerformSurveyBinding, flag: Ref.BooleanRef, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) fragment.sowingDatePicker()
            // Returns true to consume the touch, so the field never takes focus or raises the
            // keyboard and only the date picker opens.
            return true
        }

        /** Leaving the crop name field without choosing from the list clears it. */
        @JvmStatic
        fun onFragmentFieldFocusChange(fragment: CropDetailsFragment, view: View, hasFocus: Boolean) {
            // selectedCrop stays null while the text was typed rather than picked from the list,
            // so the typed text is dropped.
            if (!hasFocus && fragment.selectedCrop == null) {
                fragment.addCropBinding?.cropNameAutoCompleteView?.setText("")
            }
        }

        /** flag tells whether the variety was chosen from the list; if not, it is cleared. */
        @JvmStatic
        fun onFlagFieldFocusChange(flag: Ref.BooleanRef, view: View, hasFocus: Boolean) {
            // The type check guards the text reset for views that are not text fields.
            if (!hasFocus && !flag.element && view is android.widget.TextView) {
                view.text = ""
            }
        }

        /** Leaving the category field closes its list. */
        @JvmStatic
        fun onBindingFieldFocusChange(binding: FragmentAddCropPerformSurveyBinding, view: View, hasFocus: Boolean) {
            if (!hasFocus) binding.cropCategoryAutoCompleteView.dismissDropDown()
            else binding.cropCategoryAutoCompleteView.showDropDown()
        }

        /** The crop name's list opens with the focus; state tells whether a crop was chosen. */
        @JvmStatic
        fun onNameFieldFocusChanged(binding: FragmentAddCropPerformSurveyBinding, state: Ref.BooleanRef, view: View, hasFocus: Boolean) {
            if (hasFocus) {
                binding.cropNameAutoCompleteView.showDropDown()
            } else if (!state.element) {
                binding.cropNameAutoCompleteView.setText("")
            }
        }

        /** A crop is chosen: its varieties fill the variety field. */
        @JvmStatic
        fun onCropItemClick(fragment: CropDetailsFragment, adapter: CropVarietyAdapter?, binding: FragmentAddCropPerformSurveyBinding, adapterView: AdapterView<*>, view: View?, i: Int, j: Long) {
            // The crop name list's items are CropListId rows.
            val crop = adapterView.getItemAtPosition(i) as CropListId
            fragment.selectedCrop = crop
            // Marking the name as chosen stops the focus listeners from clearing it.
            fragment.cropNameSelected.element = true
            // Varieties belong to a crop, so choosing a new crop drops any earlier variety and its
            // text.
            fragment.selectedVariety = null
            fragment.varietySelected.element = false
            binding.cropVarietyAutoCompleteView.setText("")
            binding.constrainErrorCropName.visibility = View.GONE
            // Replaces the variety field's adapter with this crop's varieties.
            fragment.setVarietyAdapter(binding, crop.cropId)
            // When the crop carries a category, the category field is filled for the user. Passing
            // false to setText keeps the field from filtering and popping its list.
            if (crop.categoryId != null) {
                // If the crop's category is not in categoryList, the choice becomes null and the
                // field is emptied.
                fragment.selectedCategory = fragment.categoryList.firstOrNull { it.cropCategoryId == crop.categoryId }
                binding.cropCategoryAutoCompleteView.setText(fragment.selectedCategory?.cropCategoryName ?: "", false)
            }
            hideKeyboard(binding)
        }

        /** A tap on a stored crop shows its photos. */
        @JvmStatic
        fun onCropItemClick(fragment: CropDetailsFragment, position: Int, view: View?) {
            // Re-reads the stored crops. getOrNull returns early when the position no longer
            // exists.
            val crop = readCrops(fragment.cropClassId).getOrNull(position) ?: return
            // media_name holds the stored JPEG bytes that storeCrop wrote, so the preview gets the
            // images themselves.
            val photos = ArrayList(crop.media?.mapNotNull { it.media_name } ?: emptyList())
            if (photos.isEmpty()) return
            val preview = CameraPreviewAlertDialog(fragment.requireContext(), photos)
            preview.show()
            // The preview's OK button only closes it.
            preview.mBinding_dialog.btnOkDialogAlert.setOnClickListener { preview.dismiss() }
        }

        @JvmStatic
        fun onVarietyItemClick(fragment: CropDetailsFragment, adapter: CropVarietyAdapter?, binding: FragmentAddCropPerformSurveyBinding, adapterView: AdapterView<*>, view: View?, i: Int, j: Long) {
            fragment.selectedVariety = adapterView.getItemAtPosition(i) as CropVarietyListId
            fragment.varietySelected.element = true
            binding.constrainErrorCropVariety.visibility = View.GONE
            hideKeyboard(binding)
        }

        /** A crop category is chosen. */
        @JvmStatic
        fun onSeasonItemClick(fragment: CropDetailsFragment, adapter: CropVarietyAdapter?, binding: FragmentAddCropPerformSurveyBinding, adapterView: AdapterView<*>, view: View?, i: Int, j: Long) {
            fragment.selectedCategory = adapterView.getItemAtPosition(i) as CropCategoryList
            binding.constrainErrorCropCategory.visibility = View.GONE
            hideKeyboard(binding)
        }

        private fun hideKeyboard(binding: FragmentAddCropPerformSurveyBinding) {
            // Uses the root's window token, so the keyboard hides whichever form field has focus.
            val imm = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }

        /** The crops of one class stored for the plot, as the summary screens read them. */
        fun readCrops(cropClassId: Int): ArrayList<CropDataModel> {
            // With no plot in the request model, every page sees an empty list, and the balance is
            // computed without stored crops.
            val plotId = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId ?: return ArrayList()
            // Reads only rows of the current review number, the crop area type and this crop
            // class.
            val crops = MyApplication.dbCropDetail.getCropDataWithReviewNo(mPrefs.reviewNo, plotId, Const.AREA_TYPE_CROP, 0, cropClassId)
            for (crop in crops) {
                // Attaches each crop's photos by its uniqueId, with one media query per crop.
                crop.media = MyApplication.dbMedia.getMediaFromUniqueId(crop.uniqueId.toString())
            }
            return crops
        }
    }

    /**
     * These Ref holders are shared with the touch and focus listeners, so they see the choice made
     * by an item click.
     */
    val cropNameSelected = Ref.BooleanRef()
    val varietySelected = Ref.BooleanRef()
    /**
     * Reloaded each time the form opens. onCropItemClick searches it to prefill the category.
     */
    var categoryList: ArrayList<CropCategoryList> = ArrayList()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("filePath", filePath)
        outState.putInt("camRequest", camRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the launchers are registered, so a capture result delivered after
        // recreation finds its URI and slot.
        savedInstanceState?.let {
            filePath = it.getParcelable("filePath")
            camRequest = it.getInt("camRequest", camRequest)
        }
        // Results go to the companion handlers, which call back into this instance.
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onCaptureResult(this, result)
            }
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                onPermissionResult(this, result)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCropDetailsBinding.inflate(inflater, container, false)
        // FragmentStateAdapter tags its pages "f0", "f1", "f2".
        cropClassId = (tag?.removePrefix("f")?.toIntOrNull() ?: 0) + 1
        init()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on every resume keeps the list and the shared balance current after another
        // page or the camera had the screen.
        loadCrops()
    }

    /**
     * One layout holds all three classes. init shows only this page's yes/no group and defers the
     * add button and list to showSection.
     */
    fun init() {
        // The pager shows the header, the areas, the tabs and the bottom buttons.
        binding.linSeason.root.visibility = View.GONE
        binding.layoutBottom.root.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.tvFarmerName.visibility = View.GONE
        binding.ttTravelBoldTextView16.visibility = View.GONE
        binding.tvCropTotalArea.visibility = View.GONE
        binding.tvAvailableBalanceArea.visibility = View.GONE
        binding.tvAvailableArea.visibility = View.GONE
        binding.tvSeasonalBalanceArea.visibility = View.GONE
        binding.tvSeasonalArea.visibility = View.GONE

        binding.rgYesNoPerennial.visibility = if (cropClassId == 1) View.VISIBLE else View.GONE
        binding.rgYesNoBiennial.visibility = if (cropClassId == 2) View.VISIBLE else View.GONE
        binding.rgYesNoSessional.visibility = if (cropClassId == 3) View.VISIBLE else View.GONE
        // The groups are checked before their listeners are attached. An early "no" would
        // otherwise reach onYesNoChecked and delete stored crops.
        binding.rgYesNoPerennial.check(if (CropDetailsFragment_ViewPager.isPerennials) R.id.rbYesPerennial else R.id.rbNoPerennial)
        binding.rgYesNoBiennial.check(if (CropDetailsFragment_ViewPager.isDensely) R.id.rbYesBiennial else R.id.rbNoBiennial)
        binding.rgYesNoSessional.check(if (CropDetailsFragment_ViewPager.isSeasonal) R.id.rbYesSessional else R.id.rbNoSessional)
        binding.rgYesNoSessional.setOnCheckedChangeListener(CropDetailsCheckedListener(0, this))
        binding.rgYesNoPerennial.setOnCheckedChangeListener(CropDetailsCheckedListener(1, this))
        binding.rgYesNoBiennial.setOnCheckedChangeListener(CropDetailsCheckedListener(2, this))

        // All three buttons get the same listener kind. The form takes its class from cropClassId,
        // and showSection never makes more than this page's button visible.
        binding.btnAddCropPerennial.setOnClickListener(CropDetailsClickListener(3, this))
        binding.btnAddCropDens.setOnClickListener(CropDetailsClickListener(3, this))
        binding.btnAddCropSeasonal.setOnClickListener(CropDetailsClickListener(3, this))
        // A RecyclerView shows no rows without a layout manager, so each list gets its own.
        for (list in listOf(binding.rvCropDetailsPerennial, binding.rvCropDetailsBianial, binding.rvCropDetailsSessional)) {
            list.layoutManager = LinearLayoutManager(requireContext())
        }
        showSection()
    }

    /**
     * The else branch covers class 3 and any other value.
     */
    private fun isYes(): Boolean = when (cropClassId) {
        1 -> CropDetailsFragment_ViewPager.isPerennials
        2 -> CropDetailsFragment_ViewPager.isDensely
        else -> CropDetailsFragment_ViewPager.isSeasonal
    }

    private fun addButton() = when (cropClassId) {
        1 -> binding.btnAddCropPerennial
        2 -> binding.btnAddCropDens
        else -> binding.btnAddCropSeasonal
    }

    private fun cropList(): RecyclerView = when (cropClassId) {
        1 -> binding.rvCropDetailsPerennial
        2 -> binding.rvCropDetailsBianial
        else -> binding.rvCropDetailsSessional
    }

    /** Only this page's add button and list, and those only after "yes". */
    private fun showSection() {
        // Everything is hidden first, so turning "yes" into "no" also removes this page's button
        // and list.
        for (button in listOf(binding.btnAddCropPerennial, binding.btnAddCropDens, binding.btnAddCropSeasonal)) {
            button.visibility = View.GONE
        }
        for (list in listOf(binding.rvCropDetailsPerennial, binding.rvCropDetailsBianial, binding.rvCropDetailsSessional)) {
            list.visibility = View.GONE
        }
        if (isYes()) {
            addButton().visibility = View.VISIBLE
            cropList().visibility = View.VISIBLE
        }
    }

    /**
     * "No" drops the crops of that class that were stored for this survey, so neither the
     * balance nor the summary counts them.
     */
    fun onYesNoChecked(checkedClassId: Int, yes: Boolean) {
        // The shared flag is set for any class, so another page picks up the answer through init
        // when it is built again.
        when (checkedClassId) {
            1 -> CropDetailsFragment_ViewPager.isPerennials = yes
            2 -> CropDetailsFragment_ViewPager.isDensely = yes
            else -> CropDetailsFragment_ViewPager.isSeasonal = yes
        }
        // Only this page's class deletes anything. For example, "no" on the seasonal page removes
        // every seasonal crop of this review with its photos, then reloads the list and the
        // balance.
        if (!yes && checkedClassId == cropClassId) {
            for (crop in readCrops(cropClassId)) {
                deleteCrop(crop)
            }
            loadCrops()
        }
        showSection()
    }

    /** Re-reads this page's crops and updates the shared lists, summary rows and balance. */
    fun loadCrops() {
        // Called on resume, after a save, after a delete, and after "no" on this page.
        val crops = readCrops(cropClassId)
        val summaryList = ArrayList<SurveySummaryModel>()
        for (crop in crops) {
            val summary = SurveySummaryModel()
            // The land type label follows the page's class, with the else branch covering
            // seasonal.
            summary.landType = when (cropClassId) {
                1 -> "Agri(Perennials)"
                2 -> "Agri(Densely)"
                else -> "Agri(Seasonal)"
            }
            summary.cropName = crop.cropName.toString()
            summary.irrigationSource = crop.irrigationSource.toString()
            summary.cropStaus = crop.cropStage.toString()
            // For example, an area of 0.25 becomes "0.2500 " followed by the village's unit name.
            summary.fieldArea = String.format("%.4f", crop.area) + " " + mPrefs.unitNameUtilized
            summary.remarks = crop.remark.toString()
            summary.imageArray = ArrayList(crop.media?.mapNotNull { it.media_name } ?: emptyList())
            summaryList.add(summary)
        }
        when (cropClassId) {
            1 -> {
                // cropDataFromDB keeps the list read here, while cropModelDBList gets its own
                // copy. The summary rows are rebuilt from scratch on each load.
                cropDataFromDBPerennials = crops
                cropModelDBListPerennials = ArrayList(crops)
                summaryListPerennials = summaryList
            }
            2 -> {
                cropDataFromDBDensely = crops
                cropModelDBListDensely = ArrayList(crops)
                summaryListDensely = summaryList
            }
            else -> {
                cropDataFromDBSeasonal = crops
                cropModelDBListSeasonal = ArrayList(crops)
                summaryListSeasonal = summaryList
            }
        }
        // A new adapter is built on every load. Its item callback deletes that crop and its
        // photos, then reloads the page.
        cropList().adapter = CropDetailsAdapterList(requireContext(), crops,
            object : CropDetailsAdapterList.OnListItemClickListener {
                override fun onListItemClicked(position: Int, uniqueID: String, cropDataModel: CropDataModel) {
                    deleteCrop(cropDataModel)
                    loadCrops()
                }
            })
        // Runs after this page's shared list is replaced, so the sum includes the new rows.
        updateBalance()
    }

    /**
     * Perennial and biennial crops share the plot's cropped area with the seasonal ones, each
     * within it: the balance is what the perennial and biennial crops leave, less the seasonal
     * crops.
     */
    private fun updateBalance() {
        // The other classes' sums use whatever their pages last stored in the shared lists.
        val perennial = sumOf(CropDetailsFragment_ViewPager.cropDataFromDBPerennials)
        val densely = sumOf(CropDetailsFragment_ViewPager.cropDataFromDBDensely)
        val seasonal = sumOf(CropDetailsFragment_ViewPager.cropDataFromDBSeasonal)
        CropDetailsFragment_ViewPager.sumSeasalCropArea = seasonal
        // For example, a total of 2.0 with 0.5 perennial, 0.25 biennial and 0.5 seasonal leaves
        // 0.75 as balance, and 1.5 as the seasonal area.
        availableCropBalanceArea = CropDetailsFragment_ViewPager.totalVacantAreaFinal
            .subtract(perennial).subtract(densely).subtract(seasonal)
        // Posting to the shared view model lets the pager's header show the new values.
        sharedViewModel.setTotalAvailableArea(availableCropBalanceArea)
        sharedViewModel.setTotalSeasonalArea(CropDetailsFragment_ViewPager.totalVacantAreaFinal.subtract(seasonal))
    }

    private fun sumOf(crops: ArrayList<CropDataModel>): BigDecimal {
        // The sum starts at zero, so an empty list sums to zero.
        var sum = BigDecimal(0.0)
        for (crop in crops) {
            // Converting through the float's text gives, for example, exactly 0.1 for 0.1f rather
            // than its binary expansion. Rows with no area are skipped.
            if (crop.area != null) sum = sum.add(BigDecimal(crop.area.toString()))
        }
        return sum
    }

    fun deleteCrop(crop: CropDataModel) {
        // With no plot in the request model, nothing is deleted.
        val plotId = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId ?: return
        // The crop row and its media rows are removed together by plot, review and uniqueId, so no
        // photos remain for a removed crop.
        MyApplication.dbCropDetail.deleteCropData(plotId, mPrefs.reviewNo, crop.uniqueId.toString())
        MyApplication.dbMedia.deleteDataImage(plotId, mPrefs.reviewNo, crop.uniqueId.toString())
    }

    /** The add-crop form for a crop of this page's class. */
    fun addCropDialog() {
        // Perennial and biennial crops need a positive balance. Seasonal crops may still be added,
        // because saveCrop limits them against the total less seasonal crops only.
        if (availableCropBalanceArea <= BigDecimal(0) && cropClassId != 3) {
            Toast.makeText(requireActivity(), getString(R.string.avaiable_must_zero_area), Toast.LENGTH_LONG).show()
            return
        }
        // The dialog uses a full-screen theme without an action bar.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar)
        val form = FragmentAddCropPerformSurveyBinding.inflate(layoutInflater)
        dialog.setContentView(form.root)
        addCropDialog = dialog
        addCropBinding = form
        // Clearing both references on dismiss makes later companion calls through safe calls do
        // nothing.
        dialog.setOnDismissListener {
            addCropDialog = null
            addCropBinding = null
        }
        // Every opened form gets a fresh id and empty selections. Closing the form without saving
        // discards them.
        cropUniqueId = UUID.randomUUID().toString()
        selectedCrop = null
        selectedVariety = null
        selectedCategory = null
        selectedCropType = null
        selectedCropStatus = null
        selectedIrrigation = null
        selectedIrrigationSource = null
        sowingDate = ""
        cropNameSelected.element = false
        varietySelected.element = false
        // The photo slots are cleared, so no photo from an earlier form carries over.
        for (i in photos.indices) {
            photos[i] = null
            photoNames[i] = null
        }
        hideErrors(form)

        form.tvAvailableAreaHint.text = getString(R.string.label_available_area) + ": " +
                String.format("%.4f", availableCropBalanceArea) + " " + mPrefs.unitNameUtilized
        // Only seasonal crops show the sowing date, matching the date check in saveCrop.
        form.llSowingDate.visibility = if (cropClassId == 3) View.VISIBLE else View.GONE
        form.llNoOfTree.visibility = View.GONE
        // The source row stays hidden until an irrigation type other than 2 is selected in
        // setSpinners.
        form.llSoruceOfIrrigation.visibility = View.GONE
        form.llUnit.visibility = View.VISIBLE
        // Each photo slot starts on its placeholder.
        for (i in 0..2) showPhoto(form, i)

        // Crops with no class appear on every page. Others appear only on their own class's page.
        val crops = MyApplication.dbCropName.getAllCropList().filter { it.cropClassId == null || it.cropClassId == cropClassId }
        val cropAdapter = CropNameAdapter(requireActivity(), R.layout.custom_autocomplete_view, crops)
        form.cropNameAutoCompleteView.setAdapter(cropAdapter)
        // The variety list starts empty, because id 0 skips the query, until a crop is chosen.
        val varietyAdapter = setVarietyAdapter(form, 0)
        form.cropNameAutoCompleteView.onItemClickListener = CropVarietyItemClickListener(this, varietyAdapter, form, 1)
        form.cropNameAutoCompleteView.setOnTouchListener(CropTouchListener(0, this, form, cropNameSelected))
        form.cropNameAutoCompleteView.onFocusChangeListener = SwitchedFocusListener(form, cropNameSelected, 2)
        form.cropVarietyAutoCompleteView.setOnTouchListener(CropTouchListener(1, this, form, varietySelected))
        form.cropVarietyAutoCompleteView.onFocusChangeListener = CropFocusListener(1, varietySelected)

        // Loaded before the crop-name click can run, because onCropItemClick looks categories up
        // in it.
        categoryList = MyApplication.dbCropCategory.getAllCropCategoryList()
        form.cropCategoryAutoCompleteView.setAdapter(CropCategoryAdapter(requireActivity(), R.layout.custom_autocomplete_view, categoryList))
        form.cropCategoryAutoCompleteView.onItemClickListener = CropVarietyItemClickListener(this, varietyAdapter, form, 2)
        form.cropCategoryAutoCompleteView.setOnTouchListener(CropTouchListener(2, this, form, Ref.BooleanRef()))
        form.cropCategoryAutoCompleteView.onFocusChangeListener = CropFocusListener(2, form)
        form.etSowingDate.setOnClickListener(CropDetailsClickListener(5, this))

        setSpinners(form)
        form.tvArea.setOnTouchListener(CropDetailsTouchListener(1, form))
        form.tvAvailableAreaHint.setOnClickListener(CropDetailsClickListener(7, this))
        form.rlUnit.setOnClickListener(CropDetailsClickListener(8, this))
        form.rlCamera1.setOnClickListener(CropDetailsClickListener(9, this))
        form.rlCamera2.setOnClickListener(CropDetailsClickListener(9, this))
        form.rlCamera3.setOnClickListener(CropDetailsClickListener(9, this))
        form.ivRemoveimage.setOnClickListener(CropDetailsClickListener(4, this))
        form.ivRemoveimage2.setOnClickListener(CropDetailsClickListener(4, this))
        form.ivRemoveimage3.setOnClickListener(CropDetailsClickListener(4, this))
        form.imgClose.setOnClickListener(CropDetailsClickListener(1, this))
        form.btnNext.setOnClickListener(CropDetailsClickListener(0, this))
        // The dialog is shown only after every adapter and listener is in place.
        dialog.show()
    }

    fun setVarietyAdapter(form: FragmentAddCropPerformSurveyBinding, cropId: Int): CropVarietyAdapter {
        // Id 0 returns an empty list without reading the database.
        val varieties = if (cropId == 0) ArrayList() else MyApplication.dbCropVariety.getCropVarietyList(cropId)
        val adapter = CropVarietyAdapter(requireActivity(), R.layout.custom_autocomplete_view, varieties)
        form.cropVarietyAutoCompleteView.setAdapter(adapter)
        form.cropVarietyAutoCompleteView.onItemClickListener = CropVarietyItemClickListener(this, adapter, form, 0)
        // Clicking the field opens its list through the companion.
        form.cropVarietyAutoCompleteView.setOnClickListener(CropDetailsClickListener(2, this))
        return adapter
    }

    /** Each list starts with its "select" row (id 0), which chooses nothing. */
    private fun setSpinners(form: FragmentAddCropPerformSurveyBinding) {
        // Crop types with no class appear on every page.
        val cropTypes = ArrayList(MyApplication.dbCropType.getAllCropTypeList().filter { it.cropClassId == null || it.cropClassId == cropClassId })
        val typeAdapter = CropTypeAdapter(requireContext(), cropTypes)
        form.spnCropType.spnSelection.adapter = typeAdapter
        form.spnCropType.spnSelection.onItemSelectedListener = itemSelected { position ->
            selectedCropType = typeAdapter.dataSource[position].takeIf { it.cropTypeId != 0 }
            form.constrainErrorCropType.visibility = View.GONE
        }
        form.spnCropType.spnSelection.setOnTouchListener(CropDetailsTouchListener(0, form))

        val statusAdapter = CropStatusAdapter(requireContext(), MyApplication.dbCropStatus.getAllCropStatusList())
        form.spnCropStatus.spnSelection.adapter = statusAdapter
        form.spnCropStatus.spnSelection.onItemSelectedListener = itemSelected { position ->
            selectedCropStatus = statusAdapter.dataSource[position].takeIf { it.cropStatusId != 0 }
            form.constrainErrorCropStatus.visibility = View.GONE
        }
        form.spnCropStatus.spnSelection.setOnTouchListener(CropDetailsTouchListener(0, form))

        val irrigationAdapter = IrrigationAdapter(requireContext(), MyApplication.dbIrrigatedData.allIrrigationList)
        form.spnIrrigationType.spnSelection.adapter = irrigationAdapter
        form.spnIrrigationType.spnSelection.onItemSelectedListener = itemSelected { position ->
            selectedIrrigation = irrigationAdapter.dataSource[position].takeIf { it.irrigationId != 0 }
            form.constrainErrorIrritationType.visibility = View.GONE
            // Type 2 (rain-fed) has no source; the summary sends its source as 0.
            form.llSoruceOfIrrigation.visibility = if (selectedIrrigation?.irrigationId == 2) View.GONE else View.VISIBLE
        }
        form.spnIrrigationType.spnSelection.setOnTouchListener(CropDetailsTouchListener(0, form))

        val sourceAdapter = IrrigationSourceAdapter(requireContext(), MyApplication.dbIrrigationSourceData.allIrrigationList)
        form.spnSourceIrrigation.spnSelection.adapter = sourceAdapter
        form.spnSourceIrrigation.spnSelection.onItemSelectedListener = itemSelected { position ->
            selectedIrrigationSource = sourceAdapter.dataSource[position].takeIf { it.irrigationId != 0 }
            form.constrainErrorSourceIrrigation.visibility = View.GONE
        }
        form.spnSourceIrrigation.spnSelection.setOnTouchListener(CropDetailsTouchListener(0, form))
    }

    /**
     * A spinner reports its first row when it is laid out. That row has id 0, so the choice stays
     * null.
     */
    private fun itemSelected(onSelected: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(position)
        }

        // When nothing is selected, the previous choice is kept.
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun hideErrors(form: FragmentAddCropPerformSurveyBinding) {
        // Runs when the form opens and at the start of every save, so only the first failing check
        // shows an error.
        for (error in listOf(
            form.constrainErrorArea, form.constrainErrorCamara, form.constrainErrorCropAreaType,
            form.constrainErrorCropCategory, form.constrainErrorCropName, form.constrainErrorCropStatus,
            form.constrainErrorCropType, form.constrainErrorCropVariety, form.constrainErrorIrritationType,
            form.constrainErrorName, form.constrainErrorRemark, form.constrainErrorSourceIrrigation,
            form.constrainErrorSowingDate, form.constrainErrorTree
        )) {
            error.visibility = View.GONE
        }
    }

    fun sowingDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker's month starts at 0, hence the + 1. For example, day 5 with month 2 gives
        // "05/03/" followed by the four-digit year.
        val picker = DatePickerDialog(requireContext(), { _, year, month, day ->
            sowingDate = String.format("%02d/%02d/%04d", day, month + 1, year)
            addCropBinding?.etSowingDate?.text = sowingDate
            addCropBinding?.constrainErrorSowingDate?.visibility = View.GONE
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Capping at today rules out a future sowing date.
        picker.datePicker.maxDate = calendar.timeInMillis
        picker.show()
    }

    fun photoSlot(view: View?): Int {
        // With no form open, the slot is 0.
        val form = addCropBinding ?: return 0
        return when (view) {
            // A slot's camera view and its remove button map to the same index.
            form.rlCamera2, form.ivRemoveimage2 -> 1
            form.rlCamera3, form.ivRemoveimage3 -> 2
            else -> 0
        }
    }

    fun cameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // If the permission is already granted, the camera opens directly without asking again.
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            takePic()
        } else {
            requestPermissionLauncher.launch(permissions)
        }
    }

    fun takePic() {
        val photoFile = Const.createImageFile(mActivity)
        capturedFile = photoFile
        // The camera app gets a content URI instead of a file path. The authority is the package
        // name plus ".fileprovider".
        filePath = FileProvider.getUriForFile(
            mActivity.applicationContext,
            mActivity.packageName + ".fileprovider",
            photoFile
        )
        // camRequest values 1 to 3 index slots 0 to 2. The name is recorded before the capture
        // runs.
        photoNames[camRequest - 1] = photoFile.name
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera writes the full image to filePath and addPhoto reads
        // it from there.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath)
        capturedImageResultLauncher.launch(cameraIntent)
    }

    /**
     * The photo is scaled to 512 px wide and stamped with the focal length, the time and the
     * surveyor's position, as on the other survey screens.
     */
    fun addPhoto() {
        val slot = camRequest - 1
        val form = addCropBinding ?: return
        try {
            val captured = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath)
            // The aspect ratio is kept. For example, 4000 by 3000 becomes 512 by 384.
            val outputY = (512 / captured.width.toDouble() * captured.height).toInt()
            val scaled = Bitmap.createScaledBitmap(captured, 512, outputY, true)
            val stamped = writeTextOnBitmap(scaled, MyUtilsManager.getFocalValue(requireContext()))
            val bytes = ByteArrayOutputStream()
            // The stamped image is kept in memory as JPEG bytes at quality 90 until storeCrop
            // writes them.
            stamped.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
            photos[slot] = bytes.toByteArray()
            // The temporary file is removed once its bytes are held in memory.
            capturedFile?.let { Const.deleteImageFromLocalPath(it) }
            form.constrainErrorCamara.visibility = View.GONE
            showPhoto(form, slot)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(mActivity, mActivity.getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()
        }
    }

    fun removePhoto(slot: Int) {
        photos[slot] = null
        photoNames[slot] = null
        // With no form open, only the slot's data is cleared.
        addCropBinding?.let { showPhoto(it, slot) }
    }

    private fun showPhoto(form: FragmentAddCropPerformSurveyBinding, slot: Int) {
        val image = when (slot) {
            0 -> form.ivCamera1
            1 -> form.ivCamera2
            else -> form.ivCamera3
        }
        val placeholder = when (slot) {
            0 -> form.rlSubcamera1
            1 -> form.rlSubcamera2
            else -> form.rlSubcamera3
        }
        val remove = when (slot) {
            0 -> form.ivRemoveimage
            1 -> form.ivRemoveimage2
            else -> form.ivRemoveimage3
        }
        showPhotoIn(image, placeholder, remove, photos[slot])
    }

    private fun writeTextOnBitmap(bitmap: Bitmap, fStopValue: Double): Bitmap {
        // Canvas needs a mutable bitmap, so the text is drawn on an ARGB_8888 copy.
        val updatedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val currentDate = DateUtils.getCurrentDateTime("dd/MM/yyyy HH:mm:ss").toString()
        // Each coordinate is cut to its first 9 characters, for example 20.123456789 becomes
        // "20.123456". A missing value prints as "null".
        val location = "${CropSurveyMap.imageLat?.toString()?.take(9)}, ${CropSurveyMap.imageLong?.toString()?.take(9)}"
        val canvas = Canvas(updatedBitmap)
        val paint = Paint()
        paint.color = ContextCompat.getColor(requireContext(), R.color.light_grey_trans)
        // A translucent band 520 px wide covers the bottom 100 px, which is wider than the 512 px
        // photo.
        canvas.drawRect(0f, (updatedBitmap.height - 100).toFloat(), 520f, updatedBitmap.height.toFloat() + 10, paint)
        paint.color = -0x1
        paint.textSize = resources.getDimensionPixelSize(R.dimen.txt_size_12sp).toFloat()
        // The three lines sit 72, 50 and 25 px above the bottom edge.
        canvas.drawText("Focal Length: $fStopValue" + "mm", 100f, (updatedBitmap.height - 72).toFloat(), paint)
        canvas.drawText(currentDate, 100f, (updatedBitmap.height - 50).toFloat(), paint)
        canvas.drawText(location, 100f, (updatedBitmap.height - 25).toFloat(), paint)
        return updatedBitmap
    }

    /** Checks the form and stores the crop with its photos. */
    fun saveCrop() {
        val form = addCropBinding ?: return
        hideErrors(form)
        val areaText = form.tvArea.text.toString().trim()
        // Text that is not a number gives null and fails the area check below.
        val area = areaText.toFloatOrNull()
        // For example, with a total of 2.0 and 0.5 already seasonal, a seasonal crop may take up
        // to 1.5. Other classes are limited by the shared balance.
        val limit = if (cropClassId == 3)
            CropDetailsFragment_ViewPager.totalVacantAreaFinal.subtract(sumOf(CropDetailsFragment_ViewPager.cropDataFromDBSeasonal))
        else availableCropBalanceArea
        // Checks run in order and stop at the first failure, which shows its error and keeps the
        // form open.
        when {
            selectedCrop == null -> showError(form.constrainErrorCropName, form.layoutErrorCropName.txtErrorMessage, getString(R.string.please_select_crop_name))
            selectedCropType == null -> showError(form.constrainErrorCropType, form.layoutErrorCropCropType.txtErrorMessage, getString(R.string.select_crop_type))
            selectedCropStatus == null -> showError(form.constrainErrorCropStatus, form.layoutErrorCropStatus.txtErrorMessage, getString(R.string.select_crop_status))
            selectedIrrigation == null -> showError(form.constrainErrorIrritationType, form.layoutErrorIrritationType.txtErrorMessage, getString(R.string.select_irrigation_type))
            // The source check is skipped only for irrigation type 2.
            selectedIrrigation?.irrigationId != 2 && selectedIrrigationSource == null ->
                showError(form.constrainErrorSourceIrrigation, form.layoutErrorSourceIrrigation.txtErrorMessage, getString(R.string.select_irrigation_source))
            area == null || area <= 0f -> showError(form.constrainErrorArea, form.layoutErrorArea.txtErrorMessage, getString(R.string.please_enter_validation_area))
            // The typed text is compared exactly against the limit rounded to 4 places. For
            // example, a limit of 0.33335 rounds to 0.3334, so 0.3334 passes and 0.3335 fails.
            BigDecimal(areaText) > limit.setScale(4, java.math.RoundingMode.HALF_UP) ->
                showError(form.constrainErrorArea, form.layoutErrorArea.txtErrorMessage, getString(R.string.avaiable_must_zero_area))
            cropClassId == 3 && sowingDate.isEmpty() -> showError(form.constrainErrorSowingDate, form.layoutErrorSowingDate.txtErrorMessage, getString(R.string.please_select_sowing_date))
            // At least one of the three slots must hold a photo.
            photos.all { it == null } -> showError(form.constrainErrorCamara, form.layoutErrorCamara.txtErrorMessage, getString(R.string.please_cature_minimum_one_image))
            else -> {
                // Stores, closes the form, then reloads, so the list, the summaries and the
                // balance include the new crop.
                storeCrop(form, area)
                addCropDialog?.dismiss()
                loadCrops()
            }
        }
    }

    private fun showError(error: View, message: android.widget.TextView, text: String) {
        error.visibility = View.VISIBLE
        message.text = text
    }

    private fun storeCrop(form: FragmentAddCropPerformSurveyBinding, area: Float) {
        // With no plot in the request model, nothing is written, but saveCrop still closes the
        // form.
        val plotId = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId ?: return
        val crop = CropDataModel()
        crop.cropId = selectedCrop?.cropId
        crop.cropName = selectedCrop?.cropName
        // The variety is optional, and a missing one is stored as 0.
        crop.cropVarietyId = selectedVariety?.cropVarietyId ?: 0
        crop.cropVariety = selectedVariety?.cropVarietyName
        // The chosen category wins. Otherwise the crop's own category is used.
        crop.cropCategoryId = selectedCategory?.cropCategoryId ?: selectedCrop?.categoryId
        crop.cropTypeId = selectedCropType?.cropTypeId
        crop.cropType = selectedCropType?.cropType
        crop.cropStatusId = selectedCropStatus?.cropStatusId
        crop.cropStage = selectedCropStatus?.cropStatusType
        crop.irrigationTypeId = selectedIrrigation?.irrigationId
        // For irrigation type 2, the source id is 0 and the source name is the irrigation type's
        // own name.
        crop.irrigationSourceId = if (selectedIrrigation?.irrigationId == 2) 0 else selectedIrrigationSource?.irrigationId
        crop.irrigationSource = if (selectedIrrigation?.irrigationId == 2) selectedIrrigation?.irrigationType else selectedIrrigationSource?.irrigationType
        crop.area = area
        // The unit id comes from the unit row currently stored.
        crop.unit = MyApplication.dbUnitName.unitName.id
        crop.remark = form.edtRemark.text.toString().trim()
        crop.sowingDate = sowingDate
        crop.cropClassId = cropClassId
        crop.areaTypeId = Const.AREA_TYPE_CROP
        crop.cropUniqueID = cropUniqueId
        // Both id fields carry the same UUID. Deletion and the media lookup in readCrops use
        // uniqueId.
        crop.uniqueId = cropUniqueId
        MyApplication.dbCropDetail.insertData(arrayListOf(crop), plotId, mPrefs.reviewNo, mPrefs.userId.toString(), 0)
        for (i in photos.indices) {
            // Empty slots are skipped. A photo without a recorded file name is named after the
            // crop id and its slot, for example "<id>-0.jpg".
            val photo = photos[i] ?: continue
            val media = MediaLocalModel()
            media.media_url = photoNames[i] ?: "$cropUniqueId-$i.jpg"
            media.plot_id = plotId
            // media_name stores the JPEG bytes, and readCrops' callers read the images back from
            // it.
            media.media_name = photo
            media.cropUniqueId = cropUniqueId
            media.areaTypeId = Const.AREA_TYPE_CROP
            media.reviewNo = mPrefs.reviewNo
            MyApplication.dbMedia.insertData(media, mPrefs.reviewNo)
        }
    }

    override fun onDestroyView() {
        // Closing the form before the view goes keeps the dialog from outliving it. Its dismiss
        // listener also clears the form references.
        addCropDialog?.dismiss()
        super.onDestroyView()
    }
}

/** Shows a photo slot: the [photo] in its [image] with its [remove] button, or the slot's [placeholder] when there is none. */
internal fun showPhotoIn(image: android.widget.ImageView, placeholder: View, remove: View, photo: ByteArray?) {
    if (photo != null) {
        // The bytes are decoded again each time the slot is shown.
        image.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.size))
        image.visibility = View.VISIBLE
        placeholder.visibility = View.GONE
        remove.visibility = View.VISIBLE
    } else {
        image.setImageDrawable(null)
        image.visibility = View.GONE
        placeholder.visibility = View.VISIBLE
        remove.visibility = View.GONE
    }
}
