/*
 * Gson model of one cultivator's mobile number, Aadhar number, name and father's name; only the
 * mobile number defaults to an empty string, the rest to null.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class CultivatorData(
    @SerializedName("cultivatorMobileNo")
    var cultivatorMobileNo: String? = "",

    @SerializedName("cultivatorAadharNo")
    var cultivatorAadharNo: String? = null,

    @SerializedName("cultivatorName")
    var cultivatorName: String? = null,

    @SerializedName("cultivatorFatherName")
    var cultivatorFatherName: String? = null


)
