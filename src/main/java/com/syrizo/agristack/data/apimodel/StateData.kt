/*
 * One state in StateResponse.data: its stateLgdCode, null when absent, and its stateName.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StateData(
    @Expose @SerializedName("stateLgdCode") var stateLgdCode: Int? = null,
    @Expose @SerializedName("stateName") var stateName: String? = "",
)
