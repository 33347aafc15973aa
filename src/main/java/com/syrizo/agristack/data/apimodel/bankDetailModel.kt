/*
 * Gson-mapped bank details of a user, each a string defaulting to empty, linked to a department by
 * its code.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Open, so subclasses inherit these five serialized fields.
 */
open class bankDetailModel {
    @SerializedName("userBankName")
    @Expose
    var userBankName: String? = ""

    @SerializedName("userBranchCode")
    @Expose
    var userBranchCode: String? = ""

    @SerializedName("userIfscCode")
    @Expose
    var userIfscCode: String? = ""

    @SerializedName("userBankAccountNumber")
    @Expose
    var userBankAccountNumber: String? = ""

    @SerializedName("departmentCode")
    @Expose
    var departmentCode: String? = ""
}
