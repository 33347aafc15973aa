/*
 * Mutable id-and-name pair; the id starts at zero and the name at an empty string.
 */
package com.syrizo.agristack.ui.custom_model

class SeasonModel {
    var seasonId = 0
    var seasonName = ""
}
