/*
 * Binds a list of UserDetailsModel entries to rows that show each entry's settingMenuName and
 * reports row taps to the OnListItemClickListener passed in. A tap on a row's LinearLayout goes
 * through the handleItemClick extension in the companion, which calls the listener with a fixed
 * tag string and the row position.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.databinding.AdapterUserAccountdetailsBinding
import com.syrizo.agristack.ui.custom_model.UserDetailsModel
import java.util.ArrayList

class AdapterAccountDetails(context: Context, private val values: ArrayList<UserDetailsModel>, val listItemClickListener: OnListItemClickListener) : RecyclerView.Adapter<AdapterAccountDetails.ViewHolder>() {


    inner class ViewHolder(binding: AdapterUserAccountdetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        val tv_userName: TextView
        val ll_acountDetails:LinearLayout

        init {
            tv_userName = binding.tvUserName
            ll_acountDetails=binding.llAcountDetails

        }
    }

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterUserAccountdetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tv_userName.text = values.get(position).settingMenuName
        // The lambda captures position as it stood at bind time, so the index reported is the one
        // from this holder's most recent bind.
        holder.ll_acountDetails.setOnClickListener { view -> handleItemClick(position, view) }
    }

    companion object {
        @JvmStatic
        fun AdapterAccountDetails.handleItemClick(position: Int, view: View) {
            // Every click sends the same tag string, so the receiver can tell rows apart only by
            // the position argument.
            listItemClickListener.onListItemClicked("AdapterDashboardTasklistClick", position)
        }
    }

    override fun getItemCount(): Int {

        return values.size
    }

}
