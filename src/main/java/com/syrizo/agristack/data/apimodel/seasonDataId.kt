/*
 * Gson-mapped record pairing a season's numeric id with its name, defaulting to 0 and empty.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class seasonDataId(
    @SerializedName("seasonId")
    @Expose
    var seasonId: Int=0,

    @SerializedName("seasonName")
    @Expose
    var seasonName: String? =""
)
