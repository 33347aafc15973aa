/*
 * Backs an auto-complete dropdown of BlockData entries, filtered by blockName. allBlock holds
 * every block passed in. blockList is the filtered view that getCount, getItem and getView use.
 * When the user types, the Filter scans allBlock off the UI thread, then publishResults swaps the
 * matches into blockList on the UI thread and notifies the view. Each visible row shows the
 * block's name in its autoCompleteTextView.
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
import com.syrizo.agristack.data.apimodel.BlockData

import java.util.Locale

class BlockAdapter(mContext: Context, mLayoutResourceId: Int, blockData: List<BlockData>) :
    ArrayAdapter<BlockData>(mContext, mLayoutResourceId, blockData) {
    private val mContext: Context
    private val mLayoutResourceId: Int
    private val blockList: MutableList<BlockData>
    /**
     * Full list, copied from the constructor argument when the field is declared. The filter
     * always searches this list, while blockList holds only the entries now shown.
     */
    private var allBlock: MutableList<BlockData> = blockData.toMutableList()

    init {
        this.mContext = mContext
        this.mLayoutResourceId = mLayoutResourceId
        blockList = blockData.toMutableList()
    }

    override fun getCount(): Int {
        return blockList.size
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val aList = ArrayList<BlockData>()
                if (constraint != null) {
                    for (blocks in allBlock) {
                        // Matches typed text anywhere in blockName, ignoring case under the
                        // default locale, so "pur" keeps "Hillpur". A null blockName is skipped.
                        if (blocks.blockName?.lowercase(Locale.getDefault())?.contains(
                                constraint.toString().lowercase(Locale.getDefault())
                            ) == true
                        ) {
                            aList.add(blocks)
                        }
                    }
                    results.values = aList
                    results.count = aList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                blockList.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is BlockData) {
                            blockList.add(`object`)
                        }
                    }
                    // Only a non-empty match list reaches here, and the list view then redraws
                    // from blockList.
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    blockList.addAll(allBlock)
                    notifyDataSetInvalidated()
                }
            }

            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as BlockData).blockName.toString()
            }
        }
    }

    override fun getItem(position: Int): BlockData {
        return blockList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = (mContext as Activity).layoutInflater
            // A fresh row is inflated only when there is no recycled view to reuse. A recycled row
            // keeps its layout and only its text is set again below.
            convertView = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            val blockData: BlockData = getItem(position)
            convertView!!.findViewById<TextView>(R.id.autoCompleteTextView).text =
                blockData.blockName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }
}
