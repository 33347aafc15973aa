/*
 * Spinner listener that stores the chosen cultivator type's id in a shared IntRef and shows or
 * hides parts of the FirstSurveyFragment dialog to match that type. The caller reads the id back
 * through the same Ref after a selection. Each view change goes through the fragment's nullable
 * dialogBinding, so nothing changes on screen while that binding is null.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.view.View
import android.widget.AdapterView

import com.syrizo.agristack.data.apimodel.CultivatorTypeModel

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class CultivatorTypeSelectedListener(
    val cultivatorTypeId: Ref.IntRef,
    val cultivatorType: Ref.ObjectRef<ArrayList<CultivatorTypeModel>>,
    private val fragment: FirstSurveyFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        cultivatorTypeId.element = cultivatorType.element[position].cultivatorTypeId
        // Toggle the owner relation, image and verification views for the selected cultivator type
        when (cultivatorTypeId.element) {
            // Type 1 hides all three views.
            1 -> {
                fragment.dialogBinding?.layoutRelationOwner?.visibility = View.GONE
                fragment.dialogBinding?.llImage?.visibility = View.GONE
                fragment.dialogBinding?.cbVarified?.visibility = View.GONE
            }

            // Type 2 shows only the owner-relation layout.
            2 -> {
                fragment.dialogBinding?.layoutRelationOwner?.visibility = View.VISIBLE
                fragment.dialogBinding?.llImage?.visibility = View.GONE
                fragment.dialogBinding?.cbVarified?.visibility = View.GONE
            }

            // Type 3 shows the image and verification views and hides the owner-relation layout;
            // any id other than 1, 2 or 3 leaves the visibility as it was.
            3 -> {
                fragment.dialogBinding?.layoutRelationOwner?.visibility = View.GONE
                fragment.dialogBinding?.llImage?.visibility = View.VISIBLE
                fragment.dialogBinding?.cbVarified?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clearing the selection keeps the previous id and layout.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
