/*
 * Collects the trees part of a crop survey and keeps the entries in companion fields that outlive
 * each instance of the screen, so init refills the views from them every time the view is created.
 * Taking a photo runs in steps: camRequest records the slot plus one, the camera permission is
 * checked or requested, takePic points the camera at a new FileProvider URI kept in filePath, and
 * addPhoto turns the written image into scaled JPEG bytes for that slot. camRequest and filePath
 * go into the saved instance state because the fragment can be recreated while the camera is open.
 * next checks the input and copies it into the companion before opening the summary.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.FragmentCropSurveyTreesDetailsBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import java.io.ByteArrayOutputStream

/**
 * Trees standing on the plot: yes/no, how many, the area they cover, a remark and up to three
 * photos, then on to the survey summary. The entries stay in the companion for the summary.
 */
class CropSurveyTreesDetailsFragment : BaseFragment() {
    /**
     * Set in onCreateView, so init, showDetails, photoSlot and showPhoto can only run after the
     * view is inflated.
     */
    lateinit var binding: FragmentCropSurveyTreesDetailsBinding
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Content URI that the camera writes into; null until takePic has run.
     */
    private var filePath: Uri? = null
    /**
     * Slot index plus one of the photo being taken, so 0 means no slot chosen; for example
     * rlCamera2 gives 2 and addPhoto then fills slot 1.
     */
    var camRequest = 0

