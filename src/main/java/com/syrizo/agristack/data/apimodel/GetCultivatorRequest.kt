/*
 * Request body with four nullable Int fields for a plot register id, a season id and a start and
 * end year.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to 0 rather than null, so a caller that sets nothing still sends zeros.
 */
data class GetCultivatorRequest(
    @Expose
    @SerializedName("farmlandPlotRegisterId")
    var farmlandPlotRegisterId: Int? = 0,
    @Expose
    @SerializedName("seasonId")
    var seasonId: Int? = 0,
    @Expose
    @SerializedName("startYear")
    var startYear: Int? = 0,
    @Expose
    @SerializedName("endYear")
    var endYear: Int? = 0
)
