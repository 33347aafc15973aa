package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The waste or vacant part of a surveyed plot.
 */
data class WasteVacantArea(
    @Expose @SerializedName("area") var area: Float? = 0.0f,
    @Expose @SerializedName("unit") var unit: Int? = 0,
    @Expose @SerializedName("remark") var remark: String? = "",
)
