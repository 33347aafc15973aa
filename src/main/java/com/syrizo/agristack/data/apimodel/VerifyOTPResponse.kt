package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of verifyOTP; data.isVerified tells whether the OTP matched.
 */
data class VerifyOTPResponse(
    @Expose @SerializedName("data") var data: VerifyOTPData? = null,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("status") var status: String? = "",
)
