/*
 * Holds season availability data that Gson maps from JSON: a list of season IDs, a start and end
 * year as strings, and a single numeric year.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class UserAvailabilitySeasonResopnsesubModelModel(
    @SerializedName("seasonIdList")
    var seasonIdList: ArrayList<Int> = arrayListOf<Int>(),

    @SerializedName("startingYear")
    var startingYear: String? = null,
    @SerializedName("endingYear")
    var endingYear: String? = null,
    @SerializedName("year")
    var year: Int?= null,
)
