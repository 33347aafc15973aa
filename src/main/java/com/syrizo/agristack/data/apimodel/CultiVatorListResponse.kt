/*
 * Gson model for a cultivator list reply: status code, message text, and the "data" entries, which
 * stay null when absent.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CultiVatorListResponse(
    @SerializedName("code")
    @Expose
    var code: Int = 0,

    @SerializedName("message")
    @Expose
    var message: String = "",

    @SerializedName("data")
    @Expose
    var data: ArrayList<CultiVatorResponse>? = null
)
