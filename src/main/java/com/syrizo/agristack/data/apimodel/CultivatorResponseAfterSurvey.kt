/*
 * Envelope that Gson reads from the reply to a survey submission, holding a CultivatorNoReason
 * list plus code and message.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * code stays 0 and message stays empty if the reply leaves them out.
 */
data class CultivatorResponseAfterSurvey(

    @SerializedName("data")
    @Expose
    var data: ArrayList<CultivatorNoReason>? = null,

    @SerializedName("code")
    @Expose
    var code: Int = 0,

    @SerializedName("message")
    @Expose
    var message: String = ""
)
