/*
 * Spinner listener that writes the relationshipMasterId of the chosen relation into a shared Ref,
 * so the code holding the same Ref can read the current choice later.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.view.View
import android.widget.AdapterView

import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponseData

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class CultivatorRelationSelectedListener(
    val cultivatorRelationId: Ref.ObjectRef<Int?>,
    val cultivatorRelationShip: Ref.ObjectRef<ArrayList<CultivatorOwnerRelationDataResponseData>>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The list is indexed by spinner position, so it must be in the adapter's order; a
        // position past its end throws IndexOutOfBoundsException.
        cultivatorRelationId.element =
            cultivatorRelationShip.element[position].relationshipMasterId

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
