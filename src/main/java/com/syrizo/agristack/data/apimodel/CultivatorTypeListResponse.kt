/*
 * Envelope for the cultivator type reply, where code and message default to 0 and empty when
 * missing.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON "data" key is read into unitName as one CultivatorTypeModel object, not a list.
 */
data class CultivatorTypeListResponse(
    @SerializedName("data")
    @Expose
    var unitName: CultivatorTypeModel? = null,
    @SerializedName("code")
    @Expose
    var code: Int = 0,
    @SerializedName("message")
    @Expose
    var message: String = ""
)
