/*
 * Wraps a list of BlockData under the "data" key, together with method, message and status text.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The text fields default to empty strings but data defaults to null, so the list needs a null
 * check before use.
 */
data class BlockResponse(
    @Expose
    @SerializedName("data")
    var data: ArrayList<BlockData>? = null,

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
