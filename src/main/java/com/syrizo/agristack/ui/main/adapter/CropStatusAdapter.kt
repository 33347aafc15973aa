/*
 * Shows crop status entries in a spinner-style list, inflating row_spinner_view and caching its
 * label in an ItemHolder kept on the row's tag. Row 0 is drawn grey and the rest black, so the
 * first entry reads as a placeholder.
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
import com.syrizo.agristack.data.apimodel.CropStatusListModel

class CropStatusAdapter(val context: Context, var dataSource: ArrayList<CropStatusListModel>) : BaseAdapter() {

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
            // A new row gets its holder stored in the tag, so a recycled row skips findViewById.
            row = inflater.inflate(AppResources.layout.row_spinner_view, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemHolder
        }
        try {
            // Both branches set the colour because a recycled row may still carry the colour from
            // its previous position.
            if (position==0){
                holder.label.setTextColor(Color.GRAY)
                holder.label.text = dataSource[position].cropStatusType
            }else{
                holder.label.setTextColor(Color.BLACK)
                holder.label.text = dataSource[position].cropStatusType
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return row!!
    }

    /**
     * Caches the row's TextView with id text.
     */
    class ItemHolder(row: View?) {
        var label: TextView

        init {
            label = row?.findViewById(AppResources.id.text) as TextView
        }
    }

}
