/*
 * Feeds a spinner with village rows inflated from row_spinner_view. Each row's ItemHolder is kept
 * in the view tag, so the TextView lookup runs once per inflated row. Position 0 is styled apart
 * from the other rows: it uses grey text and shows its name only when it carries a villageLgdCode.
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
import com.syrizo.agristack.data.apimodel.VillageData

class VillageSpinnerAdapter(val context: Context, var dataSource:ArrayList<VillageData>):BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    class ItemHolder(row:View?){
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
            // The tag keeps the holder, so recycled rows reuse the cached label instead of
            // searching the view tree again.
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        // Row 0 is drawn grey. When its villageLgdCode is null it shows an empty label; otherwise
        // it shows its name.
        if(position==0){
            holder.label.setTextColor(Color.GRAY)
            if(dataSource[position].villageLgdCode!=null){
                holder.label.text=dataSource[position].villageName
            }else{
                holder.label.text=""
            }

        }else{
            try{
                // Every other row resets the colour to black, because a recycled view may still
                // carry the grey set for row 0.
                holder.label.setTextColor(Color.BLACK)
                holder.label.text = dataSource[position].villageName
            }catch (e:Exception){
                e.printStackTrace()
                holder.label.text=dataSource[0].villageName
            }

        }

        return view
    }


}
