/*
 * Generic BaseAdapter for spinners: getView inflates or reuses a row_spinner_view row and fills
 * its R.id.text view with the label function's result for that entry. Subclasses only pass the
 * list, the hint flag and the label function.
 */
package com.syrizo.agristack.custom_spinner

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.syrizo.agristack.R

/**
 * Spinner adapter that shows each entry of [dataSource] by its [label] in a row_spinner_view row.
 * With [hintFirst], position 0 is the "select" placeholder and is drawn grey.
 */
open class LabelSpinnerAdapter<T>(
    val context: Context, var dataSource: ArrayList<T>, private val hintFirst: Boolean, private val label: (T) -> String?
) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // With hintFirst, the placeholder is dataSource[0] itself, so it is included in this
        // count.
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position] as Any
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // With hintFirst, the colour is set again on each call, so a recycled grey placeholder row
        // turns black at other positions.
        val view = convertView ?: inflater.inflate(R.layout.row_spinner_view, parent, false)
        val text = view.findViewById<TextView>(R.id.text)
        if (hintFirst) text.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        text.text = label(dataSource[position])
        return view
    }
}
