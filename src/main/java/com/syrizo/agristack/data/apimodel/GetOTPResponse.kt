/*
 * Holds the reply to an OTP call, with data, method, message and status strings read from the
 * matching JSON keys.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The fields default to empty strings but are nullable, so a key the JSON sets to null comes
 * through as null. Callers need a null check before using status or message.
 */
data class GetOTPResponse(@Expose
                                   @SerializedName("data")
                                   var data: String? = "",
                                   @Expose
                                   @SerializedName("method")
                                   var method: String? = "",

                                   @Expose
                                   @SerializedName("message")
                                   var message: String? = "",

                                   @Expose
                                   @SerializedName("status")
                                   var status: String? = ""

)
