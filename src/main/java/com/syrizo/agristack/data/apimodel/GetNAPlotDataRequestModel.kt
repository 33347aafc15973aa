/*
 * Holds the body of a request for plot data: a season, a start and end year, block and village
 * codes and a latitude/longitude point. Gson maps each property to the JSON key named in its
 * SerializedName.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built empty and filled in later. Under Gson's
 * default settings, null fields such as seasonId are left out of the JSON. endYear sends an empty
 * string, and lat and lon send 0.0, when they are not set.
 */
data class GetNAPlotDataRequestModel(@Expose
                            @SerializedName("seasonId")
                            var seasonId: Int? = null,
                            @Expose
                            @SerializedName("startYear")
                            var startYear: String? = null,

                            @Expose
                            @SerializedName("endYear")
                            var endYear: String = "",

                            @Expose
                            @SerializedName("blockCode")
                            var blockCode: String? = null,
                            @Expose
                            @SerializedName("lat")
                            var lat: Double=0.0,
                            @Expose
                            @SerializedName("villageLgdCode")
                            var villageLgdCode: Int? = null,

                            @Expose
                            @SerializedName("lon")
                            var lon: Double=0.0


)
