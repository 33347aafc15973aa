/*
 * Gson-mapped pair of starting and ending year strings, each defaulting to an empty string.
 */
package com.syrizo.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class YearModel {
    @SerializedName("startingYear")
    @Expose
    var startingYear = ""


    @SerializedName("endingYear")
    @Expose
    var endingYear = ""

}
