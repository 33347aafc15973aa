/*
 * Pairs an owner id with the owner's name.
 */
package com.syrizo.agristack.ui.custom_model

class CropSurveyOwnernameModel {
    var ownerId: Int = 0
    var ownername: String = ""
}
