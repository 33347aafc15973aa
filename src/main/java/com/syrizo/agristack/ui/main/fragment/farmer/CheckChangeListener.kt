/*
 * Routes a checkbox or switch change to one of three static handlers, picked by kind. target and
 * state are cast to the types that handler expects, so the arguments given at construction must
 * match the kind. Kinds 0 and 1 pass a boolean box and the owning fragment, and every other kind
 * goes to the multi-selection spinner with a box that holds a SegmentOwners.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.widget.CompoundButton
import com.syrizo.agristack.data.apimodel.SegmentOwners
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyOwnerDetailsFragment
import com.syrizo.agristack.utils.MultiSelectionSpinner
import kotlin.jvm.internal.Ref

class CheckChangeListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val state: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The casts run only when the button changes, so arguments that don't match the kind fail
        // with a ClassCastException then, not at construction.
        when (kind) {
            0 -> FirstSurveyFragment.onOnlineToggleChanged(
                target as Ref.BooleanRef,
                state as FirstSurveyFragment,
                buttonView,
                isChecked
            )
            1 -> CropSurveyOwnerDetailsFragment.onOnlineToggleChanged(
                target as Ref.BooleanRef,
                state as CropSurveyOwnerDetailsFragment,
                buttonView,
                isChecked
            )
            else -> MultiSelectionSpinner.onOwnerCheckedChanged(
                target as MultiSelectionSpinner,
                state as Ref.ObjectRef<SegmentOwners>,
                buttonView,
                isChecked
            )
        }
    }
}
