/*
 * Holds one crop entry as a review number and plain-text fields.
 */
package com.syrizo.agristack.ui.custom_model

class CropDetailsListModel {
    var reviewNo: Int = 0
    var cropName: String = ""
    var irrigationType: String = ""
    var cropVariety: String = ""
    var cropType: String = ""
    var cropArea: String = ""
    var uniqueId: String = ""
}
