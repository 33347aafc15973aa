/*
 * Supplies rows for a spinner of cultivator reasons. Each row's text label is cached in a holder
 * stored as the view tag. Row 0 is drawn grey as a prompt, and every other row is drawn in black
 * with its entry's reason text.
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
import com.syrizo.agristack.data.apimodel.CultivatorNoReason

class CultivatorReasonAdapter(
    val context: Context,
    var dataSource: ArrayList<CultivatorNoReason>
) : BaseAdapter() {
    /**
     * Obtained once from the context and reused for every row that is inflated.
     */
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * Ids are plain positions, so they shift if dataSource is replaced or reordered.
     */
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
            // A recycled view already carries its holder in the tag, so findViewById runs only
            // when a row is first inflated.
            holder = convertView.tag as ItemHolder
        }

        // The first entry acts as a hint and is shown greyed out
        if (position == 0) {
            holder.label.setTextColor(Color.GRAY)
            holder.label.text = dataSource[position].reason
        } else {
            try {
                holder.label.setTextColor(Color.BLACK)
                holder.label.text = dataSource[position].reason
            } catch (e: Exception) {
                e.printStackTrace()
                holder.label.text = dataSource[0].reason
            }

        }

        return view
    }

    class ItemHolder(row: View?) {
        var label: TextView

        init {
            label = row!!.findViewById(R.id.text) as TextView
        }
    }
}
