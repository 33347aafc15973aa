package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of checkAadhaarExist and validateAadhaarNumber. data stays null when the key is absent.
 */
data class AadhaarVerificationResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("data") var data: Boolean? = null,
)
