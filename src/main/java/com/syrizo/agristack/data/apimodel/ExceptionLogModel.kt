package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An exception reported to the server (also kept in the FakeLocation table until it is sent).
 */
data class ExceptionLogModel(
    @Expose @SerializedName("exceptionCode") var exceptionCode: Int? = 0,
    @Expose @SerializedName("userId") var userId: Int? = 0,
    @Expose @SerializedName("exceptionDescription") var exceptionDescription: String? = "",
    @Expose @SerializedName("exceptionType") var exceptionType: String? = "",
    @Expose @SerializedName("exceptionOriginDetails") var exceptionOriginDetails: String? = "",
    @Expose @SerializedName("actionName") var actionName: String? = "",
)
