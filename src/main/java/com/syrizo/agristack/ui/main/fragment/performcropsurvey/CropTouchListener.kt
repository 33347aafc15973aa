/*
 * Forwards touch events to one of four static handlers on CropDetailsFragment, picked by kind.
 * Each handler gets the same fragment, binding and shared BooleanRef flag, so handlers on
 * different fields can read and change common state.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.syrizo.agristack.databinding.FragmentAddCropPerformSurveyBinding
import kotlin.jvm.internal.Ref

class CropTouchListener(
    private val kind: Int,
    private val fragment: CropDetailsFragment,
    private val binding: FragmentAddCropPerformSurveyBinding,
    private val flag: Ref.BooleanRef
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The handler's Boolean is returned unchanged, so the handler decides whether the event is
        // consumed. Kinds 0, 1 and 2 map to the first three handlers, and any other value maps to
        // the fourth.
        return when (kind) {
            0 -> CropDetailsFragment.onFirstFieldTouch(fragment, binding, flag, v!!, event!!)
            1 -> CropDetailsFragment.onSecondFieldTouch(fragment, binding, flag, v!!, event!!)
            2 -> CropDetailsFragment.onThirdFieldTouch(fragment, binding, flag, v!!, event!!)
            else -> CropDetailsFragment.onFourthFieldTouch(fragment, binding, flag, v!!, event!!)
        }
    }
}
