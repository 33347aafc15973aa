/*
 * A body status code and a message, read by Gson from the keys code and message.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogOutApiResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = "",
)
