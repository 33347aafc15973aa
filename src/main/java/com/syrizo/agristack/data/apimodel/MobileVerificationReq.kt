/*
 * Carries a mobile number to verify, serialized under the JSON key userMobileNumber.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobileVerificationReq {
    @Expose
    @SerializedName("userMobileNumber")
    var userMobileNumber: String? = null


}
