/*
 * Groups FarmerPlotData items under a survey number; the list stays null until something assigns
 * it.
 */
package com.syrizo.agristack.ui.custom_model

import com.syrizo.agristack.data.apimodel.FarmerPlotData

import java.util.ArrayList

class SubSurveyModel {

    var surveyNumber: String? = ""
    var collectionList: ArrayList<FarmerPlotData>? = null

}
