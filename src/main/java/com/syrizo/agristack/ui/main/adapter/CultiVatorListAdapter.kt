/*
 * Supplies rows from a list of CultiVatorResponse to an AdapterView, each row showing one field of
 * the record. selectedList chooses that field: 1 shows the mobile number, and any other value
 * shows the Aadhaar number. Rows are inflated from row_spinner_view and reused through an
 * ItemHolder kept in the view tag. The first entry is drawn grey and the rest black.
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
import com.syrizo.agristack.data.apimodel.CultiVatorResponse

import java.util.ArrayList

class CultiVatorListAdapter(val context: Context, var dataSource: ArrayList<CultiVatorResponse>, var selectedList: Int) :
    BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids are not stable when the list changes.
        return position.toLong()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        // A new row gets its holder stored in the tag; a reused row reads the holder back instead
        // of calling findViewById again.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_spinner_view, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }


        // Colour is set on every call because a reused view keeps the colour from its last
        // position.
        if (position == 0) {

            holder.label.setTextColor(Color.GRAY)

            // For example selectedList 1 shows cultivatorMobileNo, while 0 or 2 shows
            // cultivatorAadharNo.
            if(selectedList==1) {
                holder.label.text = dataSource[position].cultivatorMobileNo

            }else{
                holder.label.text = dataSource[position].cultivatorAadharNo

            }

        } else {
            holder.label.setTextColor(Color.BLACK)

            if(selectedList==1) {
                holder.label.text = dataSource[position].cultivatorMobileNo

            }else{
                holder.label.text = dataSource[position].cultivatorAadharNo

            }

        }

        return view
    }

    class ItemHolder(row: View?) {
        /**
         * The row must hold a TextView with id text, or this cast throws when the holder is built.
         */
        var label: TextView= row?.findViewById<View>(R.id.text) as TextView

    }
}
