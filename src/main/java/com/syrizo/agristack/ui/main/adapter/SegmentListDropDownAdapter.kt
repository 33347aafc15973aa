/*
 * Supplies rows for a spinner-style drop-down of segments, labelled "surveyNumber/segmentNumber"
 * in the row_spinner_view layout. Row 0 is styled grey as a hint and the other rows are black.
 * Each recycled row view carries an ItemHolder in its tag, so the TextView lookup happens only
 * once per inflated view.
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
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponseData

class SegmentListDropDownAdapter(val context: Context, var dataSource: ArrayList<SegmentBySurveyResponseData>) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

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
        // Get view for row item
        val rowView: View
        // Only a freshly inflated view gets a new ItemHolder. A recycled convertView must already
        // carry one in its tag, which holds because it was created by this branch earlier.
        val holder: ItemHolder
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.row_spinner_view, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = convertView.tag as ItemHolder
        }

        // The first row is shown as a greyed-out hint
        if (position == 0) {
            holder.label.setTextColor(Color.GRAY)
            // The hint shows the bare segment number unless surveyNumber is non-null, in which
            // case the next line overwrites it with the combined label.
            holder.label.setText(dataSource[position].segmentNumber)
            if (dataSource[position].surveyNumber != null)
                holder.label.setText(dataSource[position].surveyNumber.toString() + "/" + dataSource[position].segmentNumber)
        } else {
            try {
                holder.label.setTextColor(Color.BLACK)

                holder.label.setText(dataSource[position].surveyNumber.toString() + "/" + dataSource[position].segmentNumber)
            } catch (e: Exception) {
                e.printStackTrace()
                // If building the label throws, the row falls back to its own survey number joined
                // with the first row's segment number.
                holder.label.setText(dataSource[position].surveyNumber.toString() + "/" + dataSource[0].segmentNumber)
            }

        }
        return rowView
    }

    class ItemHolder(row: View?) {
        var label: TextView = row?.findViewById<View>(R.id.text) as TextView
    }
}
