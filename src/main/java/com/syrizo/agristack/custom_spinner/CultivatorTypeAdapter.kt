package com.syrizo.agristack.custom_spinner

import android.content.Context
import com.syrizo.agristack.data.apimodel.CultivatorTypeModel

/**
 * Spinner adapter for cultivator types. Position 0 is the "select" placeholder and is drawn grey.
 */
class CultivatorTypeAdapter(context: Context, dataSource: ArrayList<CultivatorTypeModel>) :
    LabelSpinnerAdapter<CultivatorTypeModel>(context, dataSource, true, { it.cultivatorTypeName })
