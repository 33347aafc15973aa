/*
 * One unit type in UnitTypeResponse.data, read from the keys unitTypeId and unitType.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitTypeListModel(
    @Expose @SerializedName("unitTypeId") var unitTypeId: Int? = 0,
    @Expose @SerializedName("unitType") var unitType: String? = "",
)
