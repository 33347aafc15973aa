/*
 * Extends CommonResponseModel with a list of seasonDataId entries read from the JSON key data.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SeasonResponse : CommonResponseModel(){
    @Expose
    @SerializedName("data")
    var seasonList: ArrayList<seasonDataId>? = null
}
