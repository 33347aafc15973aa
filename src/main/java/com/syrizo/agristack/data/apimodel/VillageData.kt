/*
 * One village in VillageResponse.data: its villageLgdCode, null when absent, and its villageName.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VillageData(
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null,
    @Expose @SerializedName("villageName") var villageName: String? = "",
)
