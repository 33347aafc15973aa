/*
 * A request body with the single key language, serialized by Gson as a string.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateLanguageReqModel(
    @Expose @SerializedName("language") var language: String? = "",
)
