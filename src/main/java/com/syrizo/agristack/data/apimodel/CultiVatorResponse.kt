/*
 * Holds one cultivator record exchanged as JSON through Gson, with each property bound to a JSON
 * key by its @SerializedName annotation. Every property is nullable and mutable, and keys absent
 * from the JSON keep the declared defaults, which are zero for some ids and flags and null
 * elsewhere.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

/**
 * Key names do not always match property names: the key isManualMobile fills the Int isManual, the
 * key isManual fills the Boolean isManualSurver, and mediaNames fills media. Because every
 * parameter has a default, Kotlin emits a no-argument constructor. The generated equals and
 * hashCode compare cultivatorMedia by array reference, not by content.
 */
data class CultiVatorResponse(
    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null,

    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @SerializedName("cultivatorId")
    var cultivatorId: Int? = 0,

    @SerializedName("relationshipMasterId")
    var relationshipMasterId: Int? = 0,

    @SerializedName("cultivatorName")
    var cultivatorName: String? = null,

    @SerializedName("cultivatorFatherName")
    var cultivatorFatherName: String? = null,

    @SerializedName("cultivatorAadharNo")
    var cultivatorAadharNo: String? = null,

    @SerializedName("addhaarRefNumber")
    var addhaarRefNumber: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("cultivatorMobileNo")
    var cultivatorMobileNo: String? = null,

    @SerializedName("grampanchayatCode")
    var grampanchayatCode: String? = null,

    @SerializedName("blockCode")
    var blockCode: String? = null,

    @SerializedName("villageLgdCode")
    var villageLgdCode: Int? = null,

    @SerializedName("stateLgdCode")
    var stateLgdCode: Int? = null,

    @SerializedName("districtLgdCode")
    var districtLgdCode: Int? = null,

    @SerializedName("cultivatorKORefNo")
    var cultivatorKORefNo: String? = null,

    @SerializedName("cultivatorTime")
    var cultivatorTime: String? = null,

    @SerializedName("isOffline")
    var isOffline: Int? = null,

    @SerializedName("isManualMobile")
    var isManual: Int? = 0,
    @SerializedName("isManual")
    var isManualSurver: Boolean? = false,

    @SerializedName("plotID")
    var plotID: Int? = null,

    @SerializedName("cultivatorTypeID")
    var cultivatorTypeID: Int? = 0,

    @SerializedName("mediaNames")
    var media: String? = null,

    @SerializedName("cultivatorMedia")
    var cultivatorMedia: ByteArray? = null,
)
