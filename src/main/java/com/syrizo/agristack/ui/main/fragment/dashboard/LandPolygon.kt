package com.syrizo.agristack.ui.main.fragment.dashboard

/**
 * The boundary of a FarmLands entry, its points in order.
 */
data class LandPolygon(
    var coordinates: ArrayList<Coordinates>? = null
)
