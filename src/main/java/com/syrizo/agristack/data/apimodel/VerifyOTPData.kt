/*
 * The data object of VerifyOTPResponse. isVerified reads false when its key is absent.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyOTPData(
    @Expose @SerializedName("isVerified") var isVerified: Boolean = false,
)
