/*
 * Maps one crop variety from JSON: its id and name, plus a cropId key that CropListId also
 * carries.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both ids are non-null Ints that default to 0.
 */
data class CropVarietyListId(

        @Expose
        @SerializedName("cropVarietyId")
        var cropVarietyId: Int =0,

        @Expose
        @SerializedName("cropVarietyName")
        var cropVarietyName: String? = "",

        @Expose
        @SerializedName("cropId")
        var cropId: Int = 0
)
