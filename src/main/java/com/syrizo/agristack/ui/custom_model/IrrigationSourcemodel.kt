/*
 * Mutable id-and-name pair; the id starts at zero and the name at an empty string.
 */
package com.syrizo.agristack.ui.custom_model

class IrrigationSourcemodel {
    var irrigaionSourceId = 0
    var irrigationSourceName = ""
}
