/*
 * Defines a mutable Gson-mapped request body that carries a surveyor's password, personal details,
 * home location codes, survey location codes, bank details and status flags. Every property has
 * both @Expose and @SerializedName, so it is written under its annotated key even when the Gson
 * instance excludes fields that lack @Expose. All properties are var with defaults, so callers can
 * create an empty instance and fill fields one at a time before serializing.
 */
package com.syrizo.agristack.data.apimodel.addSurveyor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddSurveyorReq (
    @Expose
    @SerializedName("userPassword"           ) var userPassword           : String?  = null,
    @Expose
    @SerializedName("userFirstName"          ) var userFirstName          : String   = "",
    @Expose
    @SerializedName("userLastName"           ) var userLastName           : String?  = null,
    @Expose
    @SerializedName("userStateLGDCode"       ) var userStateLGDCode       : Int?     = null,
    @Expose
    @SerializedName("userDistrictLGDCode"    ) var userDistrictLGDCode    : Int?     = null,
    @Expose
    @SerializedName("blockCode"              ) var blockCode              : String?   = null,
    @Expose
    @SerializedName("grampanchayatCode"      ) var grampanchayatCode      : String?   = null,
    @Expose
    @SerializedName("surveyStateLGDCode"     ) var surveyStateLGDCode     : Int?     = null,
    @Expose
    @SerializedName("surveyDistrictLGDCode"  ) var surveyDistrictLGDCode  : Int?     = null,
    @Expose
    @SerializedName("surveyBlockCode"              ) var surveyBlockCode              : String?   = null,
    @Expose
    @SerializedName("surveyGrampanchayatCode"      ) var surveyGrampanchayatCode      : String?   = null,
    @Expose
    @SerializedName("surveyVillageLGDCode"   ) var surveyVillageLGDCode   : Int?     = null,
    @Expose
    @SerializedName("userVillageLGDCode"   ) var userVillageLGDCode   : Int?     = null,
    @Expose
    @SerializedName("userAadhaarHash"        ) var userAadhaarHash        : String?  = null,
    @Expose
    @SerializedName("userAadhaarVaultRefCentral"   ) var userAadhaarVaultRefCentral   : String?  = null,
    @Expose
    @SerializedName("userMobileNumber"       ) var userMobileNumber       : String?  = null,
    @Expose
    @SerializedName("userEmailAddress"       ) var userEmailAddress       : String?  = null,
    @Expose
    @SerializedName("userLocalLangauge"      ) var userLocalLangauge      : String?  = null,
    @Expose
    @SerializedName("isEmailVerified"        ) var isEmailVerified        : Boolean? = null,
    @Expose
    @SerializedName("isMobileVerified"       ) var isMobileVerified       : Boolean? = null,
    @Expose
    @SerializedName("userBankId"             ) var userBankId             : Int?     = null,
    @Expose
    @SerializedName("userBranchCode"         ) var userBranchCode         : String?  = null,
    @Expose
    @SerializedName("userIfscCode"           ) var userIfscCode           : String?  = null,
    @Expose
    @SerializedName("userBankAccountNumber"  ) var userBankAccountNumber  : String?  = null,
    @Expose
    @SerializedName("selfRegistered"         ) var selfRegistered         : Boolean? = null,
    @Expose
    @SerializedName("isAvailable"            ) var isAvailable            : Boolean? = null
)
