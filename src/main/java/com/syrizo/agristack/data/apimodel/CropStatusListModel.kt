/*
 * Maps one crop status entry, an id and its type text, from JSON through Gson.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropStatusListModel(

    @Expose
    @SerializedName("cropStatusId")
    var cropStatusId : Int? = 0,
    @Expose
    @SerializedName("cropStatusType")
    var cropStatusType : String? = ""

)
