/*
 * One reason in UnableToSurveyReasonResponse.data, with its reasonId and reasonName as sent by the
 * server.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnableToSurveyReasonModel(
    @Expose @SerializedName("reasonId") var reasonId: Int? = 0,
    @Expose @SerializedName("reasonName") var reasonName: String? = "",
)
