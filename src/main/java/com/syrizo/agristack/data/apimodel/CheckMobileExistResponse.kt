/*
 * Maps the same envelope keys as BaseApiResponse, except that "data" is read as a nullable Boolean
 * instead of text.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class CheckMobileExistResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("method")
    var method: String? = null,

    @SerializedName("data")
    var data: Boolean? = null
)
