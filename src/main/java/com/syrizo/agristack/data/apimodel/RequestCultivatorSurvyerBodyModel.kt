/*
 * Carries a required blockCode, serialized under its own field name.
 */
package com.syrizo.agristack.data.apimodel

data class RequestCultivatorSurvyerBodyModel(
    val blockCode: String,
)
