/*
 * Holds a parsed crop variety reply: Gson fills the list from "data" and the status from "code".
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropVarietyResponse(
    @SerializedName("data")
    @Expose
    var cropVarietyList:  ArrayList<CropVarietyListId>? = null  ,
    @SerializedName("code")
    @Expose
    var code:Int = 0
)
