package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of getUnitTypeByBlockCode: the area unit that the block uses.
 */
data class UnitNameByVillageResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("unitName") var unitName: UnitNameModel? = null,
)
