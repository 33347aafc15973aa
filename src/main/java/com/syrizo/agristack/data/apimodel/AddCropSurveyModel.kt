/*
 * Carries one crop-survey record between JSON and Kotlin through Gson, grouping parcel and owner
 * ids, area figures with unit codes, a year range and season, nested unutilized and waste areas, a
 * crop list, geometry strings, surveyor coordinates and nested survey details in one mutable
 * object.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property has both Gson annotations, so all of them are read and written even when Gson is
 * set to require the expose annotation. Two Kotlin names differ from their JSON keys: seasonId
 * maps to "season" and surveyMode to "surveyModeId". Because every parameter has a default, Kotlin
 * also generates a no-argument constructor, which Gson can use; a key missing from the input then
 * keeps its default, such as 0 or an empty string. Nullable fields default to null, and a default
 * Gson instance leaves null fields out of the JSON it writes.
 */
data class AddCropSurveyModel(
    @Expose @SerializedName("landParcelSurveyId") var landParcelSurveyId: Int? = 0,
    @Expose @SerializedName("landParcelSurveyMasterId") var landParcelSurveyMasterId: Int? = 0,
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegistryId: Int? = 0,
    @Expose @SerializedName("ownerId") var ownerId: Int? = 0,
    @Expose @SerializedName("ownerName") var ownerName: String? = "",
    @Expose @SerializedName("ownerMobile") var ownerMobile: String? = "",
    @Expose @SerializedName("cropUniqueID") var cropUniqueID: String? = "",
    @Expose @SerializedName("area") var area: Float? = 0.0f,
    @Expose @SerializedName("wantToTagCultivator") var wantToTagCultivator: Boolean? = false,
    @Expose @SerializedName("noCultivatorTagReasonId") var noCultivatorTagReasonId: Int? = null,
    @Expose @SerializedName("unit") var unit: Int? = 0,
    @Expose @SerializedName("balancedAreaUnit") var balancedAreaUnit: Int? = 0,
    @Expose @SerializedName("unitName") var unitName: String? = "",
    @Expose @SerializedName("startYear") var startYear: Int? = 0,
    @Expose @SerializedName("endYear") var endYear: Int? = 0,
    @Expose @SerializedName("season") var seasonId: Int? = 0,
    @Expose @SerializedName("reviewNo") var reviewNo: Int? = 0,
    @Expose @SerializedName("unutilizedArea") var unutilizedArea: UtilizedArea? = null,
    @Expose @SerializedName("wasteVacantArea") var wasteVacantArea: WasteVacantArea? = null,
    @Expose @SerializedName("crops") var crops: ArrayList<CropDataModel>? = null,
    @Expose @SerializedName("surveyBy") var surveyBy: Int? = 0,
    @Expose @SerializedName("balancedArea") var balancedArea: Float? = 0f,
    @Expose @SerializedName("surveyDate") var surveyDate: String? = "",
    @Expose @SerializedName("actualGeom") var actualGeom: String? = "",
    @Expose @SerializedName("flexibleSurveyReasonId") var flexibleSurveyReasonId: Int? = null,
    @Expose @SerializedName("surveyModeId") var surveyMode: Int? = null,
    @Expose @SerializedName("rejectedReason") var rejectedReason: String? = null,
    @Expose @SerializedName("surveyedGeom") var surveyedGeom: String? = null,
    @Expose @SerializedName("lpsmId") var lpsmId: Int? = 0,
    @Expose @SerializedName("surveyorLat") var surveyorLat: Double? = null,
    @Expose @SerializedName("surveyorLong") var surveyorLong: Double? = null,
    @Expose @SerializedName("surveyDetails") var surveyDetails: ArrayList<AddSurveyModel>? =null,


    )
