/*
 * Gson model for the inner payload of a reply: a manual flag, a message and a list of
 * CultiVatorResponse entries.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class CultivatorAadharData(
    @SerializedName("isManual")
    var isManual: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("cultivatorData")
    var cultivatorData: ArrayList<CultiVatorResponse> = ArrayList()
)
