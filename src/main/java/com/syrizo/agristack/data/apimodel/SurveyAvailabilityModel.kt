package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of surveyorAvailability: whether the surveyor takes new work.
 */
data class SurveyAvailabilityModel(
    @Expose @SerializedName("isAvailable") var isAvailable: Boolean? = null,
)
