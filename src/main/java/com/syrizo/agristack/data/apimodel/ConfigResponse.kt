/*
 * Gson model for a configuration reply, adding the "data" array to the fields inherited from
 * CommonResponseModel.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ConfigResponse : CommonResponseModel() {
    @SerializedName("data")
    @Expose
    var configData: ArrayList<ConfigData>? = null
}
