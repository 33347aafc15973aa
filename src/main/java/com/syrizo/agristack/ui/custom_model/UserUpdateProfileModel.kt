/*
 * Profile update body that Gson writes to JSON, with each key matching its property name and every
 * field defaulting to zero or an empty string.
 */
package com.syrizo.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserUpdateProfileModel {

    @SerializedName("userBankId") @Expose
    var userBankId: Int = 0

    @SerializedName("userFirstName") @Expose
    var userFirstName: String = ""

    @SerializedName("userLastName") @Expose
    var userLastName: String = ""

    @SerializedName("userEmailAddress") @Expose
    var userEmailAddress: String = ""

    @SerializedName("userMobileNumber") @Expose
    var userMobileNumber: String = ""

    @SerializedName("userBranchCode") @Expose
    var userBranchCode: String = ""

    @SerializedName("userIfscCode") @Expose
    var userIfscCode: String = ""

    @SerializedName("userBankAccountNumber") @Expose
    var userBankAccountNumber: String = ""
}
