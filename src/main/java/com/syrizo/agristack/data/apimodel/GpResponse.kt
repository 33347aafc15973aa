/*
 * Wraps a list of GpData under the key "data", with method, message and status strings.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The strings start empty when their key is absent, while data stays null.
 */
data class GpResponse(
    @Expose
    @SerializedName("data")
    var data: ArrayList<GpData>? = null,

    @Expose
    @SerializedName("method")
    var method: String? = "",

    @Expose
    @SerializedName("message")
    var message: String? = "",

    @Expose
    @SerializedName("status")
    var status: String? = "",
)
