/*
 * Binds the dashboard's task cards. Each ModelDashboardTask supplies a title, a description and an
 * image resource, and a tap on the card's details layout is passed to the given
 * AdapterClickListener with the card's position. The first two cards also show a counter read from
 * the plot database through MyApplication.getDbAllPlotData(), and the lists it reads depend on the
 * login type stored in mPrefs. Every other card hides its counter.
 */
package com.syrizo.agristack.ui.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.AdapterDashboardTasklistItemBinding
import com.syrizo.agristack.ui.custom_model.ModelDashboardTask
import com.syrizo.agristack.utils.AdapterClickListener
import com.syrizo.agristack.utils.Const

import java.util.ArrayList

class AdapterDashboardTaskList(
    context: Context,
    private val values: ArrayList<ModelDashboardTask>,
    private var mListeners: AdapterClickListener
) : RecyclerView.Adapter<AdapterDashboardTaskList.ViewHolder>() {

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    inner class ViewHolder(binding: AdapterDashboardTasklistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvTaskDetails: TextView = binding.tvTaskDetails
        val tvTaskName: TextView = binding.tvTaskName
        val ivTaskImage: ImageView = binding.ivTaskImage
        val llTaskDetails: LinearLayout = binding.llTaskDetails
        val tvCount: TextView = binding.tvCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterDashboardTasklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Maps the stored login type to the label the database queries take: VERIFIER gives
        // Verifier, INSPECTION_OFFICER gives Inspection_officer, and anything else, null included,
        // gives Surveyor.
        var loginType: String
        if (mPrefs.login_type == "VERIFIER") {
            loginType = "Verifier"
        } else if (mPrefs.login_type == "INSPECTION_OFFICER") {
            loginType = "Inspection_officer"
        } else {
            loginType = "Surveyor"
        }
        holder.tvTaskName.text = values[position].taskTitle
        holder.tvTaskDetails.text = values[position].taskdescription
        holder.ivTaskImage.setImageResource(values[position].taskImage)
        // The counter is hidden first because holders are recycled. A holder reused from card 0 or
        // 1 would otherwise keep its counter visible on a later card.
        holder.tvCount.visibility = View.GONE
        if (position == 0) {
            holder.tvCount.visibility = View.VISIBLE
            // A null SURVEY_PENDING result for this login type shows 0 without running the
            // per-role queries below.
            if (MyApplication.getDbAllPlotData().getSurveyPendingData(
                    Const.SURVEY_PENDING, loginType
                ) != null
            ) {
                // Verifiers and inspection officers see their VERIFIED_PENDING count. Anyone else
                // sees pending plus reassigned, so a surveyor with 3 pending and 2 reassigned rows
                // sees 5.
                val size: Int = if (mPrefs.login_type == "VERIFIER") {
                    MyApplication.getDbAllPlotData().getSurveyPendingData(
                        Const.VERIFIED_PENDING, "Verifier"
                    ).size
                } else if (mPrefs.login_type == "INSPECTION_OFFICER") {
                    MyApplication.getDbAllPlotData().getSurveyPendingData(
                        Const.VERIFIED_PENDING, "Inspection_officer"
                    ).size
                } else {
                    MyApplication.getDbAllPlotData().getSurveyPendingData(Const.SURVEY_PENDING, loginType)
                        .size + MyApplication.getDbAllPlotData()
                        .getSurveyPendingData(Const.REASSINED, loginType).size
                }
                holder.tvCount.setText("" + size)
            } else {
                holder.tvCount.setText("0")
            }
        }
        if (position == 1) {
            holder.tvCount.visibility = View.VISIBLE
            // Card 1 counts only the REASSINED rows for the same login type label.
            val size: Int = MyApplication.getDbAllPlotData().getSurveyPendingData(
                Const.REASSINED, loginType
            ).size
            holder.tvCount.setText("" + size)
        }
        // The lambda captures position as it was at bind time, and the listener receives that
        // value rather than the holder's current adapter position.
        holder.llTaskDetails.setOnClickListener { view -> onTaskClicked(position, view) }

    }

    companion object {
        @JvmStatic
        fun AdapterDashboardTaskList.onTaskClicked(position: Int, view: View) {
            mListeners.onItemClick(view, position, null, null)
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

}
