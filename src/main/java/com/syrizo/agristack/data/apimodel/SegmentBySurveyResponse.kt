/*
 * Holds SegmentBySurveyResponseData entries from the JSON key data and an integer code, both null
 * by default.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SegmentBySurveyResponse(
    @Expose
    @SerializedName("data")
    var data: ArrayList<SegmentBySurveyResponseData>? = null,
    @Expose
    @SerializedName("code")
    var code: Int? = null
) {
}
