/*
 * Ignores the first selection callback, which only sets isSelected to true, and on later
 * selections stores the chosen reason's id on the fragment and saves to the local database.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref

class ReasonTypeSelectedListener(
    private val isSelected: Ref.BooleanRef,
    private val fragment: CropSurveyOwnerDetailsFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            if (isSelected.element) {
                val cultivatorNoReason = fragment.reasonList?.get(position)
                fragment.reasonID = cultivatorNoReason?.id!!
                fragment.updateDataInLocalDatabase()
            } else isSelected.element = true
        } catch (ex: Exception) {
            fragment.reasonID = null
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
