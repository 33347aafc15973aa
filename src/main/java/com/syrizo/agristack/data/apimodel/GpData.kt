/*
 * Describes one gram panchayat: its id, code and name, block code, and sub-district, district and
 * state LGD codes, all nullable.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class GpData(
    @SerializedName("grampanchayatId")
    var grampanchayatId: Int? = null,

    @SerializedName("grampanchayatCode")
    var grampanchayatCode: String? = null,

    @SerializedName("grampanchayatName")
    var grampanchayatName: String? = null,

    @SerializedName("blockCode")
    var blockCode: String? = null,

    @SerializedName("subDistrictLgdCode")
    var subDistrictLgdCode: Int? = null,

    @SerializedName("districtLgdCode")
    var districtLgdCode: Int? = null,

    @SerializedName("stateLgdCode")
    var stateLgdCode: Int? = null,
)
