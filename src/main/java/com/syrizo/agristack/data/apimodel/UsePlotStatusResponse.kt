package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of mobileGetAssignedPlotAndStatus: the status fields of each assigned plot.
 */
data class UsePlotStatusResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("data") var data: ArrayList<FarmerPlotData> = ArrayList(),
)
