/*
 * Binds a list of uploaded farm plots to rows that show village, survey and sub-survey numbers,
 * land id, area, first owner name and a status badge chosen by the logged-in role. Each bind also
 * queries the local cultivator and owner tables in MyApplication by the plot's registry id.
 * Tapping the card forwards the plot to SurveyPendingClickListener. Tapping the cultivator label
 * queries the cultivator table again and opens a modal dialog that lists the results through
 * CultiVatorDetailsListUploaded.
 */
package com.syrizo.agristack.ui.main.adapter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.databinding.FragmentViewCultivatorBinding
import com.syrizo.agristack.databinding.RowLayoutUploadedMyTaskListBinding
import com.syrizo.agristack.utils.Const

/**
 * farmerPlotData is read by position on every bind and click, so changes to it need a matching
 * RecyclerView notify call; context supplies role strings and builds the dialog.
 */
class UploadedAdapter(
    var context: Context,
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private val mListeners: SurveyPendingClickListener
) : RecyclerView.Adapter<UploadedAdapter.ViewHolder>() {

    /**
     * Replaced on each viewCultivatorDialog call; the close button dismisses whichever dialog this
     * field holds when it is tapped.
     */
    var dialog: Dialog? = null


    /**
     * Receives the tapped row view, its adapter position and the plot at that position.
     */
    interface SurveyPendingClickListener {
        fun onItemClick(view: View, position: Int, farmerPlotData: FarmerPlotData)
    }

    /**
     * Looks up each bound view once per created row, so onBindViewHolder reuses the references.
     */
    inner class ViewHolder(binding: RowLayoutUploadedMyTaskListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imgUploadPending: ImageView = binding.imgUploadPending
        val imgUploaded: ImageView = binding.imgUploaded
        val imgReviewPending: ImageView = binding.imgReviewPending
        val txtUploadPending: TextView = binding.txtUploadPending
        val txtUploaded: TextView = binding.txtUploaded
        val cardUploadPendingView: CardView = binding.cardUploadPendingView
        val cardSurveyPendingEdit: CardView = binding.cardSurveyPendingEdit
        val cardUploadedView: CardView = binding.cardUploadedView
        val txtVillageName: TextView = binding.txtVillageName
        val txtSurveyNo: TextView = binding.txtSurveyNo
        val txtReviewPending: TextView = binding.txtReviewPending
        val txtsubSurveyNo: TextView = binding.txtsubSurveyNo
        val txtFarmerLandID: TextView = binding.txtFarmerLandID
        val txtFarmerName: TextView = binding.txtFarmerName
        val txtCultivatorData: TextView = binding.txtCultivatorData
        val farmArea: TextView = binding.txtArea
        val txtIsNa: TextView = binding.txtIsNa
    }

    override fun getItemCount(): Int {
        return farmerPlotData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowLayoutUploadedMyTaskListBinding =
            RowLayoutUploadedMyTaskListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row uses the uploaded layout: the pending icon, text and cards are hidden and the
        // uploaded card is shown, whatever the plot's status.
        holder.imgUploadPending.visibility = View.GONE
        holder.txtUploadPending.visibility = View.GONE
        holder.cardUploadPendingView.visibility = View.GONE
        holder.cardSurveyPendingEdit.visibility = View.GONE
        holder.cardUploadedView.visibility = View.VISIBLE
        holder.txtVillageName.text = farmerPlotData[position].villageName

        // naPlot is compared with true, so both false and null hide the label.
        if (farmerPlotData[position].naPlot == true) {
            holder.txtIsNa.visibility = View.VISIBLE
        } else {
            holder.txtIsNa.visibility = View.GONE
        }
        // The lambda keeps the position from this bind, and onPlotItemClick looks the plot up
        // again by that index.
        holder.cardUploadedView.setOnClickListener { view -> onPlotItemClick(position, view) }
        // A null farmlandPlotRegistryId throws at the !! before any query; this result only
        // decides whether the cultivator label is shown.
        val listCultiVator = MyApplication.dbCultiVator.getAllListBySurveyData(
            1,
            farmerPlotData[position]?.farmlandPlotRegistryId!!
        )
        if (listCultiVator.isEmpty()){
            holder.txtCultivatorData.visibility = View.GONE
        } else {
            holder.txtCultivatorData.visibility = View.VISIBLE
        }

        holder.txtCultivatorData.setOnClickListener { onCultivatorClick(position, it) }

        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()
        // totalArea is turned into text, parsed as a Float and printed with four decimals in the
        // default locale, so 2.5 becomes "2.5000" (or "2,5000" where the separator is a comma).
        holder.farmArea.text = String.format(
            "%.04f",
            farmerPlotData[position].totalArea.toString().toFloat()
        )

        // The role in mPrefs.login_type is compared with localized strings. Verifier and
        // inspection officer show both UPLOADED and APPROVED as uploaded, while a surveyor sees
        // UPLOADED as review pending and only APPROVED as uploaded. Other status codes and other
        // roles leave the badge views as they already were.
        if (mPrefs.login_type == context.getString(R.string.verifier)) {
            if (farmerPlotData[position].verifierStatusCode == Const.UPLOADED) {
                holder.txtReviewPending.visibility = View.GONE
                holder.imgReviewPending.visibility = View.GONE
                holder.txtUploaded.visibility = View.VISIBLE
                holder.imgUploaded.visibility = View.VISIBLE

            } else if (farmerPlotData[position].verifierStatusCode == Const.APPROVED) {
                holder.txtUploaded.visibility = View.VISIBLE
                holder.imgUploaded.visibility = View.VISIBLE
                holder.imgReviewPending.visibility = View.GONE
                holder.txtReviewPending.visibility = View.GONE

            }
        } else if (mPrefs.login_type == context.getString(R.string.inspection_officer)) {
            if (farmerPlotData[position].inspectionOfficerStatusCode == Const.UPLOADED) {
                holder.txtReviewPending.visibility = View.GONE
                holder.imgReviewPending.visibility = View.GONE
                holder.txtUploaded.visibility = View.VISIBLE
                holder.imgUploaded.visibility = View.VISIBLE

            } else if (farmerPlotData[position].inspectionOfficerStatusCode == Const.APPROVED) {
                holder.txtUploaded.visibility = View.VISIBLE
                holder.imgUploaded.visibility = View.VISIBLE
                holder.imgReviewPending.visibility = View.GONE
                holder.txtReviewPending.visibility = View.GONE

            }
        } else if (mPrefs.login_type == context.getString(R.string.surveyor)) {
            if (farmerPlotData[position].surveyStatusCode == Const.UPLOADED) {
                holder.txtReviewPending.visibility = View.VISIBLE
                holder.imgReviewPending.visibility = View.VISIBLE
                holder.txtUploaded.visibility = View.GONE
                holder.imgUploaded.visibility = View.GONE

            } else if (farmerPlotData[position].surveyStatusCode == Const.APPROVED) {
                holder.txtUploaded.visibility = View.VISIBLE
                holder.imgUploaded.visibility = View.VISIBLE
                holder.imgReviewPending.visibility = View.GONE
                holder.txtReviewPending.visibility = View.GONE

            }
        }
        holder.txtFarmerLandID.text = farmerPlotData[position].farmlandId.toString()
        // A null registry id skips the owner query and yields null, so the row shows "-" just as
        // it does for an empty result; otherwise only the first owner's mainOwner is shown.
        val ownerDecoded: List<FarmOwnerDetail>? =
            farmerPlotData[position].farmlandPlotRegistryId?.let {
                MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it.toInt())
            }

        if (ownerDecoded != null && ownerDecoded.size > 0) {
            holder.txtFarmerName.text = ownerDecoded[0].mainOwner
        } else {
            holder.txtFarmerName.text = "-"
        }

        if (farmerPlotData.get(position).subSurveyNumber != null) {
            holder.txtsubSurveyNo.text = farmerPlotData.get(position).subSurveyNumber
        } else {
            holder.txtsubSurveyNo.text = "-"
        }
    }

    /**
     * Builds and shows a modal dialog for the given cultivators; setCancelable(false) stops back
     * press and outside taps from closing it, so imgClose is the only dismissal wired here.
     */
    private fun viewCultivatorDialog(listCultiVator: ArrayList<CultiVatorResponse>) {
        dialog = Dialog(context)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)

        val binding: FragmentViewCultivatorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_view_cultivator,
            null, false
        )
        dialog?.setContentView(binding.root)

        binding.tvAddCrop?.text = context.getString(R.string.view_cultiVator)

        // Centers the window and clears only the FLAG_BLUR_BEHIND bit by and-ing with its inverse,
        // keeping every other flag. Full width, content height and a transparent background leave
        // only the inflated layout's own background visible.
        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = attributes
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // An empty list shows tvNoData in place of the RecyclerView.
        if (listCultiVator.isNotEmpty()) {
            binding.rvCultiVatorType.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            binding.rvCultiVatorType.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val uploaded =
                CultiVatorDetailsListUploaded(context, true, listCultiVator)
            binding.rvCultiVatorType.adapter = uploaded

        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvCultiVatorType.visibility = View.GONE
        }

        binding.imgClose.setOnClickListener {
            dialog!!.dismiss()
        }

        dialog!!.show()
    }

    companion object {
        @JvmStatic
        fun UploadedAdapter.onPlotItemClick(position: Int, view: View) {
            mListeners.onItemClick(view, position, farmerPlotData[position])
        }

        @JvmStatic
        fun UploadedAdapter.onCultivatorClick(position: Int, view: View) {
            // Queries again at tap time, so the dialog lists what is stored when the label is
            // tapped, not when the row was bound; the same !! rule on the registry id applies.
            val cultiVatorList = MyApplication.dbCultiVator.getAllListBySurveyData(
                1,
                farmerPlotData[position]?.farmlandPlotRegistryId!!
            )
            viewCultivatorDialog(cultiVatorList!!)
        }
    }
}
