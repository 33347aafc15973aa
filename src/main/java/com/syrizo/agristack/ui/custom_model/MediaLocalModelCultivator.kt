/*
 * Single mutable string field that starts empty when the object is created.
 */
package com.syrizo.agristack.ui.custom_model

class MediaLocalModelCultivator {
    var mediaNames: String = ""
}
