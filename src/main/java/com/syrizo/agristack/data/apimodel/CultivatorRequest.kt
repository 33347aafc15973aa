/*
 * Request body for sending a plot's cultivators for one season and year range, together with
 * surveyor, app version, token and signing flag.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CultivatorRequest(
    @SerializedName("farmlandPlotRegisterId")
    @Expose
    var farmlandPlotRegisterId: Int? = 0,

    @SerializedName("startYear")
    @Expose
    var startYear: Int? = 0,

    @SerializedName("endYear")
    @Expose
    var endYear: Int? = 0,

    @SerializedName("seasonId")
    @Expose
    var seasonId: Int? = 0,


    var cultivators: ArrayList<CultivatorsApiRequestAfterSurvey>? = null,


    @SerializedName("surveyBy")
    @Expose
    var surveyBy: Int? = 0,

    @SerializedName("appVersion")
    @Expose
    var appVersion: String? = "",

    @SerializedName("token")
    @Expose
    var token: String? = "",


    @SerializedName("isSigned")
    @Expose
    var isSigned: String? = "",
)
