/*
 * A body status code plus the FlexibleData list. The list stays null when its key is absent, so
 * readers must check it.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlexibleSurveyResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("flexibleSurveyData") var flexibleSurveyData: ArrayList<FlexibleData>? = null,
)
