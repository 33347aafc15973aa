/*
 * A single-method callback for adapter item clicks, carrying the view, the position and two
 * optional models.
 */
package com.syrizo.agristack.utils

import android.view.View

fun interface AdapterClickListener {
    fun onItemClick(view: View, position: Int, model: Any?, model2: Any?)
}
