/*
 * Dialog holding a vertical list whose adapter the caller supplies. Because the layout manager is
 * set at construction, the adapter can be attached before show(). onCreate drops the title bar,
 * makes the window background transparent and stretches the dialog to full width with wrap-content
 * height.
 */
package com.syrizo.agristack.ui.main.fragment.customDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.databinding.MapBottamdatalistBinding

/**
 * Several plots at one map spot (map_bottamdatalist): the caller puts its adapter (e.g.
 * DialogPendingDataAdapter) on mBinding_dialog.recyclerDataList.
 */
class MapDataAlertListDataDialog(mContext: Context) : Dialog(mContext) {

    val mBinding_dialog: MapBottamdatalistBinding = MapBottamdatalistBinding.inflate(LayoutInflater.from(mContext))

    init {
        // A RecyclerView lays out nothing without a layout manager, so it is set here rather than
        // left to the caller.
        mBinding_dialog.recyclerDataList.layoutManager = LinearLayoutManager(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding_dialog.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
