package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the mobile login call. token carries the Play Integrity token and stays null when the
 * integrity check is off.
 */
data class LoginRequestModel(
    @Expose @SerializedName("verificationSource") var verificationSource: String? = "",
    @Expose @SerializedName("userPassword") var userPassword: String? = "",
    @Expose @SerializedName("userType") var userType: String? = "",
    @Expose @SerializedName("os") var os: String? = "",
    @Expose @SerializedName("deviceName") var deviceName: String? = "",
    @Expose @SerializedName("appVersion") var appVersion: String? = "",
    @Expose @SerializedName("imeiNumber") var imeiNumber: String? = "",
    @Expose @SerializedName("signed") var signed: String? = "",
    @Expose @SerializedName("token") var token: String? = null,
)
