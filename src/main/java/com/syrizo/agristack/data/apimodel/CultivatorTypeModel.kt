/*
 * One cultivator type, an id and a name that Gson reads from JSON.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CultivatorTypeModel(
    @field:Expose @field:SerializedName("cultivatorTypeId") var cultivatorTypeId: Int = 0,
    @field:Expose @field:SerializedName("cultivatorTypeName") var cultivatorTypeName: String? = "",

    ) {

}
