/*
 * Adapts a list of SegmentOwners to a spinner. The closed spinner shows the owner's name, and each
 * drop-down row is a checkbox whose listener leads, through onOwnerCheckedChanged, to
 * handleCheckChanged. That handler copies the checked owner's id and name into one shared segment
 * object. Because segment is a single OwnerListRequest, each new check overwrites the previous
 * owner.
 */
package com.syrizo.agristack.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.OwnerListRequest
import com.syrizo.agristack.data.apimodel.SegmentOwners
import com.syrizo.agristack.data.apimodel.SegmentOwnersRequest
import com.syrizo.agristack.ui.main.fragment.farmer.CheckChangeListener
import kotlin.jvm.internal.Ref

class MultiSelectionSpinner(
    context: Context, resource: Int, private val items: List<SegmentOwners>,
    valuesMain: ArrayList<SegmentOwnersRequest>, var mainPosition: Int,
) :
    ArrayAdapter<SegmentOwners>(context, resource, items) {

    val valuesMain = valuesMain

    /**
     * Shared by every row, so it holds only the owner from the most recent check.
     */
    var segment: OwnerListRequest = OwnerListRequest()

    /**
     * Acts only when a box is checked. Unchecking leaves segment as it was, with isChecked still
     * true.
     */
    private inline fun handleCheckChanged(
        data: Ref.ObjectRef<SegmentOwners>,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            segment.isChecked = isChecked
            segment.ownerId = data.element.ownerId
            segment.ownerName = data.element.ownerName
        }
    }

    /**
     * Reuses convertView when one is given, so only the text is reset for the new position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_spinner_item, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = items[position].ownerName
        return view
    }

    /**
     * On every call, the text, tag and listener of the recycled checkbox are set again, so a
     * reused row reports the owner at this position. The checked state itself is not reset.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.row_ownername_checkbox, parent, false)

        fun tempFunction() {

            // Wrapping the item in a Ref.ObjectRef lets the listener keep the owner for this
            // position.
            val data = run { Ref.ObjectRef<SegmentOwners>().apply { element = items[position] } }

            val ownerId = data.element.ownerId
            view.findViewById<CheckBox>(R.id.textOwner).apply {
                text = data.element.ownerName
                tag = ownerId
                setOnCheckedChangeListener(CheckChangeListener(2, this@MultiSelectionSpinner, data))
            }
        }
        tempFunction()
        return view
    }

    fun getSelectedItems(): MutableList<SegmentOwnersRequest> {
        val selectedList = mutableListOf<SegmentOwnersRequest>()
        println("SegmentMain3:" + selectedList)

        return selectedList
    }

    fun clearSelectedItems() {}

    companion object {
        // Called by the owner checkbox listener set in getDropDownView.
        @JvmStatic
        fun onOwnerCheckedChanged(
            spinner: MultiSelectionSpinner,
            data: Ref.ObjectRef<SegmentOwners>,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // The companion sits inside the class, so it can call the private handleCheckChanged
            // on the spinner it is given.
            spinner.handleCheckChanged(data, buttonView, isChecked)
        }
    }
}
