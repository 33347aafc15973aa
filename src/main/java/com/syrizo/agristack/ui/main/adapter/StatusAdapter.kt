/*
 * Shows a row of status tiles on the task dashboard, each pairing a record count read from
 * MyApplication.dbAllPlotData with a title. The login type stored in mPrefs decides how many tiles
 * appear, which survey type the count queries use and how much side padding each tile gets. The
 * selected tile is whichever position MyTaskFragment.index holds. A tap reports the position to
 * the AdapterClickListener, stores it in that shared index and rebinds every row, so the green
 * highlight and the indicator view move to the tapped tile.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.RowLayoutDataStatusBinding
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.AdapterClickListener
import com.syrizo.agristack.utils.Const

class StatusAdapter(
    private val context: Context,
    private val mListeners: AdapterClickListener
) : RecyclerView.Adapter<StatusAdapter.ViewHolder>() {
    /**
     * Logins matching the verifier or inspection officer string resource get positions 0 to 2 only
     * (upload pending, survey pending, uploaded); every other login also gets reassigned, rejected
     * and NA plots at positions 3 to 5.
     */
    override fun getItemCount(): Int {
        return if (mPrefs.login_type == context.getString(R.string.verifier) || mPrefs.login_type == context.getString(R.string.inspection_officer)) {
            3
        } else {
            6
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowLayoutDataStatusBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Reset at the start of every bind, so it only holds the value for the row being bound.
     */
    var surveyType = ""
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Compared here with fixed strings rather than the string resources used by getItemCount;
        // any other login type, including an empty one, falls back to "Surveyor".
        surveyType = ""
        if (mPrefs.login_type == "VERIFIER") {
            surveyType = "Verifier"
        } else if (mPrefs.login_type == "INSPECTION_OFFICER") {
            surveyType = "Inspection_officer"
        } else {
            surveyType = "Surveyor"
        }

        holder. layoutStatus.setOnClickListener { view -> handleItemClick(position, view) }

        // Selection lives in the static MyTaskFragment.index, so it is shared with the fragment
        // and outlives this adapter; an index outside the current item range leaves every tile
        // grey.
        if (MyTaskFragment.index == position) {
            holder.view.visibility = View.VISIBLE
            holder.count.setTextColor(context.getColor(R.color.green))
            holder.title.setTextColor(context.getColor(R.color.green))

        } else {
            holder.view.visibility = View.GONE
            holder.count.setTextColor(context.getColor(R.color.tab_text))
            holder.title.setTextColor(context.getColor(R.color.tab_text))

        }
        // Each count is a fresh database query on every bind, so notifyDataSetChanged also
        // refreshes the numbers.
        if (position == 0) {
            holder.count.text =
                MyApplication.dbAllPlotData.getSurveyPendingData(
                    Const.UPLOAD_PENDING,
                    surveyType
                ).size.toString()
            holder.title.text = context.getString(R.string.upload_pending)
        }
        if (position == 1) {
            holder.count.text =
                MyApplication.dbAllPlotData.getSurveyPendingData(
                    Const.SURVEY_PENDING,
                    surveyType
                ).size.toString()
            holder.title.text = context.getString(R.string.survey_pending)
        }
        // The uploaded tile counts records in either the uploaded or the approved state for the
        // current survey type.
        if (position == 2) {
            holder.count.text =
                MyApplication.dbAllPlotData.getUploadedData(Const.UPLOADED, Const.APPROVED,surveyType).size.toString()
            holder.title.text = context.getString(R.string.uploaded)
        }
        // Positions 3 and 4 filter by status alone without surveyType, and positions 3 to 5 are
        // only bound when getItemCount returns 6.
        if (position == 3) {
            holder.count.text =
                MyApplication.dbAllPlotData.getReassignData(Const.REASSINED).size.toString()
            holder.title.text = context.getString(R.string.reassigned)
        }
        if (position == 4) {
            holder.count.text =
                MyApplication.dbAllPlotData.getSurveyRejectedData(Const.REJECTED).size.toString()
            holder.title.text = context.getString(R.string.survey_rejected)
        }
        if (position == 5) {
            holder.count.text =
                MyApplication.dbAllPlotData.getSurveyPendingNAPlotData(surveyType).size.toString()
            holder.title.text = context.getString(R.string.na_plots)
        }

        // setPadding takes pixels: verifier and inspection officer tiles get 30 px on the left and
        // right, and all other tiles get none.
        if (mPrefs.login_type == context.getString(R.string.verifier) || mPrefs.login_type == context.getString(R.string.inspection_officer)) {
            holder.layoutText.setPadding(
                30,
                0,
                30,
                0
            )
        } else {
            holder.layoutText.setPadding(0, 0, 0, 0)
        }

    }

    inner class ViewHolder(binding: RowLayoutDataStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val layoutStatus: LinearLayout = binding.llDataStatus
        val view: View = binding.view
        val count: TextView = binding.txtCount
        val title: TextView = binding.txtTitle
        val layoutText: LinearLayout = binding.layoutText
    }

    companion object {
        /**
         * Declared as an extension on StatusAdapter so the companion function can use the private
         * mListeners and call notifyDataSetChanged on the adapter that was clicked.
         */
        @JvmStatic
        fun StatusAdapter.handleItemClick(position: Int, view: View) {
            mListeners.onItemClick(view, position, null, null)
            // The listener runs before this assignment, so during the callback
            // MyTaskFragment.index still holds the previous selection.
            MyTaskFragment.index = position
            notifyDataSetChanged()
        }
    }
}
