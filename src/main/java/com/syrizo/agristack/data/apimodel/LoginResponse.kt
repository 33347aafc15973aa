package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of login, changeIMEINumberByUser and updateUserProfile: code is the body status (200 ok,
 * 201 IMEI changed, 400/503 refused) and data the signed-in user.
 */
data class LoginResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = "",
    @Expose @SerializedName("data") var data: LoginModel? = null,
)
