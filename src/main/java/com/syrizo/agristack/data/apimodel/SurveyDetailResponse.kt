package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of addSurveyor: code 200 registered, 400 refused with message.
 */
data class SurveyDetailResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("status") var status: String? = "",
)
