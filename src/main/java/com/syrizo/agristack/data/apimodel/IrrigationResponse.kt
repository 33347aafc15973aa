/*
 * Adds to CommonResponseModel an irrigation list read from the JSON key "data", null until set.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IrrigationResponse : CommonResponseModel() {
    @Expose
    @SerializedName("data")
    var irrigatedList: ArrayList<IrrigatedDataId>? = null
}
