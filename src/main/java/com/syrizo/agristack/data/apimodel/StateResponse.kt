/*
 * The states under data, plus a message and a status string. Unlike the code-based answers, it has
 * no numeric code field.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StateResponse(
    @Expose @SerializedName("data") var data: ArrayList<StateData>? = null,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("status") var status: String? = "",
)
