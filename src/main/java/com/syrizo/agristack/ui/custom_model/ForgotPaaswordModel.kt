/*
 * Request body Gson writes with a single "userMobileNumber" key, which is filled from the
 * constructor argument and stays null when none is given.
 */
package com.syrizo.agristack.ui.custom_model

import com.google.gson.annotations.SerializedName

class ForgotPaaswordModel {
    @SerializedName("userMobileNumber")
    var userMobileNumber: String? = null

    constructor(mobileNumber: String? = null) {
        userMobileNumber = mobileNumber
    }
}
