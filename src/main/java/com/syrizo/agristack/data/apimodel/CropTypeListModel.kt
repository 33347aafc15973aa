/*
 * Maps one crop type entry from JSON, pairing the type's id and name with its crop class.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with defaults, so absent keys read as 0 or empty.
 */
data class CropTypeListModel(

        @Expose
        @SerializedName("cropTypeId")
        var cropTypeId: Int? = 0,

        @Expose
        @SerializedName("cropType")
        var cropType: String? = "",

        @Expose
        @SerializedName("cropClassName")
        var cropClassName: String? = "",

        @Expose
        @SerializedName("cropClassId")
        var cropClassId: Int? = 0
)
