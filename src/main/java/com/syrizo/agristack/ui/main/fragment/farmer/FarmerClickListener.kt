package com.syrizo.agristack.ui.main.fragment.farmer

import android.view.View

/**
 * Toolbar clicks of FarmerComplaintStatusDetailFragment: kind 0 goes back, any other kind opens
 * the raised-objection menu.
 */
class FarmerClickListener(
    @JvmField val fragment: FarmerComplaintStatusDetailFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> FarmerComplaintStatusDetailFragment.onBackClick(fragment, v)
            else -> FarmerComplaintStatusDetailFragment.onRaisedObjectionClick(fragment, v)
        }
    }
}
