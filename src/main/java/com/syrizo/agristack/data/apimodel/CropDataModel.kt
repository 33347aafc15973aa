package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syrizo.agristack.ui.custom_model.MediaLocalModel

/**
 * A crop or area entry of a survey: as the plot calls send it back (surveyDetails.cropDetails,
 * with the names of its images in media) and as the CropDetail table keeps it. imageArray and
 * landType only serve the screens.
 */
data class CropDataModel(
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegisterId: Int? = null,
    @Expose @SerializedName("cropId") var cropId: Int? = null,
    @Expose @SerializedName("cropName") var cropName: String? = "",
    @Expose @SerializedName("cropVarietyId") var cropVarietyId: Int? = null,
    @Expose @SerializedName("cropVariety") var cropVariety: String? = "",
    @Expose @SerializedName("cropTypeId") var cropTypeId: Int? = null,
    @Expose @SerializedName("cropType") var cropType: String? = "",
    @Expose @SerializedName("area") var area: Float? = 0.0f,
    @Expose @SerializedName("unit") var unit: Int? = null,
    @Expose @SerializedName("cropStatusId") var cropStatusId: Int? = null,
    @Expose @SerializedName("cropStage") var cropStage: String? = "",
    @Expose @SerializedName("irrigationTypeId") var irrigationTypeId: Int? = null,
    @Expose @SerializedName("irrigationSourceId") var irrigationSourceId: Int? = null,
    @Expose @SerializedName("irrigationSource") var irrigationSource: String? = "",
    @Expose @SerializedName("remark") var remark: String? = "",
    @Expose @SerializedName("cropCategoryId") var cropCategoryId: Int? = null,
    @Expose @SerializedName("areaTypeId") var areaTypeId: Int? = null,
    @Expose @SerializedName("uniqueId") var uniqueId: String? = "",
    @Expose @SerializedName("cropUniqueID") var cropUniqueID: String? = "",
    @Expose @SerializedName("isUnutilizedArea") var isUnutilizedArea: Boolean? = false,
    @Expose @SerializedName("isWasteArea") var isWasteArea: Boolean? = false,
    @Expose @SerializedName("isHarvestedArea") var isHarvestedArea: Boolean? = false,
    @Expose @SerializedName("sowingDate") var sowingDate: String? = "",
    @Expose @SerializedName("naTypeId") var naTypeId: Int? = null,
    @Expose @SerializedName("cropClassId") var cropClassId: Int? = null,
    @Expose @SerializedName("media") var media: ArrayList<MediaLocalModel>? = null,
    @Transient var imageArray: ArrayList<ByteArray>? = null,
    @Transient var landType: String? = "",
) {
    /** The same flag as isUnutilizedArea. */
    var unutilizedArea: Boolean?
        @JvmName("unutilizedAreaProperty") get() = isUnutilizedArea
        @JvmName("unutilizedAreaProperty") set(value) { isUnutilizedArea = value }

    /** The same flag as isWasteArea. */
    var wasteArea: Boolean?
        @JvmName("wasteAreaProperty") get() = isWasteArea
        @JvmName("wasteAreaProperty") set(value) { isWasteArea = value }

    /** The same flag as isHarvestedArea. */
    var harvestedArea: Boolean?
        @JvmName("harvestedAreaProperty") get() = isHarvestedArea
        @JvmName("harvestedAreaProperty") set(value) { isHarvestedArea = value }

    /** The area this crop takes up, i.e. its area. */
    val cropUseArea: Float?
        get() = area
}
