/*
 * Supplies spinner rows for a list of IrrigatedDataId, each showing its irrigationType in
 * row_spinner_view. New rows are inflated and get an ItemHolder stored in their tag, and recycled
 * rows reuse that holder, so the label is looked up once per row. Every call resets the text
 * color, because a recycled row may still carry the other color.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.IrrigatedDataId

class IrrigationAdapter(val context: Context,  var dataSource: java.util.ArrayList<IrrigatedDataId>) : BaseAdapter() {
    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView1: View?, parent: ViewGroup): View {

        var convertView = convertView1
            val rowView: View
            val holder: ItemHolder
             // A recycled row already carries its ItemHolder in its tag. A new row gets one
             // attached here, so later reuse skips findViewById.
             if (convertView == null) {
                 rowView = inflater.inflate(R.layout.row_spinner_view, parent, false)
                 holder = ItemHolder(rowView)
                 rowView.tag = holder
                 convertView = rowView
             } else {
                 holder = convertView.tag as ItemHolder
             }

            // The first entry is the hint row and is shown in gray
            if (position == 0){
                holder.label.setTextColor(Color.GRAY)
               holder.label.setText(dataSource[position].irrigationType)

            } else{
                holder.label.setTextColor(Color.BLACK)
                holder.label.setText(dataSource[position].irrigationType)
            }


        return convertView!!
    }

    /**
     * The row must contain a TextView with id text. A null row or a missing view makes this cast
     * throw.
     */
    class ItemHolder(row: View?) {
        var label: TextView

        init {
            label = row?.findViewById<View>(R.id.text) as TextView
        }
    }
}
