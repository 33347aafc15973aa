package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One crop or area entry of an addSurvey request. mediaName lists the file names of the "media"
 * parts that carry its images; the image bytes themselves (mediaData) travel as those parts, not
 * in the JSON.
 */
data class CropData(
    @Expose @SerializedName("cropId") var cropId: Int? = null,
    @Expose @SerializedName("unutilizedArea") var unutilizedArea: Boolean? = false,
    @Expose @SerializedName("harvestedArea") var harvestedArea: Boolean? = false,
    @Expose @SerializedName("wasteArea") var wasteArea: Boolean? = false,
    @Expose @SerializedName("areaTypeId") var areaTypeId: Int? = null,
    @Expose @SerializedName("cropVarietyId") var cropVarietyId: Int? = null,
    @Expose @SerializedName("cropTypeId") var cropTypeId: Int? = null,
    @Expose @SerializedName("naTypeId") var naTypeId: Int? = null,
    @Expose @SerializedName("area") var area: Float? = 0.0f,
    @Expose @SerializedName("cropClassId") var cropClassId: Int? = null,
    @Expose @SerializedName("cropStatusId") var cropStatusId: Int? = null,
    @Expose @SerializedName("irrigationTypeId") var irrigationTypeId: Int? = null,
    @Expose @SerializedName("irrigationSourceId") var irrigationSourceId: Int? = null,
    @Expose @SerializedName("remark") var remark: String? = "",
    @Expose @SerializedName("sowingDate") var sowingDate: String? = "",
    @Expose @SerializedName("cropCategory") var cropCategory: Int? = null,
    @Expose @SerializedName("unit") var unit: Int? = null,
    @Expose @SerializedName("mediaName") var mediaName: List<String>? = null,
    @Transient var mediaData: ArrayList<ByteArray>? = null,
) {
    /** The same flag as unutilizedArea. */
    var isUnutilizedArea: Boolean?
        @JvmName("isUnutilizedAreaProperty") get() = unutilizedArea
        @JvmName("isUnutilizedAreaProperty") set(value) { unutilizedArea = value }
}
