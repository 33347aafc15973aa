/*
 * Login request body that sends a verification source, a password and an IMEI number as JSON
 * strings, each defaulting to empty.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewIMEILoginRequestModel(
    @Expose
    @SerializedName("verificationSource")
    var verificationSource: String? = "",
    @Expose
    @SerializedName("userPassword")
    var userPassword: String? = "",
    @Expose
    @SerializedName("imeiNumber")
    var imeiNumber: String? = "",
)
