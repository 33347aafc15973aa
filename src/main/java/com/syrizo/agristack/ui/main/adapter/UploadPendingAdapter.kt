/*
 * Shows farm plots awaiting upload as RecyclerView rows. Each row is filled from a FarmerPlotData
 * entry, plus owner and cultivator lookups in MyApplication's stores, and a tap on the row toggles
 * its selection. onSelectionToggle flips the row background, updates count, isSelected and
 * selectedPositions, then reports to the UploadPendingListener. Edit and view taps report through
 * the same callback with a null count and false. The cultivator link opens a dialog that lists
 * that plot's cultivator records. Binding and toggling share selection state through the row
 * background and selectedPositions, so a row must be bound before a toggle reads its background.
 */
package com.syrizo.agristack.ui.main.adapter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.databinding.FragmentViewCultivatorBinding
import com.syrizo.agristack.databinding.RowLayoutUploadedMyTaskListBinding

/**
 * farmerPlotData is indexed by adapter position everywhere, and mListeners receives every
 * selection, edit and view tap.
 */
class UploadPendingAdapter(private var context: Context, var farmerPlotData: ArrayList<FarmerPlotData>,
                           private var mListeners: UploadPendingListener) : RecyclerView.Adapter<UploadPendingAdapter.ViewHolder>() {
    /**
     * Starts at 0 and changes only in onSelectionToggle, by one per tap, so rows shown selected at
     * bind time through is_check are not counted until they are toggled.
     */
    var count = 0
    /**
     * Holds the state set by the most recent toggle, not the state of the whole list.
     */
    var isSelected =false
    /** The rows tapped into the selection, so that a row bound again still shows it. */
    val selectedPositions = HashSet<Int>()
    /**
     * Each opening of the cultivator dialog replaces this reference with the new dialog.
     */
    var dialog: Dialog? = null
    override fun getItemCount(): Int {
        return farmerPlotData!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click handlers set in this method capture position as it was at bind time.
        holder.root.setOnClickListener(View.OnClickListener { onSelectionToggle(holder, this, position, it) })

        holder.txtVillageName.text = farmerPlotData!![position]!!.villageName
        holder.txtSurveyNo.text = farmerPlotData!![position]!!.surveyNumber.toString()
        holder.txtFarmerLandID.text = farmerPlotData!![position]!!.farmlandId.toString()
        // totalArea goes through its string form to a Float and is shown with four decimals, for
        // example 1.5 becomes "1.5000", using the default locale's decimal separator.
        holder.farmArea.text = String.format("%.04f", farmerPlotData!![position]!!.totalArea.toString().toFloat())
        var ownerJsonList: ArrayList<FarmOwnerDetail>?
        val farmlandPlotRegistryId = farmerPlotData!![position]!!.farmlandPlotRegistryId
        // Owners are looked up only when the plot has a registry id; otherwise the name falls back
        // to "-".
        if (farmlandPlotRegistryId != null) {
            ownerJsonList = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(farmlandPlotRegistryId.toInt())
        } else {
            ownerJsonList = null
        }
        if (ownerJsonList != null && ownerJsonList.size > 0) {
            // Only the first owner record's mainOwner is shown, even when several records come
            // back.
            holder.txtFarmerName.setText(ownerJsonList[0].mainOwner)
        } else {
            holder.txtFarmerName.text = "-"
        }

        if (farmerPlotData!![position]!!.subSurveyNumber != null) {
            holder.txtsubSurveyNo.text = farmerPlotData!![position]!!.subSurveyNumber
        } else {
            holder.txtsubSurveyNo.text = "-"

        }
        holder.cardSurveyPendingEdit.visibility = View.VISIBLE
        holder.uploadPendingEdit.setOnClickListener(View.OnClickListener { onPlotItemClick(position, it) })
        // The link stays visible only when the store returns a non-empty list, so a plot without a
        // registry id never shows it. onCultivatorDataClick repeats this same query when tapped.
        val cultiVatorResponses = farmlandPlotRegistryId?.let { MyApplication.dbCultiVator.getAllListBySurveyData(1, it) }
        if (cultiVatorResponses.isNullOrEmpty()) {
            holder.txtCultivatorData.visibility = View.GONE
        } else {
            holder.txtCultivatorData.visibility = View.VISIBLE
        }
        holder.txtCultivatorData.setOnClickListener { onCultivatorDataClick(position, it) }
        holder.uploadPendingView.setOnClickListener { v -> onPlotViewClick(position, v) }
        // Every bind sets the background from is_check and the rows tapped into the selection, and
        // the tap toggle reads that background. When is_check is true every bound row starts out
        // selected.
        if(mPrefs.run {
                is_check()
            } || selectedPositions.contains(position)) {
            holder.layoutBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_blue))
        }else{
            holder.layoutBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_tab_white))
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val dataBinding = RowLayoutUploadedMyTaskListBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return ViewHolder(dataBinding)
    }


    /**
     * Looks each binding view up once, so later binds only set text, visibility and listeners.
     */
    inner class ViewHolder(itemView: RowLayoutUploadedMyTaskListBinding) : RecyclerView.ViewHolder(itemView.root) {
        val root: ConstraintLayout
        val layoutBorder : LinearLayout
        val cardSurveyPendingEdit: CardView
        val uploadPendingEdit: TextView
        val uploadPendingView: CardView
        val txtVillageName: TextView
        val txtSurveyNo: TextView
        val txtsubSurveyNo: TextView
        val txtFarmerLandID: TextView
        val txtFarmerName: TextView
        val farmArea: TextView
        val txtCultivatorData: TextView

        init {
            this@ViewHolder.root = itemView.rowLayoutMyTaskList
            this@ViewHolder.layoutBorder = itemView.llMyTaskList
            this@ViewHolder.uploadPendingEdit = itemView.btnUploadPendingEdit
            this@ViewHolder.cardSurveyPendingEdit = itemView.cardSurveyPendingEdit
            this@ViewHolder.uploadPendingView = itemView.cardUploadPendingView
            this@ViewHolder.txtVillageName = itemView.txtVillageName
            this@ViewHolder.txtSurveyNo = itemView.txtSurveyNo
            this@ViewHolder.txtsubSurveyNo = itemView.txtsubSurveyNo
            this@ViewHolder.txtFarmerLandID = itemView.txtFarmerLandID
            this@ViewHolder.txtFarmerName = itemView.txtFarmerName
            this@ViewHolder.farmArea = itemView.txtArea
            this@ViewHolder.txtCultivatorData = itemView.txtCultivatorData
        }
    }
    /**
     * The same callback serves selection, edit and view taps. For a selection tap, count is the
     * updated Int; for the other two it is null and isSelected is false.
     */
    interface UploadPendingListener{
        fun onItemClick(v: View, position: Int, count: Any?, farmerPlotData: FarmerPlotData,isSelected:Boolean)
    }
    /**
     * Builds a new non-cancelable dialog on every call, so back presses and outside taps do not
     * close it; only imgClose dismisses it.
     */
    private fun viewCultivatorDialog(listCultiVator: ArrayList<CultiVatorResponse>) {
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        val layoutInflater = LayoutInflater.from(context)
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.fragment_view_cultivator, null, false)
        val binding = dialogBinding as FragmentViewCultivatorBinding
        dialog?.setContentView(binding.root)
        if (binding.tvAddCrop != null) binding.tvAddCrop.setText(context.getString(R.string.view_cultiVator))
        val window = dialog!!.window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        // Clears only the blur-behind bit (and with its inverse) and keeps every other window
        // flag.
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = lp
        // Makes the dialog full-width and as tall as its content. The transparent window
        // background leaves only the layout's own drawing visible.
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // An empty list shows tvNoData in place of the list.
        if (listCultiVator.isNotEmpty()) {
            binding.rvCultiVatorType.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvCultiVatorType.layoutManager = linearLayoutManager
            val adapter = CultiVatorDetailsListUploaded(context, true, listCultiVator)
            binding.rvCultiVatorType.adapter = adapter
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvCultiVatorType.visibility = View.GONE
        }
        binding.imgClose.setOnClickListener { dialog!!.dismiss() }
        dialog!!.show()
    }

    /**
     * Click helpers live here as static functions that take the adapter as a parameter or
     * receiver, so they reach its state and private members.
     */
    companion object {
        @JvmStatic
        fun onSelectionToggle(holder: ViewHolder, adapter: UploadPendingAdapter, position: Int, view: View) = with(adapter) {
            // Toggle the row's selection by checking which background it currently shows
            if(holder.layoutBorder.background.constantState == ContextCompat.getDrawable(context, R.drawable.bg_task_tab_white)?.constantState) {
                // Comparing constantState tells which drawable resource is set. For example, with
                // count 2, a tap on a white row makes count 3, sets isSelected true, adds the
                // position and turns the row blue.
                count += 1
                isSelected = true
                selectedPositions.add(position)
                holder.layoutBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_blue))
            }else if(holder.layoutBorder.background.constantState == ContextCompat.getDrawable(context, R.drawable.bg_light_blue)?.constantState) {
                count -= 1
                isSelected = false
                selectedPositions.remove(position)
                holder.layoutBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_tab_white))
            }
            // Runs after either branch. If the background matches neither drawable, the listener
            // still gets the unchanged count and isSelected.
            mListeners!!.onItemClick(view, position, count, farmerPlotData!![position]!!,isSelected)
        }

        @JvmStatic
        fun UploadPendingAdapter.onPlotItemClick(position: Int, view: View) {
            // Sends the same arguments as onPlotViewClick, so the listener can tell edit from view
            // only by the view passed in.
            mListeners!!.onItemClick(view, position,null, farmerPlotData!![position]!!,false)

        }

        @JvmStatic
        fun UploadPendingAdapter.onCultivatorDataClick(position: Int, view: View) {
            // The registry id is asserted non-null. The link is visible only when that id was
            // present at bind time.
            val listCultiVator = MyApplication.dbCultiVator.getAllListBySurveyData(1, farmerPlotData?.get(position)?.farmlandPlotRegistryId!!)
            viewCultivatorDialog(listCultiVator!!)

        }

        @JvmStatic
        fun UploadPendingAdapter.onPlotViewClick(position: Int, v: View) {
            // Passes v so the listener can tell this tap from an edit tap, whose other arguments
            // are the same.
            mListeners!!.onItemClick(v, position,null, farmerPlotData!![position]!!,false)
        }
    }
}
