/*
 * Top-level reply wrapper filled from JSON by Gson, nesting CultivatorAadharData under data beside
 * method, message, status and code.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose only matters to a Gson built with excludeFieldsWithoutExposeAnnotation.
 */
data class CultivatorAadharResponse(

    @SerializedName("data")
    @Expose
    var data: CultivatorAadharData?=null,

    @SerializedName("method")
    @Expose
    var method: String?="",

    @SerializedName("message")
    @Expose
    var message: String?="",

    @SerializedName("status")
    @Expose
    var status: String?="",

    @SerializedName("code")
    @Expose
    var code: Int?=0


)
