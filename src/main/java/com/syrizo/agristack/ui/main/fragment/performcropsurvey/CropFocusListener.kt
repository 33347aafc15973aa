/*
 * Routes a view's focus changes to one of three static handlers on CropDetailsFragment, chosen by
 * kind. The target must match that choice: the fragment for 0, a BooleanRef for 1, and the view
 * binding otherwise, or the cast throws.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import com.syrizo.agristack.databinding.FragmentAddCropPerformSurveyBinding
import kotlin.jvm.internal.Ref

class CropFocusListener(
    private val kind: Int,
    private val target: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> CropDetailsFragment.onFragmentFieldFocusChange(target as CropDetailsFragment, view!!, hasFocus)
            1 -> CropDetailsFragment.onFlagFieldFocusChange(target as Ref.BooleanRef, view!!, hasFocus)
            else -> CropDetailsFragment.onBindingFieldFocusChange(target as FragmentAddCropPerformSurveyBinding, view!!, hasFocus)
        }
    }
}
