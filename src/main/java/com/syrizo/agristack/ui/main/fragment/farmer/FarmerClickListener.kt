package com.syrizo.agristack.ui.main.fragment.farmer

import android.view.View

/**
 * Toolbar clicks of FarmerComplaintStatusDetailFragment: kind 0 is back, any other kind opens the
 * raised-objection menu.
 */
class FarmerClickListener(
    @JvmField val fragment: FarmerComplaintStatusDetailFragment,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> FarmerComplaintStatusDetailFragment.onBackClick(fragment, view)
            else -> FarmerComplaintStatusDetailFragment.onRaisedObjectionClick(fragment, view)
        }
    }
}
