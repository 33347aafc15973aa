/*
 * Holds a whole-number crop area together with its measure type text.
 */
package com.syrizo.agristack.ui.custom_model

class CropSurveyOwnerAreaModel {
    var cropArea: Int = 0
    var measureType: String = ""
}
