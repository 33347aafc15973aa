package com.syrizo.agristack.ui.main.fragment.dashboard

/** An action on a constraint layout of the screen, such as MyTaskFragment's upload-pending panel. */
fun interface ConstrainLayoutListener {
    fun onLayoutAction()
}
