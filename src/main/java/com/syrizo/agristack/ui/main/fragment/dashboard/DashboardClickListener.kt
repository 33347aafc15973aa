/*
 * Each click is passed to one of eight static MyTaskFragment handlers, together with the clicked
 * view and a shared Ref.ObjectRef holder.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.view.View
import kotlin.jvm.internal.Ref

// Forwards clicks to the MyTaskFragment handler selected by kind.
class DashboardClickListener(private val fragment: MyTaskFragment, private val ref: Ref.ObjectRef<*>, private val kind: Int) :
    View.OnClickListener {
    /**
     * The two-argument form selects kind 3, the edit-survey handler.
     */
    constructor(ref: Ref.ObjectRef<*>, fragment: MyTaskFragment) : this(fragment, ref, 3)

    override fun onClick(view: View?) {
        val c = ref
        // Kinds 0 to 6 map one to one to handlers, and any other value falls to the farmer plot
        // view handler.
        when (kind) {
            0 -> MyTaskFragment.onFarmerDataClick(fragment, c, view)
            1 -> MyTaskFragment.onOpenCropSurveyClick(fragment, c, view)
            2 -> MyTaskFragment.onPlotMapActionClick(fragment, c, view)
            3 -> MyTaskFragment.onEditSurveyClick(fragment, c, view)
            4 -> MyTaskFragment.forwardSetUpMapClick(fragment, c, view)
            5 -> MyTaskFragment.onMapPlotDetailClick(fragment, c, view)
            6 -> MyTaskFragment.onPlotSurveyClick(fragment, c, view)
            else -> MyTaskFragment.onFarmerPlotViewClick(fragment, c, view)
        }
    }
}
