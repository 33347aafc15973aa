/*
 * Wraps a crop list reply: the data array becomes CropListId items, and code holds a number.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropResponse(

    @Expose
    @SerializedName("data")
    var cropList: ArrayList<CropListId>? = null,

    @Expose
    @SerializedName("code")
    var code: Int = 0
)
