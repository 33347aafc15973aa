/*
 * Supplies spinner rows for a list of CropNameModel entries, each row a TextView from
 * row_spinner_view showing the crop name. New rows get an ItemHolder stored in the view's tag, and
 * a recycled convertView hands that holder back, so getView relies on every recycled view having
 * come from this adapter. Item ids are simply the positions.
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
import com.syrizo.agristack.ui.custom_model.CropNameModel
import java.util.ArrayList

class AddCropDetailsAdapter (val context: Context, var dataSource:ArrayList<CropNameModel>):
    BaseAdapter() {

    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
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

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.row_spinner_view, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A convertView whose tag is not an ItemHolder makes this cast throw
            // ClassCastException.
            holder = convertView.tag as ItemHolder

        }

        // The first entry is drawn in grey, all others in black.
        if(position==0){
            holder.label.setTextColor(Color.GRAY)
            holder.label.text = dataSource[position].cropName

        }else{
            holder.label.setTextColor(Color.BLACK)
            holder.label.text = dataSource[position].cropName
        }
        return view
    }

    class ItemHolder(row: View?) {
        var label: TextView

        init {
            // The cast throws if row is null or the layout has no TextView with id text.
            label = row?.findViewById(R.id.text) as TextView
        }
    }
}
