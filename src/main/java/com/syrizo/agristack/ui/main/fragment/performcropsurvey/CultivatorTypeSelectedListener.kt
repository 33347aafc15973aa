/*
 * Stores the chosen cultivator type id in a shared IntRef and shows or hides views in the
 * fragment's dialog to match. Views are reached through the nullable dialogBinding, so a selection
 * with no dialog bound only updates the id.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import android.widget.AdapterView
import com.syrizo.agristack.data.apimodel.CultivatorTypeModel
import kotlin.jvm.internal.Ref

class CultivatorTypeSelectedListener(
    private val cultivatorTypeId: Ref.IntRef,
    private val cultivatorType: Ref.ObjectRef<ArrayList<CultivatorTypeModel>>,
    private val fragment: CropSurveyOwnerDetailsFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        cultivatorTypeId.element = cultivatorType.element[position].cultivatorTypeId

        // Type 1 hides the relation layout, the image and the verified checkbox; 2 shows only the
        // relation layout; 3 shows the image and the checkbox. Any other id leaves visibility as
        // it was, so 4 keeps whatever the last selection set.
        when (cultivatorTypeId.element) {
            1 -> {
                fragment.dialogBinding?.layoutRelationOwner?.visibility = View.GONE
                fragment.dialogBinding?.llImage?.visibility = View.GONE
                fragment.dialogBinding?.cbVarified?.visibility = View.GONE
            }
            2 -> {
                fragment.dialogBinding?.layoutRelationOwner?.visibility =
                    View.VISIBLE
                fragment.dialogBinding?.llImage?.visibility = View.GONE
                fragment.dialogBinding?.cbVarified?.visibility = View.GONE
            }
            3 -> {
                fragment.dialogBinding?.layoutRelationOwner?.visibility = View.GONE
                fragment.dialogBinding?.llImage?.visibility = View.VISIBLE
                fragment.dialogBinding?.cbVarified?.visibility = View.VISIBLE
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
