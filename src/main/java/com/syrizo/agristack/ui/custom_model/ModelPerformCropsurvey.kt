/*
 * Mutable record of two integer numbers and three location strings, all defaulting to zero or
 * empty.
 */
package com.syrizo.agristack.ui.custom_model

class ModelPerformCropsurvey {

    var sub_surveyNo = 0
    var surveyno = 0
    var distrct = ""
    var sub_district = ""
    var village= ""
}
