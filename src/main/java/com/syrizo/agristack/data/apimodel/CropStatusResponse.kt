/*
 * Wraps a crop status reply: data holds CropStatusListModel items and stays null if absent.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropStatusResponse(
    @Expose
    @SerializedName("data")
    var data: ArrayList<CropStatusListModel>? = null,

    @Expose
    @SerializedName("code")
    var code: Int = 0
)
