/*
 * Pairs a crop area id with its display name.
 */
package com.syrizo.agristack.ui.custom_model

class CropAreaModel {
    var cropAreaId: Int = 0
    var cropAreaName: String = ""
}
