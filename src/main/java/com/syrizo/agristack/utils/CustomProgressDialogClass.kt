/*
 * Builds a dialog with no title that cannot be cancelled and shows the dialog_progress layout on a
 * transparent window. Cancelling is turned off in init, while the layout and window styling are
 * applied in onCreate when the dialog is first shown.
 */
package com.syrizo.agristack.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.syrizo.agristack.R

class CustomProgressDialogClass(mContext: Context) : Dialog(mContext) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_progress)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    init {
        setCancelable(false)
    }
}
