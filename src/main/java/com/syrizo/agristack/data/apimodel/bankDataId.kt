/*
 * Gson-mapped record pairing a bank's numeric id with its name, defaulting to 0 and empty.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class bankDataId(
    @SerializedName("bankId")
    @Expose
    var bankId: Int=0,

    @SerializedName("bankName")
    @Expose
    var bankName: String? =""
)
