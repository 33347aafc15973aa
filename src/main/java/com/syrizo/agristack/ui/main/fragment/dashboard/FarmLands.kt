package com.syrizo.agristack.ui.main.fragment.dashboard

/**
 * A land drawn on the My task map: its survey and sub-survey numbers, area, owner name and
 * boundary.
 */
data class FarmLands(
    var surveyNo: String? = "",
    var hbSubsurveyNo: String? = "",
    var khataArea: Float? = 0.0f,
    var name: String? = "",
    var polygon: LandPolygon? = null
)
