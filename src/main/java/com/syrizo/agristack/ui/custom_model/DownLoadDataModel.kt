/*
 * Data class holding an id, two Long values and a status string, all defaulted so it can be built
 * without arguments.
 */
package com.syrizo.agristack.ui.custom_model

data class DownLoadDataModel(
    var id: Int = 0,
    var downloadDate : Long = 0,
    var downloadSize : Long = 0,
    var downloadStatus : String = "",
)
