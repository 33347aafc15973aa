/*
 * Holds the body of a request that records a crop survey for a land parcel, serialized to JSON by
 * Gson. Each property has both @Expose and @SerializedName with a key equal to its own name.
 * Renaming a property therefore keeps its JSON key, and the field stays included if Gson is set to
 * serialize only exposed fields.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Scalars default to 0, empty strings or false, so they are sent as values. Nested objects, lists,
 * coordinates, reason ids, surveyMode and isNa default to null, and a default Gson drops them from
 * the JSON unless it serializes nulls. wantToTagCultivator is non-nullable, so it is always sent.
 */
data class AddCropSurveyRequestModel(
    @Expose @SerializedName("landParcelSurveyMasterId") var landParcelSurveyMasterId: Int? = 0,
    @Expose @SerializedName("farmlandPlotRegisterId") var farmlandPlotRegisterId: Int? = 0,
    @Expose @SerializedName("ownerId") var ownerId: Int? = 0,
    @Expose @SerializedName("ownerMobile") var ownerMobile: String? = "",
    @Expose @SerializedName("area") var area:Float ?=0.0f,
    @Expose @SerializedName("unit") var unit:Int ?=0,
    @Expose @SerializedName("balancedArea") var balancedArea: Float ?=0.0f,
    @Expose @SerializedName("balancedAreaUnit") var balancedAreaUnit: Int ?=0,
    @Expose @SerializedName("startYear") var startYear:Int ?=0,
    @Expose @SerializedName("endYear") var endYear:Int? =0,
    @Expose @SerializedName("seasonId") var seasonId: Int?=0,
    @Expose @SerializedName("reviewNo") var reviewNo:Int?=0,

    @Expose @SerializedName("unutilizedArea") var unutilizedArea: UtilizedArea? = null,
    @Expose @SerializedName("wantToTagCultivator") var wantToTagCultivator: Boolean = false,
    @Expose @SerializedName("noCultivatorTagReasonId") var noCultivatorTagReasonId: Int? = null,
    @Expose @SerializedName("wasteVacantArea") var wasteVacantArea: WasteVacantArea? = null,
    @Expose @SerializedName("flexibleSurveyReasonId") var flexibleSurveyReasonId: Int? = null,
    @Expose @SerializedName("surveyorLat") var surveyorLat: Double? = null,

    @Expose @SerializedName("surveyorLong") var surveyorLong: Double? =null,
    @Expose @SerializedName("surveyMode")  var surveyMode: Int? =null,
    @Expose @SerializedName("isNa")  var isNa: Boolean? =null,

    @Expose @SerializedName("crops") var crops:ArrayList<CropData>?=null,
    @Expose @SerializedName("cultivators") var cultivators:ArrayList<CultiVatorApiRequest>?=null,

    @Expose @SerializedName("surveyBy") var surveyBy: Int?=0,
    @Expose @SerializedName("surveyDate")  var surveyDate: String?="",
    @Expose @SerializedName("geom") var geom: String?="",
    @Expose @SerializedName("appVersion") var appVersion: String?="",
    @Expose @SerializedName("token") var token: String?="",
    @Expose @SerializedName("isSigned") var isSigned: String?="",
    @Expose @SerializedName("isOnline") var isOnline: Boolean?=false,
    )
