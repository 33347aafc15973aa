/*
 * Gson model of a crop category reply: the "data" array becomes cropCategoryList, beside a numeric
 * code that defaults to 0.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CropCategoryResponse(
    @SerializedName("data")
    @Expose
    var cropCategoryList: ArrayList<CropCategoryList>? = null,
    @SerializedName("code")
    @Expose
    var code: Int = 0
)
