package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import com.syrizo.agristack.custom_spinner.LabelSpinnerAdapter
import com.syrizo.agristack.data.apimodel.UnitNameModel

/**
 * Spinner adapter for the area units. Every entry is a real unit (no hint row), shown by its name.
 */
class UnitTypeAdapter(context: Context, dataSource: ArrayList<UnitNameModel>) :
    LabelSpinnerAdapter<UnitNameModel>(context, dataSource, false, { it.name.toString() })
