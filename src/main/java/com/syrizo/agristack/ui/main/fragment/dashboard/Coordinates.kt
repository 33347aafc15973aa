package com.syrizo.agristack.ui.main.fragment.dashboard

/**
 * One boundary point in degrees.
 */
data class Coordinates(
    var lat: Double? = null,
    var long: Double? = null
)
