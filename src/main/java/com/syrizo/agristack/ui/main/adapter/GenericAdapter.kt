/*
 * Shows a list of items as checkboxes and passes each toggled item to the supplied callback. Items
 * are treated as SegmentOwners: the owner name becomes the checkbox label. The isChecked flag is
 * read when a row is bound and written back when the user toggles it.
 */
package com.syrizo.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.SegmentOwners

class GenericAdapter<T>(private val items: List<T>, private val onItemClickListener: (T) -> Unit) : RecyclerView.Adapter<GenericAdapter<T>.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: T) {
            val checkBox = itemView.findViewById<View>(R.id.checkBox) as CheckBox
            val segmentOwners = item as? SegmentOwners
            checkBox.text = segmentOwners?.ownerName
            try {
                // If the item is not a SegmentOwners or its isChecked is null, the exception is
                // caught and the checkbox keeps its previous state.
                checkBox.isChecked = segmentOwners?.isChecked!!
            } catch (e: Exception) {

                e.printStackTrace()
            }


            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                segmentOwners?.isChecked = isChecked
                onItemClickListener(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_choice_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
