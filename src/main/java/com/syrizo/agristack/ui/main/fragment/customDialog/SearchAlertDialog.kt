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
import androidx.appcompat.widget.AppCompatSpinner
import com.syrizo.agristack.databinding.DialogSearchBinding
import com.syrizo.agristack.utils.TtTravelBoldEditText
import com.syrizo.agristack.utils.TtTravelBoldTextView

/**
 * Search by survey number, sub-survey number and (when showVillageSpinner) village
 * (dialog_search). The caller sets the spinner's adapter and the listeners of txtOk and txtClear;
 * the views exist from construction, so they can be filled before show().
 */
class SearchAlertDialog(mContext: Context, showVillageSpinner: Boolean) : Dialog(mContext) {

    val mBinding_dialog: DialogSearchBinding = DialogSearchBinding.inflate(LayoutInflater.from(mContext))
    val edtSurveyNo: TtTravelBoldEditText = mBinding_dialog.edtSurveyNo
    val edtSubSurveyNo: TtTravelBoldEditText = mBinding_dialog.edtSubSurveyNo
    val spVillages: AppCompatSpinner = mBinding_dialog.spVillages
    val txtOk: TtTravelBoldTextView = mBinding_dialog.txtOk
    val txtClear: TtTravelBoldTextView = mBinding_dialog.txtClear

    init {
        val villageVisibility = if (showVillageSpinner) View.VISIBLE else View.GONE
        mBinding_dialog.spVillages.visibility = villageVisibility
        mBinding_dialog.constrainErrorVillage.visibility = villageVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding_dialog.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
