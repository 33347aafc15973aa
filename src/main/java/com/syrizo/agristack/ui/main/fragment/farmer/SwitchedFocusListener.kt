/*
 * Routes a focus change on a name field to one of three static handlers, picked by kind. target is
 * cast to the view binding that handler expects: the cultivator binding for kinds 0 and 1 and the
 * crop-survey binding for any other value. A mismatch throws a ClassCastException only when focus
 * changes.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.view.View
import com.syrizo.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.syrizo.agristack.databinding.FragmentAddCultivatorBinding
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyOwnerDetailsFragment
import kotlin.jvm.internal.Ref

class SwitchedFocusListener(
    @JvmField val target: Any,
    @JvmField val state: Ref.BooleanRef,
    @JvmField val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // state is a mutable boolean box passed to every call, so a flag the handler sets on one
        // focus event is still there on the next event for the same listener.
        when (kind) {
            0 -> FirstSurveyFragment.onCultivatorNameSelect(
                target as FragmentAddCultivatorBinding,
                state,
                view,
                hasFocus
            )
            1 -> CropSurveyOwnerDetailsFragment.onNameFieldFocusChanged(
                target as FragmentAddCultivatorBinding,
                state,
                view,
                hasFocus
            )
            else -> CropDetailsFragment.onNameFieldFocusChanged(
                target as FragmentAddCropPerformSurveyBinding,
                state,
                view,
                hasFocus
            )
        }

    }
}
