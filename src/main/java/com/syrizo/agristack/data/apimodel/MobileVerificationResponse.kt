/*
 * Extends CommonResponseModel with a Boolean verification result read from the JSON key data.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobileVerificationResponse : CommonResponseModel(){

    @Expose
    @SerializedName("data")
    var data: Boolean? = false
}
