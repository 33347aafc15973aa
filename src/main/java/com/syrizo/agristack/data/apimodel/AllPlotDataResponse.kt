package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of mobileGetAssignedPlot and getMobileNaPlotsDetails: the plots, with owners and geometry.
 */
data class AllPlotDataResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("data") var data: ArrayList<FarmerPlotData>? = null,
)
