/*
 * Wraps a list of NATypeListModel entries from the JSON key data, plus an integer code that
 * defaults to zero.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NATypeResponse(
    @Expose
    @SerializedName("data")
    var data: ArrayList<NATypeListModel>? = null,
    @Expose
    @SerializedName("code")
    var code: Int = 0,
) {

}
