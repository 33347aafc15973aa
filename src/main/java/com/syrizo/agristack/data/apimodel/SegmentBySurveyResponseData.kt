package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A segment near the user or in the survey number asked for.
 */
data class SegmentBySurveyResponseData(
    @Expose @SerializedName("segmentId") var segmentId: Int? = null,
    @Expose @SerializedName("segmentUniqueId") var segmentUniqueId: String? = null,
    @Expose @SerializedName("segmentNumber") var segmentNumber: String? = null,
    @Expose @SerializedName("surveyNumber") var surveyNumber: String? = null,
    @Expose @SerializedName("geometry") var geometry: String? = null,
)
