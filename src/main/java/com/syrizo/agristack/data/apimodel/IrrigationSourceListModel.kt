/*
 * An irrigation source in IrrigationSourceResponse.data: its id and type name, read from
 * irrigationId and irrigationType.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IrrigationSourceListModel(
    @Expose @SerializedName("irrigationId") var irrigationId: Int? = 0,
    @Expose @SerializedName("irrigationType") var irrigationType: String? = "",
)
