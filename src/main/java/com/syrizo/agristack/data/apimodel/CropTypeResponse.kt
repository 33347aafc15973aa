/*
 * Wraps a crop type reply: data holds CropTypeListModel items, and code reads 0 when absent.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropTypeResponse(

    @Expose
    @SerializedName("data")
    var data: ArrayList<CropTypeListModel>?=null,

    @Expose
    @SerializedName("code")
    var code: Int=0
)
