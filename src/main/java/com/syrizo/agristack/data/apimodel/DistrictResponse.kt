/*
 * A list of districts; unlike most answers in this package, it carries a status string, not a
 * numeric code.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DistrictResponse(
    @Expose @SerializedName("data") var data: ArrayList<DistrictData>? = null,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("status") var status: String? = "",
)
