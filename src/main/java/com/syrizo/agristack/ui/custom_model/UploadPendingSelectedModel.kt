/*
 * As a data class, two instances with equal farmPlotId and reviewNo compare equal and share a hash
 * code.
 */
package com.syrizo.agristack.ui.custom_model

data class UploadPendingSelectedModel(
    var farmPlotId: Int = 0,
    var reviewNo: Int = 0,
)
