/*
 * Request body for Gson carrying a user id, season id, year range, plot ids packed into one
 * string, and a latitude and longitude.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * userId, seasonId, startYear and plotIds default to null, whereas endYear defaults to an empty
 * string and lat and lon to 0.0, so those three never hold null.
 */
data class GetAllPlotDataRequestModel(
    @Expose
    @SerializedName("userId")
    var userId: Int? =  null,


    @Expose
    @SerializedName("seasonId")
    var seasonId: Int? =  null,

    @Expose
    @SerializedName("startYear")
    var startYear: String? =  null,


     @Expose
    @SerializedName("endYear")
    var endYear: String = "",


     @Expose
    @SerializedName("plotIds")
    var plotIds: String? = null,


    @Expose
    @SerializedName("lat")
    var lat: Double = 0.0,

    @Expose
    @SerializedName("lon")
    var lon: Double = 0.0
)
