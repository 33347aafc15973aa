/*
 * Carries the request sent to ask for or check an OTP: its source, type, language, the OTP itself
 * and a data string, each mapped to its JSON key.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null and default to empty strings, so unset values go out as "". The property
 * and its key are both spelled langauge, so renaming only one would change the JSON.
 */
data class GetOTPModel(@Expose
                       @SerializedName("verificationSource")
                       var verificationSource: String = "",
                       @Expose
                       @SerializedName("langauge")
                       var langauge: String = "",

                       @Expose
                       @SerializedName("verificationType")
                       var verificationType: String = "",

                       @Expose
                       @SerializedName("otp")
                       var otp: String = "",
                       @Expose
                       @SerializedName("data")
                       var data: String = ""

)
