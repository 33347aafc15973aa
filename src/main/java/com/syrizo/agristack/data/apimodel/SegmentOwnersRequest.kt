package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One segment of addSegmentPlotMappingDetails with the owners chosen for it.
 */
data class SegmentOwnersRequest(
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegistryId: Int? = null,
    @Expose @SerializedName("surveyNumber") var surveyNumber: String? = "",
    @Expose @SerializedName("isSelected") var isSelected: Boolean = false,
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null,
    @Expose @SerializedName("owners") var owners: ArrayList<OwnerListRequest> = ArrayList(),
    @Expose @SerializedName("segmentId") var segmentId: Int? = null,
    @Expose @SerializedName("segmentUniqueId") var segmentUniqueId: String? = null,
    @Expose @SerializedName("segmentNumber") var segmentNumber: String? = null,
)
