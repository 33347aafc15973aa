package com.syrizo.agristack.custom_spinner

import android.content.Context
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponseData

/**
 * Spinner adapter for the cultivator's relationship with the owner. Position 0 is the "select"
 * placeholder and is drawn grey.
 */
class CultivatorOwnerRelationShipAdapter(context: Context, dataSource: ArrayList<CultivatorOwnerRelationDataResponseData>) :
    LabelSpinnerAdapter<CultivatorOwnerRelationDataResponseData>(context, dataSource, true, { it.relationshipName })
