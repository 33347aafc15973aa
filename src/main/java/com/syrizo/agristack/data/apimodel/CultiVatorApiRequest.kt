/*
 * Carries a cultivator record for an API call. Only isManual, cultivatorId and cultivatorTypeId
 * are marked for JSON. When Gson honors Expose annotations, the person, location and media-name
 * fields are left out of both serialization and parsing, so they only live in memory.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a bare constructor call gives gender "Male", stateLgdCode 21,
 * zero ids and empty strings. cultivatorMedia is a JVM transient field, which Gson skips under its
 * default modifier rules, so raw bytes stay out of the JSON.
 */
data class CultiVatorApiRequest(
    @Expose
    @SerializedName("isManual")
    var isManual: Boolean = false,

    ///Expose fro Api
    @SerializedName("cultivatorId")
    @Expose
    var cultivatorId: Int = 0,

    @SerializedName("cultivatorTypeId")
    @Expose
    var cultivatorTypeId: Int = 0,

    // Fields below are kept local and are neither serialized nor deserialized
    @Expose(serialize = false, deserialize = false)
    var relationshipMasterId: Int = 0,

    @Expose(serialize = false, deserialize = false)
    var cultivatorAadharNo: String = "",

    @Expose(serialize = false, deserialize = false)
    var cultivatorName: String = "",

    @Expose(serialize = false, deserialize = false)
    var cultivatorFatherName: String = "",

    @Expose(serialize = false, deserialize = false)
    var gender: String = "Male",

    @Expose(serialize = false, deserialize = false)
    var cultivatorMobileNo: String = "",

    @Expose(serialize = false, deserialize = false)
    var stateLgdCode: Int = 21,

    @Expose(serialize = false, deserialize = false)
    var districtLgdCode: Int = 0,

    @Expose(serialize = false, deserialize = false)
    var blockCode: String = "",

    @Expose(serialize = false, deserialize = false)
    var villageLgdCode: Int = 0,

    @Expose(serialize = false, deserialize = false)
    var address: String = "",

    @Expose(serialize = false, deserialize = false)
    var grampanchayatCode: String = "",

    @Expose(serialize = false, deserialize = false)
    var mediaNames: List<String> = emptyList(),

    @Transient
    var cultivatorMedia: ArrayList<ByteArray>? = null
)
