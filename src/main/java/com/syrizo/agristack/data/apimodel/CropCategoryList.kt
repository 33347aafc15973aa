/*
 * Gson model of one crop category: missing keys keep the defaults 0 and an empty name, while an
 * explicit JSON null gives a null name.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropCategoryList(
    @SerializedName("cropCategoryId")
    @Expose
    var cropCategoryId: Int = 0,
    @SerializedName("cropCategoryName")
    @Expose
    var cropCategoryName: String? = ""
)
