/*
 * Shows one checkbox per segment owner and records the ticked owners into the first element of a
 * caller-supplied list of SegmentOwnersRequest objects. Ticking a box builds an OwnerListRequest
 * from that row's name and id and adds it to a list the adapter shares across all rows. That
 * shared list then becomes the owners of element 0. Unticking removes a matching entry from
 * element 0's owners. selectedItems exposes the caller's list, so the caller reads back what was
 * ticked.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.data.apimodel.OwnerListRequest
import com.syrizo.agristack.data.apimodel.SegmentOwners
import com.syrizo.agristack.data.apimodel.SegmentOwnersRequest
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.databinding.RowLayoutSegmentOwnerListBinding

class SegmentOwnerDetailsListAdapter(var context: Context, private val values: ArrayList<SegmentOwners>, var splashViewModel: SplashViewModel, var requireActivity: FragmentActivity, var selectedItemsRequest1: ArrayList<SegmentOwnersRequest>) : RecyclerView.Adapter<SegmentOwnerDetailsListAdapter.ViewHolder>() {

    var selectedItemsRequest: ArrayList<SegmentOwnersRequest> = arrayListOf()

    var ownerListRequest: ArrayList<OwnerListRequest> = arrayListOf()

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    override fun getItemCount(): Int = values.size


    inner class ViewHolder(binding: RowLayoutSegmentOwnerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val cbOwner: CheckBox = binding.cbOwner
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.cbOwner.text = item.ownerName


        // Every bind points selectedItemsRequest at the caller's list, so selectedItems returns
        // that same list. Element 0 must exist before any box is toggled.
        selectedItemsRequest = selectedItemsRequest1
        holder.cbOwner.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                val ownerListRequestBody = OwnerListRequest(values[position].ownerName, values[position].ownerId)
                ownerListRequest.add(ownerListRequestBody)
                selectedItemsRequest[0].owners = ownerListRequest
            } else
                selectedItemsRequest[0].owners.remove(OwnerListRequest(values[position].ownerName, values[position].ownerId))
        }
    }

    val selectedItems: List<SegmentOwnersRequest>
        get() {
            return selectedItemsRequest
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowLayoutSegmentOwnerListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Each position is its own view type, so a holder is reused only for the row it was created
     * for.
     */
    override fun getItemViewType(position: Int): Int = position
}
