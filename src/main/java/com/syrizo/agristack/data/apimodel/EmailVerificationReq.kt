/*
 * Request body holding the one email address to verify, sent as userEmailAddress.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmailVerificationReq(
    @Expose @SerializedName("userEmailAddress") var userEmailAddress: String? = "",
)
