/*
 * Writes the relationshipMasterId at the selected position into the shared cultivatorRelationId
 * Ref, where the caller reads the latest choice. The list is read through its own Ref on each
 * selection, so a replaced list takes effect without a new listener.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import android.widget.AdapterView
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponseData
import kotlin.jvm.internal.Ref

class CultivatorRelationSelectedListener(
    private val cultivatorRelationId: Ref.ObjectRef<Int?>,
    private val cultivatorRelationShip: Ref.ObjectRef<ArrayList<CultivatorOwnerRelationDataResponseData>>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        cultivatorRelationId.element =
            cultivatorRelationShip.element[position].relationshipMasterId
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
