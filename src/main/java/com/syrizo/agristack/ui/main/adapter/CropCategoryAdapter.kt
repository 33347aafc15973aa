/*
 * Supplies crop categories to an auto-complete field, filtering them by cropCategoryName. Two
 * copies of the input list are kept. allcropCategory is the unchanging source that each filter
 * pass searches. cropCategoryList is what getCount, getItem and getView read. The Filter collects
 * matches on a worker thread, then publishResults rewrites cropCategoryList on the UI thread and
 * notifies the view. convertResultToString supplies the text placed in the field when the user
 * picks a row.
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
import com.syrizo.agristack.data.apimodel.CropCategoryList

import java.util.Locale

class CropCategoryAdapter(mContext: Context, mLayoutResourceId: Int, cropCategory: List<CropCategoryList>) :
    ArrayAdapter<CropCategoryList>(mContext, mLayoutResourceId, cropCategory) {
    private val mContext: Context
    private val mLayoutResourceId: Int
    private val cropCategoryList: MutableList<CropCategoryList>
    /**
     * Holds every category passed in. cropCategoryList, which getCount and getItem read, is
     * cleared and refilled either from this list or from the filter's matches.
     */
    private var allcropCategory: MutableList<CropCategoryList>

    init {
        this.mContext = mContext
        this.mLayoutResourceId = mLayoutResourceId
        cropCategoryList = cropCategory.toMutableList()
        allcropCategory = cropCategory.toMutableList()
    }

    override fun getCount(): Int {
        return cropCategoryList.size
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val aList = ArrayList<CropCategoryList>()
                if (constraint != null) {
                    for (cropCategoryData in allcropCategory) {
                        // Lowercases both sides in the default locale before the substring test,
                        // so "seed" matches "Oilseeds". Categories with a null name are left out.
                        if (cropCategoryData.cropCategoryName?.lowercase(Locale.getDefault())
                                ?.contains(
                                    constraint.toString().lowercase(Locale.getDefault())
                                ) == true
                        ) {
                            aList.add(cropCategoryData)
                        }
                    }
                    results.values = aList
                    results.count = aList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                cropCategoryList.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is CropCategoryList) {
                            cropCategoryList.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    cropCategoryList.addAll(allcropCategory)
                    notifyDataSetInvalidated()
                }
            }

            /**
             * Supplies the text the auto-complete view puts in the box when a row is picked, which
             * is that item's cropCategoryName.
             */
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as CropCategoryList).cropCategoryName.toString()
            }
        }
    }

    override fun getItem(position: Int): CropCategoryList {
        return cropCategoryList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = (mContext as Activity).layoutInflater
            convertView = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            val cropCategoryData: CropCategoryList = getItem(position)
            // The layout must have a TextView with id autoCompleteTextView. If the lookup or
            // binding throws, the stack trace is printed and the row is returned with its old
            // text.
            convertView!!.findViewById<TextView>(R.id.autoCompleteTextView).text =
                cropCategoryData.cropCategoryName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }
}
