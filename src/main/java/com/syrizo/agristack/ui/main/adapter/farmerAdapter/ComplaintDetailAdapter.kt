/*
 * Binds a list of CropDataModel records to survey summary rows, one row per entry, copying land
 * type, crop name, irrigation source, crop stage, area and remark into the row's text views. Each
 * row's rejected text view gets a click handler that opens a CameraPreviewAlertDialog over that
 * record's image list, or shows a toast when the list is null or empty. The dialog lives in the
 * adapter's shared lateinit field, so each click that has images replaces it. The dialog's OK
 * button dismisses it.
 */
package com.syrizo.agristack.ui.main.adapter.farmerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.databinding.AdapterSurveySummarylistBinding
import com.syrizo.agristack.ui.main.fragment.customDialog.CameraPreviewAlertDialog

import java.math.BigDecimal

class ComplaintDetailAdapter(var context: Context, private val values: ArrayList<CropDataModel>) :
    RecyclerView.Adapter<ComplaintDetailAdapter.ViewHolder>() {

    /**
     * Assigned only in onShowImagesClick, so reading it before a row with images has been clicked
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cameraPreviewAlertDialog: CameraPreviewAlertDialog

    inner class ViewHolder(binding: AdapterSurveySummarylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val txtLandType: TextView = binding.txtLandType
        val txtCropName: TextView = binding.txtCropName
        val txtSourceIrrigation: TextView = binding.txtSourceIrrigation
        val txtCropStatus: TextView = binding.txtCropStatus
        val txtFieldArea: TextView = binding.txtFieldArea
        val tv_remark: TextView = binding.tvRemark
        val txtRejected: TextView = binding.txtRejected
    }

    override fun getItemCount(): Int {
        return values.size
    }

    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtLandType.text = values[position].landType
        holder.txtCropName.text = values[position].cropName
        holder.txtSourceIrrigation.text = values[position].irrigationSource
        holder.txtCropStatus.text = values[position].cropStage
        // The area's string form is parsed into a BigDecimal and printed back; a string that is
        // not a valid decimal number throws NumberFormatException here. For example, the string
        // "null" would do this if area were null.
        holder.txtFieldArea.text = BigDecimal(values[position].area.toString()).toString()
        holder.tv_remark.text = values[position].remark

        // Shows the crop images in a preview dialog, or a toast when there are none
        holder.txtRejected.setOnClickListener { onShowImagesClick(position, it) }


    }

    companion object {
        @JvmStatic
        fun ComplaintDetailAdapter.onShowImagesClick(position: Int, view: View) {


                // Both a null list and an empty list fall through to the toast branch.
                if (values[position].imageArray != null && values[position].imageArray?.isNotEmpty()!!) {
                     cameraPreviewAlertDialog =
                        values[position].imageArray?.let { arrayList ->
                            CameraPreviewAlertDialog(context, arrayList)
                        }!!
                    cameraPreviewAlertDialog.show()

                    // The OK listener is set on the dialog's binding after show(), and each new
                    // dialog gets its own listener.
                    cameraPreviewAlertDialog.mBinding_dialog.btnOkDialogAlert.setOnClickListener {
                        cameraPreviewAlertDialog.dismiss()
                    }

                } else {
                    Toast.makeText(context, "No Image found", Toast.LENGTH_LONG).show()
                }
        }
    }


    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AdapterSurveySummarylistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


}
