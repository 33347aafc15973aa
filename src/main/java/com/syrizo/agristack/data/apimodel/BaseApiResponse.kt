/*
 * Maps a response envelope of status, code, message and method, where "data" is read as a plain
 * string rather than an object.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class BaseApiResponse(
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
