/*
 * Holds one farmland plot's answer on cultivator tagging for Gson to map to and from JSON.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When wantToTagCultivator is false, noCultivatorTagReasonId carries the reason id; it stays null
 * otherwise.
 */
data class CultivatorYesNo(
    @Expose
    @SerializedName("farmlandPlotRegisterId")
    var farmlandPlotRegisterId: Int?=null,

    @Expose
    @SerializedName("wantToTagCultivator")
    var wantToTagCultivator: Boolean? = false,

    @Expose
    @SerializedName("noCultivatorTagReasonId")
    var noCultivatorTagReasonId: Int? = null
)
