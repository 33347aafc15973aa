/*
 * Holds a village LGD code, the current latitude and longitude, a flag and a list of segment
 * unique ids, all nullable and null by default.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetSegmentDataByNearByModel(
    @Expose
    @SerializedName("villageLgdCode")
    var villageLgdCode: Int? = null,
    @Expose
    @SerializedName("currentLat")
    var currentLat: Double? = null,
    @Expose
    @SerializedName("currentLong")
    var currentLong: Double? = null,
    @Expose
    @SerializedName("flag")
    var flag: String? = null,
    @Expose
    @SerializedName("segmentUniqueIds")
    var segmentUniqueIds: ArrayList<String>? = null,
)
