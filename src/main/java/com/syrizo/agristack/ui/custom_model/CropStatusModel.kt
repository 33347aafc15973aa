/*
 * Pairs a crop status id with its display name.
 */
package com.syrizo.agristack.ui.custom_model

class CropStatusModel {
    var cropStatusId: Int = 0
    var cropStatusName: String = ""
}
