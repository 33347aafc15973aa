package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plot segment assigned to the user, with its owners.
 */
data class SegmentDataResponseData(
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null,
    @Expose @SerializedName("villageName") var villageName: String? = "",
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegistryId: Int? = null,
    @Expose @SerializedName("farmlandId") var farmlandId: String? = "",
    @Expose @SerializedName("surveyNumber") var surveyNumber: String? = "",
    @Expose @SerializedName("subSurveyNumber") var subSurveyNumber: String? = "",
    @Expose @SerializedName("plotGeom") var plotGeom: String? = null,
    @Expose @SerializedName("owners") var owners: ArrayList<SegmentOwners>? = null,
)
