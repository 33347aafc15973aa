/*
 * Wraps a JSON reply: a list of CultivatorData records alongside status, code, message and method.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields default to an empty list, empty strings or 0, but stay nullable because a JSON null for a
 * key can still overwrite them.
 */
data class GetCultivatorResponse(
    @Expose
    @SerializedName("data")
    var `data`: ArrayList<CultivatorData>? =  arrayListOf(),
    @Expose
    @SerializedName("method")
    var method: String? =  "",
    @Expose
    @SerializedName("message")
    var message: String? =  "",
    @Expose
    @SerializedName("status")
    var status: String? = "",
    @Expose
    @SerializedName("code")
    var code: Int? =  0
)
