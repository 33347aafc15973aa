/*
 * Holds one irrigation entry: a numeric id and its type text.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id defaults to zero and the type to empty when absent.
 */
data class IrrigatedDataId(

    @Expose
    @SerializedName("irrigationId")
    var irrigationId: Int = 0,

    @Expose
    @SerializedName("irrigationType")
    var irrigationType: String? = "",
)
