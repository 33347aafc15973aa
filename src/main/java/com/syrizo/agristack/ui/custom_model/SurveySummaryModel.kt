/*
 * Flat record of string fields, each defaulting to empty, plus optional image data held as byte
 * arrays.
 */
package com.syrizo.agristack.ui.custom_model

import java.util.ArrayList

class SurveySummaryModel {
    var farmlandPlotRegistryId: String = ""
    var landParcelSurveyMasterId: String = ""
    var cropName: String = ""
    var cropStaus: String = ""
    var landType: String = ""
    var irrigationSource: String = ""
    var remarks: String = ""
    var fieldArea: String = ""
    /**
     * Each element is one image's raw bytes; the list is null, not empty, until assigned.
     */
    var imageArray: ArrayList<ByteArray>? = null
}
