package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plot that the surveyor could not survey, with the reason. Kept in the UnableToSurveyRequest
 * table while offline.
 */
data class MarkUnableToSurveyRequestModel(
    @Expose @SerializedName("parcelId") var parcelId: Int? = null,
    @Expose @SerializedName("surveyBy") var surveyBy: Int? = null,
    @Expose @SerializedName("seasonId") var seasonId: Int? = null,
    @Expose @SerializedName("startYear") var startYear: Int? = null,
    @Expose @SerializedName("endYear") var endYear: Int? = null,
    @Expose @SerializedName("reasonId") var reasonId: Int? = null,
    @Expose @SerializedName("surveyorLat") var surveyorLat: Double? = null,
    @Expose @SerializedName("surveyorLong") var surveyorLong: Double? = null,
)