    companion object {
        /**
         * Written by next (zeroed, with the photos cleared, when the answer is no) and read back
         * by init and the summary.
         */
        var isTrees = false
        var numberOfTrees = 0
        var treesArea = 0f
        var treesRemark = ""
        /** The three photo slots; the summary shows the filled ones. */
        var imageArraySummuryTrees = arrayOfNulls<ByteArray>(3)

        /** A photo slot takes a photo. */
        @JvmStatic
        fun onViewClicked(fragment: CropSurveyTreesDetailsFragment, view: View?) {
            // The same handler serves all three tiles, and photoSlot tells them apart by the
            // clicked view.
            fragment.camRequest = fragment.photoSlot(view) + 1
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                fragment.takePic()
            } else {
                // The permission callback registered in onCreate takes the picture on grant or
                // explains the refusal in a dialog.
                fragment.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        /** A photo's remove button empties its slot. */
        @JvmStatic
        fun onSecondViewClicked(fragment: CropSurveyTreesDetailsFragment, view: View?) {
            val slot = fragment.photoSlot(view)
            // Only this slot is emptied; showPhoto then redraws it while the other slots keep
            // their photos.
            imageArraySummuryTrees[slot] = null
            fragment.showPhoto(slot)
        }

        @JvmStatic
        fun onRadioChecked(fragment: CropSurveyTreesDetailsFragment, radioGroup: RadioGroup?, i: Int) {
            // Any checked id other than radioYes counts as no.
            isTrees = i == R.id.radioYes
            fragment.showDetails()
        }

        /** Answering yes/no closes the keyboard. */
        @JvmStatic
        fun onGroupChecked(radioGroup: RadioGroup, i: Int) {
            val imm = radioGroup.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(radioGroup.windowToken, 0)
        }

        /** Camera permission refused: OK opens the app's settings. */
        @JvmStatic
        fun onDialogButtonClick(fragment: CropSurveyTreesDetailsFragment, dialog: DialogInterface, i: Int) {
            dialog.dismiss()
            if (i == DialogInterface.BUTTON_POSITIVE) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: URI makes the settings screen open this app's own details page,
                // where the permission can be granted.
                intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
                fragment.startActivity(intent)
            }
        }

        @JvmStatic
        fun onDialogDismiss(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brings back the pending photo target after recreation, so a camera result that arrives
        // later still finds its file and slot.
        savedInstanceState?.let {
            filePath = it.getParcelable("filePath")
            camRequest = it.getInt("camRequest", camRequest)
        }
        // Registered in onCreate because result launchers must exist before the fragment starts; a
        // cancelled capture is ignored and the slot stays as it was.
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) addPhoto()
            }
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) {
                    takePic()
                } else {
                    showAlertDialog(
                        "Need camera permission to capture image. Please provide permission to access your camera.",
                        getString(R.string.ok), getString(R.string.cancel), "", DialogButtonClickListener(this, 4)
                    )
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("filePath", filePath)
        outState.putInt("camRequest", camRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCropSurveyTreesDetailsBinding.inflate(inflater, container, false)
        // Runs on every view creation, so returning to this screen shows the stored companion
        // values again.
        init()
        return binding.root
    }

    fun init() {
        // Without a plot id the name view is left untouched; with one, the first owner's main
        // owner is shown, or "-" when the plot has no owners.
        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId?.let { plotId ->
            val owners = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(plotId)
            binding.tvFarmerName.text = if (owners != null && owners.size > 0) owners[0].mainOwner else "-"
        }
        // Four decimals, so a balance of 1.5 shows as 1.5000 followed by the unit name.
        binding.tvTotalArea.text = String.format("%.4f", mPrefs.balanceAreaRemainig) + " " + mPrefs.unitNameUtilized
        binding.txtAreaSize.text = mPrefs.unitNameUtilized
        // Checked before the listener is attached, so restoring the answer does not run
        // onRadioChecked.
        binding.radioGroup.check(if (isTrees) R.id.radioYes else R.id.radioNo)
        binding.radioGroup.setOnCheckedChangeListener(SurveyRadioCheckListener(this, 3))
        // A zero count or area leaves its field empty instead of showing 0.
        if (numberOfTrees > 0) binding.txtNumberOfTree.setText(numberOfTrees.toString())
        if (treesArea > 0f) binding.tvArea.setText(String.format("%.4f", treesArea))
        binding.edtRemark.setText(treesRemark)
        // All three tiles share code 0 and all three remove buttons code 1; the slot is worked out
        // later from the view.
        binding.rlCamera1.setOnClickListener(CropSurveyTreesClickListener(this, 0))
        binding.rlCamera2.setOnClickListener(CropSurveyTreesClickListener(this, 0))
        binding.rlCamera3.setOnClickListener(CropSurveyTreesClickListener(this, 0))
        binding.ivRemoveimage.setOnClickListener(CropSurveyTreesClickListener(this, 1))
        binding.ivRemoveimage2.setOnClickListener(CropSurveyTreesClickListener(this, 1))
        binding.ivRemoveimage3.setOnClickListener(CropSurveyTreesClickListener(this, 1))
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener { next() }
        // Error boxes stay hidden until next finds a problem.
        binding.constrainErrorName.visibility = View.GONE
        binding.constrainErrorCamara.visibility = View.GONE
        for (slot in 0..2) showPhoto(slot)
        showDetails()
    }

    fun showDetails() {
        val visibility = if (isTrees) View.VISIBLE else View.GONE
        binding.txtNumberOfTreeTitle.visibility = visibility
        binding.txtNumberOfTree.visibility = visibility
        binding.layoutArea.visibility = visibility
        binding.layoutTakePhoto.visibility = visibility
        binding.txtTakePhoto.visibility = visibility
    }

    fun photoSlot(view: View?): Int = when (view) {
        binding.rlCamera2, binding.ivRemoveimage2 -> 1
        binding.rlCamera3, binding.ivRemoveimage3 -> 2
        else -> 0
    }

    fun takePic() {
        // The authority has to match a FileProvider declared for the app, or getUriForFile throws.
        val photoFile = Const.createImageFile(mActivity)
        filePath = FileProvider.getUriForFile(
            mActivity.applicationContext, mActivity.packageName + ".fileprovider", photoFile
        )
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT the camera writes the full image to filePath instead of returning a
        // thumbnail, which is why addPhoto reads from that URI.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath)
        capturedImageResultLauncher.launch(cameraIntent)
    }

    private fun addPhoto() {
        val slot = camRequest - 1
        try {
            val captured = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath)
            // Width is fixed at 512 and height keeps the aspect ratio: a 4000 x 3000 photo becomes
            // 512 x 384.
            val scaled = Bitmap.createScaledBitmap(captured, 512, (512 / captured.width.toDouble() * captured.height).toInt(), true)
            val bytes = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
            imageArraySummuryTrees[slot] = bytes.toByteArray()
            // Once the bytes are kept, the camera file is deleted; only the companion array holds
            // the photo.
            filePath?.let { requireActivity().contentResolver.delete(it, null, null) }
            binding.constrainErrorCamara.visibility = View.GONE
            showPhoto(slot)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(mActivity, mActivity.getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()
        }
    }

    fun showPhoto(slot: Int) {
        // Slots 0 and 1 map to their own views; any other value uses the third set.
        val image = when (slot) {
            0 -> binding.ivCamera1
            1 -> binding.ivCamera2
            else -> binding.ivCamera3
        }
        val placeholder = when (slot) {
            0 -> binding.rlSubcamera1
            1 -> binding.rlSubcamera2
            else -> binding.rlSubcamera3
        }
        val remove = when (slot) {
            0 -> binding.ivRemoveimage
            1 -> binding.ivRemoveimage2
            else -> binding.ivRemoveimage3
        }
        // The slot's bytes, null for an empty slot, go to showPhotoIn with the slot's image,
        // placeholder and remove views.
        showPhotoIn(image, placeholder, remove, imageArraySummuryTrees[slot])
    }

    /** With trees: their number, an area within the balance and a photo are needed. */
    private fun next() {
        if (isTrees) {
            // Text that does not parse counts as 0, so an empty or malformed field fails the check
            // below.
            val count = binding.txtNumberOfTree.text.toString().trim().toIntOrNull() ?: 0
            val area = binding.tvArea.text.toString().trim().toFloatOrNull() ?: 0f
            when {
                // The area may equal the balance but not exceed it: with a balance of 2.0, 2.0
                // passes and 2.5 fails; a count of 0 fails too.
                count <= 0 || area <= 0f || area > mPrefs.balanceAreaRemainig -> {
                    binding.constrainErrorName.visibility = View.VISIBLE
                    binding.layoutErrorNAme.txtErrorMessage.text = getString(R.string.please_enter_validation_area)
                    return
                }
                // At least one of the three slots must hold a photo.
                imageArraySummuryTrees.all { it == null } -> {
                    binding.constrainErrorCamara.visibility = View.VISIBLE
                    binding.layoutErrorCamara.txtErrorMessage.text = getString(R.string.please_cature_minimum_one_image)
                    return
                }
            }
            // Stored only after both checks pass, so a rejected attempt keeps the previous values.
            numberOfTrees = count
            treesArea = area
        } else {
            numberOfTrees = 0
            treesArea = 0f
            // A fresh empty array drops every photo, so the summary shows none when there are no
            // trees.
            imageArraySummuryTrees = arrayOfNulls(3)
        }
        // The trimmed remark is saved whether or not there are trees.
        treesRemark = binding.edtRemark.text.toString().trim()
        navigateTo(CropSurveyTreesDetailsFragmentDirections.actionCropSurveyTreesDetailsFragmentToSurveySummaryFragment())
    }
}
