package com.syrizo.agristack.custom_spinner

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.CultivatorTypeModel

/**
 * Spinner adapter for cultivator types. Position 0 is the "select" placeholder and is drawn grey.
 */
class CultivatorTypeAdapter(val context: Context, var dataSource: ArrayList<CultivatorTypeModel>) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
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
        if (position == 0) {
            holder.label.setTextColor(Color.GRAY)
        } else {
            holder.label.setTextColor(Color.BLACK)
        }
        holder.label.text = dataSource[position].cultivatorTypeName
        return view
    }

    class ItemHolder(row: View?) {
        var label: TextView = row?.findViewById<View>(R.id.text) as TextView
    }
}
