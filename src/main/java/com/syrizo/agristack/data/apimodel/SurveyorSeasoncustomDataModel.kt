package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of addUserAvailabilityForSeasons: the seasons of one year range the surveyor is available for.
 */
data class SurveyorSeasoncustomDataModel(
    @Expose @SerializedName("seasonIdList") var seasonIdList: ArrayList<Int> = arrayListOf<Int>(),
    @Expose @SerializedName("startingYear") var startingYear: String? = null,
    @Expose @SerializedName("endingYear") var endingYear: String? = null,
)
