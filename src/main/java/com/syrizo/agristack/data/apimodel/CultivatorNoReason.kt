/*
 * Gson model pairing a numeric id with its reason text as one list entry.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CultivatorNoReason(

    @SerializedName("id")
    @Expose
    var id: Int?=0,

    @SerializedName("reason")
    @Expose
    var reason: String?=""

)
