/*
 * One year range in YearResponse.data, with the start and end years kept as strings, not numbers.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YearListModel(
    @Expose @SerializedName("startYear") var startYear: String? = "",
    @Expose @SerializedName("endYear") var endYear: String? = "",
)
