/*
 * Season checkbox item. isChecked defaults to true, so new items start selected.
 */
package com.syrizo.agristack.ui.custom_model

data class CheckBoxModel(
    var seasonName: String = "",
    var checkBoxId: Int = 0,
    var isChecked: Boolean = true
)
