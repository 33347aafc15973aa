/*
 * Holds the user profile returned at login, mapped from JSON by Gson through the @SerializedName
 * keys, alongside bank fields inherited from bankDetailModel. Gson fills the primary-constructor
 * properties, while the secondary constructor builds the same object by hand from plain values,
 * writing both its own properties and the inherited bank ones.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which both Gson
 * and this() use, and JSON keys that are absent keep these defaults. As a data class, its equals,
 * hashCode, copy and toString cover only these primary properties, never the inherited bank
 * fields.
 */
data class LoginModel(
    @SerializedName("userToken")
    @Expose
    var userToken: String? = "",

    @SerializedName("userId")
    @Expose
    var userId: Int? = 0,

    @SerializedName("userName")
    @Expose
    var userName: String? = "",

    @SerializedName("userFirstName")
    @Expose
    var userFirstName: String? = "",

    @SerializedName("userLastName")
    @Expose
    var userLastName: String? = "",

    @SerializedName("userStateLGDCode")
    @Expose
    var userStateLGDCode: Int? = 0,

    @SerializedName("userDistrictLGDCode")
    @Expose
    var userDistrictLGDCode: Int? = 0,

    @SerializedName("userTalukaLGDCode")
    @Expose
    var userTalukaLGDCode: Int? = 0,

    @SerializedName("userVillageLGDCode")
    @Expose
    var userVillageLGDCode: Int? = 0,

    @SerializedName("blockCode")
    @Expose
    var blockCode: String? = "0",

    @SerializedName("surveyStateLGDCode")
    @Expose
    var surveyStateLGDCode: Int? = 0,

    @SerializedName("surveyDistrictLGDCode")
    @Expose
    var surveyDistrictLGDCode: Int? = 0,

    @SerializedName("surveyBlockCode")
    @Expose
    var surveyBlockCode: String? = "0",

    @SerializedName("surveyGrampanchayatCode")
    @Expose
    var surveyGrampanchayatCode: Int? = 0,

    @SerializedName("surveyVillageLGDCode")
    @Expose
    var surveyVillageLGDCode: Int? = 0,

    @SerializedName("userMobileNumber")
    @Expose
    var userMobileNumber: String? = "",

    @SerializedName("userEmailAddress")
    @Expose
    var userEmailAddress: String? = "",

    @SerializedName("userBankDetail")
    @Expose
    var userBankDetail:bankDetailModel? = null,

    @SerializedName("departmentId")
    @Expose
    var departmentId:departmentDetailModel? = null,

    @SerializedName("bankId")
    @Expose
    var bankId: Int?=0,

    @SerializedName("isPasswordChanged")
    @Expose
    var isPasswordChanged: Boolean? = false,

    @SerializedName("mediaMaster")
    @Expose
    var mediaMaster: MediaMaster? = null

):bankDetailModel(){
    constructor(
        userID: Int,
        firstName: String,
        lastName: String,
        mobileNumber: String,
        emailId: String,
        bankID: Int,
        bankName: String,
        accountNumber: String,
        ifscCode: String,
        branchCode: String,
        departmentId: String


    ) : this() {
        this.userId = userID
        this.userFirstName = firstName
        this.userLastName = lastName
        this.userMobileNumber = mobileNumber
        this.userEmailAddress = emailId
        this.bankId = bankID
        // These four targets are fields of bankDetailModel, not properties declared in this class.
        this.userBankName = bankName
        this.userBankAccountNumber = accountNumber
        this.userIfscCode = ifscCode
        this.userBranchCode = branchCode
        // The String departmentId parameter goes to the inherited departmentCode, while the
        // departmentId property, a departmentDetailModel, stays null.
        this.departmentCode = departmentId

    }
}
