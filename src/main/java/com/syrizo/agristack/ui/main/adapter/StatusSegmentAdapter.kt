/*
 * Shows a single status tile using the same row layout, padding rule and selection scheme as
 * StatusAdapter, but sets no count or title text. Both login-type branches of getItemCount return
 * 1, so only position 0 is ever bound. Selection is read from and written to the static
 * MyTaskFragment.index that StatusAdapter also uses. A tap notifies the AdapterClickListener
 * first, then stores the position and rebinds.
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
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.RowLayoutDataStatusBinding
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.AdapterClickListener

class StatusSegmentAdapter(
    private val context: Context,
    private val mListeners: AdapterClickListener
) : RecyclerView.Adapter<StatusSegmentAdapter.ViewHolder>() {
    /**
     * Both branches return 1, so the login type has no effect on the count.
     */
    override fun getItemCount(): Int {
        return if (mPrefs.login_type == context.getString(R.string.verifier) || mPrefs.login_type == context.getString(R.string.inspection_officer)) {
            1
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowLayoutDataStatusBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder. layoutStatus.setOnClickListener { view -> handleItemClick(position, view) }

        // The tile turns green and shows its indicator only when the shared index is 0; if
        // StatusAdapter has stored a different position, this tile stays grey.
        if (MyTaskFragment.index == position) {
            holder.view.visibility = View.VISIBLE
            holder.count.setTextColor(context.getColor(R.color.green))
            holder.title.setTextColor(context.getColor(R.color.green))

        } else {
            holder.view.visibility = View.GONE
            holder.count.setTextColor(context.getColor(R.color.tab_text))
            holder.title.setTextColor(context.getColor(R.color.tab_text))

        }


        // Verifier and inspection officer logins get 30 px of left and right padding, and all
        // other logins get none.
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
         * Extension on this adapter so the companion function can reach the private mListeners and
         * call notifyDataSetChanged on the instance that was clicked.
         */
        @JvmStatic
        fun StatusSegmentAdapter.handleItemClick(position: Int, view: View) {
            mListeners.onItemClick(view, position, null, null)
            MyTaskFragment.index = position
            notifyDataSetChanged()
        }
    }
}
