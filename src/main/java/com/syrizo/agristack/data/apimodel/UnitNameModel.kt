/*
 * The unit held by UnitNameByVillageResponse.unitName: an id that defaults to 0, and a name.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitNameModel(
    @Expose @SerializedName("id") var id: Int = 0,
    @Expose @SerializedName("name") var name: String? = "",
)
