/*
 * Shows a list of ModelDashboardTask entries, each row with the task title and an image taken from
 * the task's image resource id, and passes row taps to an AdapterClickListener. A tap on the row's
 * LinearLayout goes through the companion's handleItemClick extension, which calls onItemClick
 * with the tapped view and the position captured when the row was bound. Row views are looked up
 * once per holder from the generated binding.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.databinding.AdapterFarmerTasklistItemBinding
import com.syrizo.agristack.ui.custom_model.ModelDashboardTask
import com.syrizo.agristack.utils.AdapterClickListener
import java.util.ArrayList

class AdapterFarmerTypeTaskList(context: Context, private val values: ArrayList<ModelDashboardTask>, private var mListeners: AdapterClickListener) : RecyclerView.Adapter<AdapterFarmerTypeTaskList.ViewHolder>() {

    /**
     * Caches the binding's views once per holder, so each bind reuses them instead of looking them
     * up again.
     */
    inner class ViewHolder(binding: AdapterFarmerTasklistItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvTaskName: TextView
        val ivTaskImage: ImageView
        val llTaskDetails: LinearLayout
        val tvCount: TextView

        init {

            tvTaskName = binding.tvTaskName
            ivTaskImage = binding.ivTaskImage
            llTaskDetails = binding.llFarmerTaskDetails
            tvCount = binding.tvCount

        }
    }

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFarmerTasklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvTaskName.text = values.get(position).taskTitle
        // taskImage is treated as a drawable resource id rather than a bitmap or URL.
        holder.ivTaskImage.setImageResource(values.get(position).taskImage)
         holder.llTaskDetails.setOnClickListener { view -> handleItemClick(position, view) }


    }

    override fun getItemCount(): Int {
        return values.size
    }

    companion object {
        @JvmStatic
        fun AdapterFarmerTypeTaskList.handleItemClick(position: Int, view: View) {
            // The listener receives the tapped row layout and the bound position; the last two
            // arguments are passed as null here.
            mListeners.onItemClick(view, position, null,null)
        }
    }

}
