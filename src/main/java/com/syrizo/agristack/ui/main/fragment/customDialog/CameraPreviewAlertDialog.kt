package com.syrizo.agristack.ui.main.fragment.customDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.syrizo.agristack.databinding.DialogCameraPreviewBinding
import com.syrizo.agristack.ui.main.adapter.ImageSliderAdapter

/**
 * Shows a crop's photos (image bytes or the bytes of an image URL) one page each
 * (dialog_camera_preview, pages from ImageSliderAdapter). The caller wires btnOkDialogAlert.
 */
class CameraPreviewAlertDialog(mContext: Context, images: ArrayList<ByteArray>) : Dialog(mContext) {

    val mBinding_dialog: DialogCameraPreviewBinding = DialogCameraPreviewBinding.inflate(LayoutInflater.from(mContext))

    init {
        mBinding_dialog.viewPager.adapter = ImageSliderAdapter(mContext, images)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding_dialog.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
