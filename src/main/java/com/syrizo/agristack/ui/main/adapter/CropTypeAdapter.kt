/*
 * Shows crop types in a spinner-style list built from row_spinner_view, with each row's label
 * cached in an ItemHolder stored on the row's tag. Row 0 is greyed as a placeholder and the rest
 * are black.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.data.apimodel.CropTypeListModel

class CropTypeAdapter(val context: Context, var dataSource: ArrayList<CropTypeListModel>) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View?
        val holder: ItemHolder?
        if (convertView == null) {
            row = inflater.inflate(AppResources.layout.row_spinner_view, parent, false)
            // The holder is built once per inflated row and reused whenever the row is recycled.
            holder = ItemHolder(row!!)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemHolder
        }

        // Row 0 is grey and shows an empty string when its cropType is null.
        if (position==0){
            holder.label.setTextColor(Color.GRAY)
            holder.label.text =dataSource[position].cropType?:""
        }else{
            try {
                // Black is set explicitly because a recycled row may come from position 0 and
                // still be grey.
                holder.label.setTextColor(Color.BLACK)
                holder.label.text = dataSource[position].cropType
            } catch (e: Exception) {
                e.printStackTrace()
                // If setting the text throws, the label falls back to the first entry's cropType.
                holder?.label?.text=dataSource[0].cropType
            }
        }
        return row
    }

    class ItemHolder(row: View?) {
        var label: TextView

        init {
            label = row?.findViewById(AppResources.id.text) as TextView
        }
    }



}
