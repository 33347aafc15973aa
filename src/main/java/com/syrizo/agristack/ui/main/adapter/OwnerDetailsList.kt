/*
 * Shows a list of farm owners by putting each FarmOwnerDetail's ownerName into a
 * RowOwnernameBinding row; the adapter only reads the list it is given and sets up no click
 * handling.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.databinding.RowOwnernameBinding

class OwnerDetailsList(
    context: Context,
    private val values: ArrayList<FarmOwnerDetail>,
    var isFromMain: Boolean
) :
    RecyclerView.Adapter<OwnerDetailsList.ViewHolder?>() {


    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String?, position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Rows are rebound when they are recycled, so the name is set on every bind rather than
        // once when the holder is built.
        holder.text.text = values[position].ownerName
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: RowOwnernameBinding? =
            RowOwnernameBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(view!!)
    }

    inner class ViewHolder(binding: RowOwnernameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder keeps the bound text view so a bind does not look it up again for each row.
         */
        val text: TextView = binding.textOwner
    }


}
