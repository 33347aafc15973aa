/*
 * Shows a screen with one photo slot filled by the device camera, plus a link that opens a
 * bottom-sheet dialog. A tap on the camera area checks the camera permission. If it is granted,
 * the capture intent starts; if not, the permission is requested, with a rationale dialog first
 * when Android asks for one. The returned bitmap goes into the image view, and a remove icon
 * undoes this. The camera1 flag records whether a photo is showing. The binding must be inflated
 * before init wires the listeners, which happens in onCreateView.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.Manifest
import android.content.DialogInterface
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.syrizo.agristack.R
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.databinding.FragmentRaisedObjectionBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.utils.FileUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar

class RaisedObjectionFragment : BaseFragment() {

    lateinit var binding: FragmentRaisedObjectionBinding
    lateinit var imageView: ImageView
    /**
     * True while a captured photo is showing. The capture callback sets it and the remove icon
     * clears it.
     */
    var camera1 = false
    lateinit var fileUtil: FileUtil
    var file: File? = null
    private var IMAGE_KEY_photo1 = "image_1"
    private var imagePath: String = ""
    private var camRequest = 0

    /** The camera's answer: its picture fills the photo slot, which the remove icon empties again. */
    private val captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val photo = result.data?.extras?.get("data") as? Bitmap ?: return@registerForActivityResult
        // The capture intent carries no output location, so the camera app returns its picture as
        // a Bitmap in the "data" extra. A cancelled capture has no such extra and returns early,
        // leaving the views unchanged.
        binding.ivCamera1.setImageBitmap(photo)
        binding.ivCamera1.visibility = View.VISIBLE
        // Hides the empty placeholder and shows the remove icon, so only one of the two states is
        // visible at a time.
        binding.rlSubcamera1.visibility = View.GONE
        binding.ivRemoveimage.visibility = View.VISIBLE
        camera1 = true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRaisedObjectionBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * Only PERMISSION_GRANTED counts as allowed, so any other result sends the tap to
     * notpermission.
     */
    private fun checkPermission(permission: String): Boolean {
        val check = ContextCompat.checkSelfPermission(requireActivity(), permission)
        return check == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both branches use request code 201, so onRequestPermissionsResult handles them the same way.
     */
    private fun notpermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            val dialog = AlertDialog.Builder(context)
                .setMessage("Need camera permission to capture image. Please provide permission to access your camera.")
                .setPositiveButton("OK") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // After a rationale, this asks only for the camera, while the other branch
                    // also asks for both storage permissions.
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA), 201
                    )
                }
                .setNegativeButton("Cancel", DialogChoiceListener(21))
            dialog.create().show()
        } else {
            // CAMERA comes first in this array too, so grantResults[0] always reports the camera
            // result.
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 201
            )
        }
    }

    private fun onClick() {
        binding.apply {
            toolbarLayout.imgBack.setOnClickListener {
                navigateUp()
            }
            txtRaisedObjection.setOnClickListener {
                navigateTo(RaisedObjectionFragmentDirections.actionRaisedObjectionFragment2ToRaisedObjectionBottomSheetDialog2())

            }
            // Granting the permission does not start the camera by itself, so the user has to tap
            // this area again afterwards.
            rlCamera1.setOnClickListener {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    camRequest = 1
                    IMAGE_KEY_photo1 = "image_1"
                    captureLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                } else {
                    notpermission()
                }
            }
            // Puts back the same layout the capture callback replaced, so a later capture can fill
            // the slot again.
            ivRemoveimage.setOnClickListener {
                ivRemoveimage.visibility = View.GONE
                rlSubcamera1.visibility = View.VISIBLE
                ivCamera1.visibility = View.GONE
                camera1 = false

            }
        }
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Saves the bitmap to the shared media store under a title of "IMG_" plus the current
        // time. The content URI it returns as a string is then parsed.
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "IMG_" + Calendar.getInstance().time,
            null
        )
        return Uri.parse(path)
    }

    fun init() {
        binding.toolbarLayout.imgBack.visibility = View.VISIBLE
        binding.toolbarLayout.txtTitle.text = getString(R.string.raised_objection)
        // FileUtil needs a context, so it is built here, once the fragment is attached.
        fileUtil = FileUtil(requireContext())
        onClick()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            201 -> {
                // An empty result array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        /** "Cancel" of the camera permission rationale in notpermission. */
        @JvmStatic
        fun onDialogDismiss(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
