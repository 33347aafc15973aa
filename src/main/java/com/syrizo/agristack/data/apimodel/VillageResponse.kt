/*
 * The villages under data, plus a message and a status string. Like StateResponse, it has no
 * numeric code field.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VillageResponse(
    @Expose @SerializedName("data") var data: ArrayList<VillageData>? = null,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("status") var status: String? = "",
)
