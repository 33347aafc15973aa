package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The season now open for survey, as getCurrentSeason sends it and the CurrentSeason table keeps
 * it. Years are numbers, months text.
 */
data class CurrentSeasonModel(
    @Expose @SerializedName("seasonId") var seasonId: Int? = null,
    @Expose @SerializedName("seasonName") var seasonName: String? = "",
    @Expose @SerializedName("startingYear") var startingYear: Int? = null,
    @Expose @SerializedName("endingYear") var endingYear: Int? = null,
    @Expose @SerializedName("startingMonth") var startingMonth: String? = "",
    @Expose @SerializedName("endingMonth") var endingMonth: String? = "",
) {
    /** The season's name, as the survey screens' header shows it. */
    val currentSeason: String?
        get() = seasonName

    /** The season's years, e.g. "2026-2027", as the survey screens' header shows them. */
    val currentYear: String
        get() = "$startingYear-$endingYear"
}
