/*
 * A function value that takes a Location; its body is empty, so calling it has no effect.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.location.Location

val setUpMapLocationListener = fun(it: Location) {

}
