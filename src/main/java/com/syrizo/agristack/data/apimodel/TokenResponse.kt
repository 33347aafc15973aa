package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data is the nonce that the integrity token is then requested with.
 */
data class TokenResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("data") var data: String? = null,
)
