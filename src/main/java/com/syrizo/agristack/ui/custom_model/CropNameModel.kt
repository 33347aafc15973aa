/*
 * Pairs a crop name id with its display name.
 */
package com.syrizo.agristack.ui.custom_model

class CropNameModel {
    var cropNameId: Int = 0
    var cropName: String = ""
}
