/*
 * A district as Gson reads it, keyed by districtLgdCode; a missing key leaves that field's
 * default.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DistrictData(
    @Expose @SerializedName("districtLgdCode") var districtLgdCode: Int? = null,
    @Expose @SerializedName("districtName") var districtName: String? = "",
)
