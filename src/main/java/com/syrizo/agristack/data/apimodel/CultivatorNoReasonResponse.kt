/*
 * Wraps a list of CultivatorNoReason entries with a code; code is non-null, while data may be
 * null.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CultivatorNoReasonResponse(

    @SerializedName("data")
    @Expose
    var data: ArrayList<CultivatorNoReason>?=null,

    @SerializedName("code")
    @Expose
    var code: Int=0,


)
