/*
 * Backs an autocomplete list of villages by keeping two copies of the constructor list: a full
 * source and a displayed subset. The filter matches village names against the typed text without
 * regard to case. performFiltering builds the matches from the full source, and publishResults
 * copies them into the displayed list. getCount, getItem and getView read only the displayed list,
 * so the superclass's own item storage is never consulted. convertResultToString gives the village
 * name that the text box shows once a row is picked.
 */
package com.syrizo.agristack.ui.main.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.VillageData

class VillageAdapter(private val mContext: Context, private val mLayoutResourceId: Int, village: List<VillageData>) :
    ArrayAdapter<VillageData?>(mContext, mLayoutResourceId, village) {
        /**
         * These are the rows currently shown. publishResults clears and refills them on every
         * filter pass.
         */
        private val villageList:MutableList<VillageData>
        /**
         * This is the unfiltered source, copied once at construction. Every search scans it, so
         * widening a query brings back rows that an earlier, narrower query removed.
         */
        private var allVillage:MutableList<VillageData>

    init {
        allVillage = ArrayList(village)
        villageList=ArrayList(village)
    }

    override fun getItem(position: Int): VillageData {
        return villageList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return villageList.size
    }

    override fun getFilter(): Filter {
        return object:Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults=FilterResults()
                val list = ArrayList<VillageData?>()
                // A null constraint leaves values null and count zero, which publishResults reads
                // as a request to restore the full list.
                if(constraint!=null){
                    for (id in allVillage){
                        // This is a case-insensitive substring test: typing "pur" matches both
                        // "Rampur" and "PURNA".
                        if(id.villageName?.lowercase()?.contains(constraint.toString().lowercase())!!)
                            list.add(id)
                    }
                    filterResults.values=list
                    filterResults.count=list.size

                }

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                villageList.clear()
                // A non-null query with no matches leaves the displayed list empty, and no change
                // notification is sent.
                if (results.count > 0) {
                    for (result in results.values as List<*>) {
                        if (result is VillageData) {
                            villageList.add(result)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original to suggestion
                    villageList.addAll( allVillage)
                    notifyDataSetInvalidated()
                }
            }


            override fun convertResultToString(resultValue: Any): String {
                val village: VillageData = resultValue as VillageData
                return village.villageName.toString()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView:View? = convertView
        if (convertView == null) {
            // The cast requires mContext to be an Activity; any other Context type throws here.
            val layoutInflater = (mContext as Activity).layoutInflater
            convertView = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            val village = getItem(position)
            val textView = convertView!!.findViewById<View>(R.id.autoCompleteTextView) as TextView
            textView.text = village!!.villageName
        }catch (e:Exception){
            e.printStackTrace()
        }

        return convertView!!
    }



}
