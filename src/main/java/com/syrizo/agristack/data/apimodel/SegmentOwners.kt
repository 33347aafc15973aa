package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An owner of a plot segment. isChecked is the owner's check box on screen and is not sent.
 */
data class SegmentOwners @JvmOverloads constructor(
    @Expose @SerializedName("ownerName") var ownerName: String? = "",
    @Expose @SerializedName("ownerId") var ownerId: Int? = null,
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegistryId: Int? = null,
    @Expose @SerializedName("surveyNumber") var surveyNumber: String? = "",
    @Transient var isChecked: Boolean = false,
)
