package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of addSurvey. The list holds the stored survey of each plot sent, with its
 * landParcelSurveyId, and stays null when the server refused the survey.
 */
data class AddCropSurveyResponse(
    @Expose @SerializedName("code") var code: Int? = null,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("data") var addSurevyList: ArrayList<AddCropSurveyModel>? = null,
)
