package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of genrateToken.
 */
data class TokenRequestModel(
    @Expose @SerializedName("deviceToken") var deviceToken: String? = "",
    @Expose @SerializedName("secretKey") var secretKey: String? = "",
)
