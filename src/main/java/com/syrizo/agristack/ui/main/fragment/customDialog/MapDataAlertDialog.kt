package com.syrizo.agristack.ui.main.fragment.customDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.syrizo.agristack.databinding.MapBottamsheetBinding

/**
 * Details of one plot tapped on the map (map_bottamsheet): survey number, village, taluka,
 * district, state, a status badge and the action buttons. The caller fills the views through
 * mBinding_dialog and sets the click listeners; the binding exists from construction, so it can
 * be filled before or after show().
 */
class MapDataAlertDialog(mContext: Context) : Dialog(mContext) {

    val mBinding_dialog: MapBottamsheetBinding = MapBottamsheetBinding.inflate(LayoutInflater.from(mContext))

    /** The whole sheet. */
    val buttonLayout: View get() = mBinding_dialog.root

    /** Remarks of the first rejection. */
    val firstRejectedForm: View get() = mBinding_dialog.txtViewRemarks

    /** Remarks of the second rejection. */
    val secondRejectedForm: View get() = mBinding_dialog.txtRejected

    /** Opens the survey status detail. */
    val complaintStatus: View get() = mBinding_dialog.btnSurveyPendingView

    /** Closes the dialog. */
    val cancel: View get() = mBinding_dialog.imgClose

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding_dialog.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
