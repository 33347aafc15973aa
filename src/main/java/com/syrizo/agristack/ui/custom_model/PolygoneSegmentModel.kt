/*
 * Groups a list of SegmentBySurveyResponseData under a survey number string; the list stays null
 * until something assigns it.
 */
package com.syrizo.agristack.ui.custom_model

import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponseData

import java.util.ArrayList

class PolygoneSegmentModel {

    var surveyNumber: String? = ""
    var collectionList: ArrayList<SegmentBySurveyResponseData>? = null

}
