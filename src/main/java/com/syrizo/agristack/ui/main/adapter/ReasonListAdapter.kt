/*
 * Backs a single-choice list of reasons: getView fills one radio button per FlexibleData row with
 * its reasonName, and selectedPosition records which row is chosen. Recycled rows carry their
 * ItemHolder in the view tag, and a button that becomes checked reports its label text through
 * ItemClickListener.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.FlexibleData

class ReasonListAdapter(
    val context: Context,
    var dataSource: ArrayList<FlexibleData>,
    private val itemClickListener: ItemClickListener
) :
    BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Index of the chosen row; -1 means nothing is chosen, so no button is checked on bind.
     */
    var selectedPosition = -1

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ItemClickListener {
        fun onClick(reason: String)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val holder: ItemHolder
        var retView: View? = convertView
        if (retView == null) {
            retView = inflater.inflate(R.layout.item_reasons, parent, false)
            holder = ItemHolder(retView)
            // Storing the holder in the tag lets a recycled row skip the findViewById lookup.
            retView.tag = holder
        } else {
            holder = retView.tag as ItemHolder
        }

        holder.radioButton.setTextColor(Color.GRAY)
        holder.radioButton.text = dataSource[position].reasonName
        // The old listener is removed first so that restoring the checked state of a recycled row
        // does not fire it, move selectedPosition or call onClick.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.radioButton.isChecked = position == selectedPosition

        holder.radioButton
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    selectedPosition = position
                    itemClickListener.onClick(holder.radioButton.text.toString())
                }
            }

        return retView
    }

    internal class ItemHolder(row: View?) {
        var radioButton: RadioButton

        init {
            radioButton = row?.findViewById<View>(R.id.radio_button) as RadioButton
        }
    }
}
