/*
 * Holds one farmland plot survey record that Gson maps to and from JSON, with each property bound
 * to its JSON key by @SerializedName. The primary constructor gives every field a default, and a
 * secondary constructor fills the flat plot, location, status and crop fields from positional
 * arguments. Five fields (surveyorName, stateName, districtName, subDistrictName, blockName) have
 * no @Expose. A Gson instance built with excludeFieldsWithoutExposeAnnotation would skip them
 * while still handling the rest.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every primary parameter has a default, so Kotlin also generates a no-arg constructor. Gson can
 * then build instances where missing keys keep these defaults. Most numeric ids default to 0 and
 * most text to "", while villageLgdCode, userLandAssignmentId, surveyorId, plotGeom and the reason
 * fields default to null. Code reading them must tell a zero or empty value apart from an absent
 * one.
 */
data class FarmerPlotData(
    @Expose
    @SerializedName("rejectedReason")
    var rejectedReason: String? = null,

    @Expose
    @SerializedName("owners")
    var owners: ArrayList<FarmOwnerDetail>? = null,

    @Expose
    @SerializedName("farmlandPlotRegistryId")
    var farmlandPlotRegistryId: Int? = 0,

    @Expose
    @SerializedName("farmlandParcelId")
    var farmlandParcelId: String? = "",

    @Expose
    @SerializedName("villageName")
    var villageName: String? = "",

    @Expose
    @SerializedName("grampanchayatName")
    var gram_panchayat_name: String? = "",

    @Expose
    @SerializedName("isBoundarySurvey")
    var isBoundarySurvey: Boolean? = false,

    @Expose
    @SerializedName("surveyOneStatusCode")
    var surveyOneStatusCode: Int? = 0,

    @Expose
    @SerializedName("surveyOneStatus")
    var surveyOneStatus: String? = "",

    @Expose
    @SerializedName("surveyTwoStatusCode")
    var surveyTwoStatusCode: Int? = 0,

    @Expose
    @SerializedName("surveyTwoStatus")
    var surveyTwoStatus: String? = "",

    @Expose
    @SerializedName("verifierStatusCode")
    var verifierStatusCode: Int? = 0,

    @Expose
    @SerializedName ("verifierStatus")
    var verifierStatus: String? = "",

    @Expose
    @SerializedName("inspectionOfficerStatusCode")
    var inspectionOfficerStatusCode: Int? = 0,

    @Expose
    @SerializedName("inspectionOfficerStatus")
    var inspectionOfficerStatus: String? = "",

    @Expose
    @SerializedName("surveyStatusCode")
    var surveyStatusCode: Int? = 0,

    @Expose
    @SerializedName("surveyStatus")
    var surveyStatus: String? = "",

    @Expose
    @SerializedName("startYear")
    var startYear: Int? = 0,

    @Expose
    @SerializedName("endYear")
    var endYear: Int? = 0,

    @Expose
    @SerializedName("season")
    var season: Int? = 0,

    @Expose
    @SerializedName("plotArea")
    var totalArea: Float? = 0.0f,

    @Expose
    @SerializedName("plotAreaUnitId")
    var totalAreaUnit: Int? = 0,

    @Expose
    @SerializedName("plotAreaUnit")
    var plot_area_unit: String? = "",

    @Expose
    @SerializedName("surveyDetails")
    var surveyDetails: ArrayList<SurveyDetails>? = null,

    @Expose
    @SerializedName("ownerId")
    var ownerId: Int? = 0,

    @Expose
    @SerializedName("ownerName")
    var ownerName: String? = "",

    @Expose
    @SerializedName("cropUniqueID")
    var cropUniqueID: String? = "",

    @Expose
    @SerializedName("farmlandId")
    var farmlandId: String? = "",

    @Expose
    @SerializedName("plotGeom")
    var plotGeom: String? = null,

    @Expose
    @SerializedName("villageLgdCode")
    var villageLgdCode: Int? = null,

    @Expose
    @SerializedName("userLandAssignmentId")
    var userLandAssignmentId: Int? = null,

    @Expose
    @SerializedName("rejectedRemark")
    var rejectedRemark: String? = null,

    @Expose
    @SerializedName("reason")
    var reason: String? = null,

    @Expose
    @SerializedName("surveyorId")
    var surveyorId: Int? = null,

    @Expose
    @SerializedName("landParcelSurveyId")
    var landParcelSurveyId: Int? = 0,

    @SerializedName("surveyorName")
    var surveyorName: String? = null,

    @SerializedName("stateName")
    var stateName: String? = null,

    @SerializedName("districtName")
    var districtName: String? = null,

    @SerializedName("subDistrictName")
    var subDistrictName: String? = null,

    @SerializedName("blockName")
    var blockName: String? = null,


    @Expose
    @SerializedName("surveyNumber")
    var surveyNumber: String? = "",

    @Expose
    @SerializedName("subSurveyNumber")
    var subSurveyNumber: String? = "",

    @Expose
    @SerializedName("reviewNo")
    var reviewNo: Int? = 0,

    @Expose
    @SerializedName("isNa")
    var naPlot: Boolean? = false,

    @Expose
    @SerializedName("cropClassId")
    var cropClassId: Int? = 0,

    @Expose
    @SerializedName("cropClassName")
    var cropClassName: String? = "",

    @Expose
    @SerializedName("flexibleSurveyReasonId")
    var flexibleSurveyReasonId: Int? = 0,

    @Expose
    @SerializedName("surveyModeId")
    var surveyModeId: Int? = 0,
    ) {
    // The this() delegation works only because every primary parameter has a default. It starts
    // from a default instance and then overwrites the listed fields. Fields without an argument
    // here stay at their primary defaults. These are rejectedReason, owners, surveyDetails,
    // ownerName, cropUniqueID, verifierStatus, both inspection-officer fields, surveyNumber,
    // subSurveyNumber and reviewNo. Arguments are positional and many share a type, so swapping
    // two Int or String arguments compiles silently.
    constructor(plotID : Int,
                parcelID : String,
                village_name : String,
                isBoundaryDraw : Boolean,
                ownerID : Int,
                startYearOfSurvey : Int,
                endYearOfSurvey : Int,
                seasonIdOfSurvey : Int,
                survey_one_status_code : Int,
                survey_one_status : String,
                survey_two_status_code : Int,
                survey_two_status : String,
                verifier_status_code : Int,
                survey_status_code : Int,
                survey_status : String,
                totalAreas : Float,
                totalAreaUnits : Int,
                plot_area_unit_name : String,
                farm_landId : String,
                plot_Geom : String,
                village_LgdCode : Int,
                reason_r : String,
                userLand_AssignmentId : Int,
                rejected_Remark : String,
                survey_orId : Int,
                landParcel_SurveyId : Int,
                surveyName : String,
                stateNames : String,
                districtNames : String,
                subDistrictNames : String,
                gramPanchayatName : String,
                blockNames : String,
                cropClassIds : Int,
                isNa : Boolean,
                cropClassNames : String,
                flexibleSurveyReasonIds : Int,
                surveyModeIds : Int
    ): this() {
        // Assigned in declaration order after this() has run, so each value here replaces the
        // default from the primary constructor.
        farmlandPlotRegistryId = plotID
        farmlandParcelId = parcelID
        villageName = village_name
        isBoundarySurvey = isBoundaryDraw
        ownerId = ownerID
        // Copies the owner id into the first owner entry only when a list exists and is non-empty.
        // A null or empty list leaves owners untouched.
        owners?.let {
            if (it.size > 0) {
                it[0].ownerId = ownerID
            }
        }
        startYear = startYearOfSurvey
        endYear = endYearOfSurvey
        season = seasonIdOfSurvey
        // Each survey stage keeps a numeric code beside its text label, and both are set together
        // so they describe the same state. Only the code is passed for the verifier, so
        // verifierStatus keeps its "" default.
        surveyOneStatusCode = survey_one_status_code
        surveyOneStatus = survey_one_status
        surveyTwoStatusCode = survey_two_status_code
        surveyTwoStatus = survey_two_status
        verifierStatusCode = verifier_status_code
        surveyStatusCode  =  survey_status_code
        surveyStatus = survey_status
        // totalArea is written to JSON as "plotArea" and totalAreaUnit as "plotAreaUnitId", while
        // plot_area_unit holds the unit's name under "plotAreaUnit". For example, an area of 2.5
        // with unit id 3 serialises as plotArea 2.5 and plotAreaUnitId 3.
        totalArea = totalAreas
        totalAreaUnit = totalAreaUnits
        plot_area_unit = plot_area_unit_name
        // The property gram_panchayat_name serialises under the JSON key "grampanchayatName", so
        // renaming the property does not change the wire format.
        gram_panchayat_name = gramPanchayatName
        blockName = blockNames
        // naPlot is read and written as the JSON key "isNa", matching the argument name rather
        // than the property name.
        naPlot = isNa
        farmlandId = farm_landId
        plotGeom = plot_Geom
        villageLgdCode = village_LgdCode
        reason = reason_r
        userLandAssignmentId = userLand_AssignmentId
        rejectedRemark = rejected_Remark
        surveyorId = survey_orId
        landParcelSurveyId = landParcel_SurveyId
        // The argument surveyName fills surveyorName, not a survey title. The four region names
        // follow it and, without @Expose, may be dropped by an expose-only Gson.
        surveyorName = surveyName
        stateName = stateNames
        districtName = districtNames
        subDistrictName = subDistrictNames
        cropClassId = cropClassIds
        cropClassName = cropClassNames
        surveyModeId = surveyModeIds
        // This is the last assignment. Any field added to the primary constructor keeps its
        // default here unless a matching argument and line are added.
        flexibleSurveyReasonId = flexibleSurveyReasonIds
    }

}
