/*
 * Gson model with user, season and year-range fields. Every field is nullable and starts as null.
 */
package com.syrizo.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CropSurveyConfigBySurveyorModel {
    /**
     * By default Gson leaves null fields out when serializing, so unset values do not appear in
     * the JSON.
     */
    @SerializedName("userId") @Expose
    var userId: Int? = null

    @SerializedName("seasonId") @Expose
    var seasonId: Int? = null

    @SerializedName("endingYear") @Expose
    var endingYear: Int? = null

    @SerializedName("startingYear") @Expose
    var startingYear: Int? = null
}
