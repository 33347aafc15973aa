package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One survey of the plot in AddCropSurveyModel.surveyDetails.
 */
data class AddSurveyModel(
    @Expose @SerializedName("landParcelSurveyId") var landParcelSurveyId: Int? = 0,
    @Expose @SerializedName("reviewNo") var reviewNo: Int? = 0,
)
