package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An owner of a plot.
 */
data class FarmOwnerDetail(
    @Expose @SerializedName("ownerId") var ownerId: Int? = 0,
    @Expose @SerializedName("ownerType") var ownerType: Int? = 0,
    @Expose @SerializedName("ownerTypeName") var ownerTypeName: String? = "",
    @Expose @SerializedName("mainOwnerId") var mainOwnerId: String? = "",
    @Expose @SerializedName("mainOwner") var mainOwner: String? = "",
    @Expose @SerializedName("ownerName") var ownerName: String? = "",
)
