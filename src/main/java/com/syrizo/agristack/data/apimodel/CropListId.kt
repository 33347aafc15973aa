/*
 * Holds one crop record that Gson reads from JSON by the serialized key names, giving its id and
 * name with its crop class and category.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropListId(

        @Expose
        @SerializedName("cropId")
        var cropId: Int = 0,

        @Expose
        @SerializedName("cropName")
        var cropName: String? = "",

        @Expose
        @SerializedName("cropClassId")
        var cropClassId: Int? = 0,

        @Expose
        @SerializedName("cropClassName")
        var cropClassName: String? = "",

        @Expose
        @SerializedName("categoryId")
        var categoryId: Int? = 0,

        @Expose
        @SerializedName("categoryName")
        var categoryName: String? = "",

        @SerializedName("isCountable")
        var isCountable : Boolean? = null



)
