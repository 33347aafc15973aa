/*
 * Pairs a crop variety id with its display name.
 */
package com.syrizo.agristack.ui.custom_model

class CropVarietyModel {
    var cropVarietyId: Int = 0
    var cropVarietyName: String = ""
}
