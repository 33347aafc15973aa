/*
 * Holds a JSON reply with status, code, message, method and a plain string data payload; every
 * field is nullable and starts as null.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class ForgotPasswordApiResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("method")
    var method: String? = null,
    @SerializedName("data")
    var data: String? = null
)
