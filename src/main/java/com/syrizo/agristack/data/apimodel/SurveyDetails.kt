package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A survey already made on a plot: its review number and the crops it recorded.
 */
data class SurveyDetails(
    @Expose @SerializedName("reviewNo") var reviewNo: Int? = 0,
    @Expose @SerializedName("cropDetails") var cropDetails: ArrayList<CropDataModel>? = null,
)
