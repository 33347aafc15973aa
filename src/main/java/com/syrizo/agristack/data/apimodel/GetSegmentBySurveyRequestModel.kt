/*
 * Describes the request body for fetching segments by survey, giving a village code and the
 * current coordinates.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null, so under Gson's default settings any field left unset is
 * omitted from the JSON rather than sent as zero.
 */
data class GetSegmentBySurveyRequestModel(@Expose
                            @SerializedName("villageLgdCode")
                            var villageLgdCode: Int? = null,
                                          @Expose
                            @SerializedName("currentLat")
                            var currentLat: Double? = null,

                            @Expose
                            @SerializedName("currentLong")
                            var currentLong: Double? = null

)
