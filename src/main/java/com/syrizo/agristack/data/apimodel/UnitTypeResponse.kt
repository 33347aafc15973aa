/*
 * A body status code with the UnitTypeListModel entries under data. The list is null when absent.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitTypeResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("data") var data: ArrayList<UnitTypeListModel>? = null,
)
