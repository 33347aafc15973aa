/*
 * Models one cultivator entry sent after a survey. When Gson is set to honor @Expose, only
 * isManual, cultivatorId and cultivatorTypeId are written or read. The personal and location
 * fields are marked to stay out of JSON in both directions.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class CultivatorsApiRequestAfterSurvey(
    @Expose
    @SerializedName("isManual")
    var isManual: Boolean=false,

    @Expose
    @SerializedName("cultivatorId")
    var cultivatorId: Int=0,

    @Expose
    @SerializedName("cultivatorTypeId")
    var cultivatorTypeId: Int=0,

    @Expose(serialize = false, deserialize = false)
    var relationshipMasterId: Int=0,

    @Expose(serialize = false, deserialize = false)
    var cultivatorAadharNo: String="",

    @Expose(serialize = false, deserialize = false)
    var cultivatorName: String="",

    @Expose(serialize = false, deserialize = false)
    var cultivatorFatherName: String="",

    @Expose(serialize = false, deserialize = false)
    var gender: String="Male",

    @Expose(serialize = false, deserialize = false)
    var cultivatorMobileNo: String="",

    @Expose(serialize = false, deserialize = false)
    var stateLgdCode: Int=21,

    @Expose(serialize = false, deserialize = false)
    var districtLgdCode: Int=0,

    @Expose(serialize = false, deserialize = false)
    var blockCode: String="",

    @Expose(serialize = false, deserialize = false)
    var villageLgdCode: Int=0,

    @Expose(serialize = false, deserialize = false)
    var address: String="",

    @Expose(serialize = false, deserialize = false)
    var grampanchayatCode: String="",
    var mediaNames: ArrayList<String>? = null,

    @Transient
    var cultivatorMedia: ArrayList<ByteArray>? = null
)
