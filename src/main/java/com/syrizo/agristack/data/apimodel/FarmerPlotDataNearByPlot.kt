package com.syrizo.agristack.data.apimodel

import org.locationtech.jts.geom.Point

/**
 * A stored plot near another one, with the statuses of its surveys and the centroid of its
 * geometry. Built from the AllPlotDetail table, not from the server.
 */
data class FarmerPlotDataNearByPlot(
    var farmlandPlotRegistryId: Int? = null,
    var farmlandId: String? = "",
    var surveyNumber: String? = "",
    var subSurveyNumber: String? = "",
    var plotGeom: String? = null,
    var centroid: Point? = null,
    var surveyOneStatusCode: Int? = 0,
    var surveyOneStatus: String? = "",
    var surveyTwoStatusCode: Int? = 0,
    var surveyTwoStatus: String? = "",
    var verifierStatusCode: Int? = 0,
    var verifierStatus: String? = "",
    var inspectionOfficerStatusCode: Int? = 0,
    var inspectionOfficerStatus: String? = "",
    var surveyStatusCode: Int? = 0,
    var surveyStatus: String? = "",
)
