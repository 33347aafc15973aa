/*
 * Holds a parsed response in which the JSON "data" array fills bankList, next to an integer code.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankResponse(
    @Expose
    @SerializedName("code")
    var code: Int = 0,

    @Expose
    @SerializedName("data")
    var bankList: ArrayList<bankDataId>? = null,

    )
