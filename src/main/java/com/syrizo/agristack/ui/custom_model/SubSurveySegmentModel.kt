/*
 * Groups SegmentDataResponseData items under a survey number string; the list stays null until
 * something assigns it.
 */
package com.syrizo.agristack.ui.custom_model

import com.syrizo.agristack.data.apimodel.SegmentDataResponseData

import java.util.ArrayList

class SubSurveySegmentModel {

    var surveyNumber: String? = ""
    var collectionList: ArrayList<SegmentDataResponseData>? = null

}
