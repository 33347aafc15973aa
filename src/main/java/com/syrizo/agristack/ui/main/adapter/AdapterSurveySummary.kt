/*
 * Lists SurveySummaryModel entries with land type, crop, irrigation source, crop status, field
 * area and remarks per row. Only a row's txtRejected view reacts to taps: the companion's
 * handleItemClick extension checks the entry's image array and either shows a
 * CameraPreviewAlertDialog built with the stored context or shows a toast. The dialog last shown
 * is kept in the cameraPreviewAlertDialog field, which each tap with images reassigns.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.databinding.AdapterSurveySummarylistBinding
import com.syrizo.agristack.ui.custom_model.SurveySummaryModel
import com.syrizo.agristack.ui.main.fragment.customDialog.CameraPreviewAlertDialog
import java.util.ArrayList

class AdapterSurveySummary(var context: Context,private val values: ArrayList<SurveySummaryModel>, val listItemClickListener: OnListItemClickListener) : RecyclerView.Adapter<AdapterSurveySummary.ViewHolder>()  {


    /**
     * Assigned only in handleItemClick; reading it before the first tap on an entry with images
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cameraPreviewAlertDialog: CameraPreviewAlertDialog


    inner class ViewHolder(binding: AdapterSurveySummarylistBinding) : RecyclerView.ViewHolder(binding.root) {
        val txtLandType: TextView
        val txtCropName: TextView
        val txtSourceIrrigation: TextView
        val txtCropStatus: TextView
        val txtFieldArea: TextView
        val tv_remark: TextView
        val txtRejected: TextView


        init {

            txtLandType = binding.txtLandType
            txtCropName = binding.txtCropName
            txtSourceIrrigation = binding.txtSourceIrrigation
            txtCropStatus = binding.txtCropStatus
            txtFieldArea = binding.txtFieldArea
            tv_remark=binding.tvRemark
            txtRejected = binding.txtRejected




        }
    }

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterSurveySummarylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtLandType.text = values.get(position).landType
        holder.txtCropName.text = values.get(position).cropName
        holder.txtSourceIrrigation.text = values.get(position).irrigationSource
        holder.txtCropStatus.text = values.get(position).cropStaus
        // A non-empty fieldArea goes through "%.4f", so a numeric value such as 2.5 shows as
        // 2.5000 with the default locale's decimal separator; an empty one shows a dash.
        try {
            if (!values.get(position).fieldArea.equals("")) {
                val area=  String.format("%.4f", values.get(position).fieldArea)
                holder.txtFieldArea.text =area
            } else {
                holder.txtFieldArea.text = "-"
            }
        } catch (e:Exception){
            e.printStackTrace()
            holder.txtFieldArea.text = values.get(position).fieldArea
        }
        holder.tv_remark.text = values.get(position).remarks

        // The listener captures the bind-time position, so the dialog shows images of the entry
        // bound to this holder last.
        holder.txtRejected.setOnClickListener { view -> handleItemClick(position, view) }

    }

    override fun getItemCount(): Int {

        return values.size
    }

    companion object {
        @JvmStatic
        fun AdapterSurveySummary.handleItemClick(position: Int, view: View) {
            // This null check is what picks between the image dialog and the toast.
            if (values.get(position).imageArray != null) {
                val imageArray = values.get(position).imageArray
                // A fresh dialog is created on every tap and replaces the previous one in the
                // field.
                cameraPreviewAlertDialog = imageArray?.let { CameraPreviewAlertDialog(context, it) }!!
                cameraPreviewAlertDialog.show()
                // The OK listener is attached after show() through the dialog's binding and only
                // dismisses the dialog.
                cameraPreviewAlertDialog.mBinding_dialog.btnOkDialogAlert.setOnClickListener { view ->
                    cameraPreviewAlertDialog.dismiss()
                }
            } else {
                // No images attached to this entry, so only a toast is shown.
                Toast.makeText(context, "No Image found", Toast.LENGTH_LONG).show()
            }
        }
    }

}
