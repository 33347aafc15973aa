/*
 * Feeds a spinner with one row per YearListModel, each labelled as a start–end year range. Each
 * row's ItemHolder is kept in the view tag, so recycled rows skip the TextView lookup.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.YearListModel

class YearAdapter(val context: Context, var dataSource:ArrayList<YearListModel>):BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    class ItemHolder(row:View?){
        /**
         * The cast to a non-null TextView requires the inflated row to contain R.id.text.
         */
        var label:TextView=row?.findViewById<TextView>(R.id.text) as TextView
    }

    override fun getCount(): Int {
       return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
     return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_spinner_view, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

                // The label joins the two year fields with a hyphen, so a start of "X" and an end
                // of "Y" display as "X-Y".
                holder.label.text = dataSource[position].startYear+"-"+ dataSource[position].endYear


        return view
    }


}
