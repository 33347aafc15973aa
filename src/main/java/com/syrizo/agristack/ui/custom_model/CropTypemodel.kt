/*
 * Pairs a crop type id with its display name.
 */
package com.syrizo.agristack.ui.custom_model

class CropTypemodel {
    var cropTypeId: Int = 0
    var cropTypeName: String = ""
}
