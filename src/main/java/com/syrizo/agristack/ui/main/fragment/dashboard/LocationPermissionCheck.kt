/*
 * Launches a fine location permission request with request code 1 in the fragment's
 * lifecycleScope, then hands the result to handleResult on the fragment.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest
import androidx.lifecycle.lifecycleScope
import com.syrizo.agristack.data.permission.PermissionManager
import kotlinx.coroutines.launch

fun MyTaskFragment.checkLocationPermissionAndHandle() {
   lifecycleScope.launch {
       val result = PermissionManager.requestPermissions(
           this@checkLocationPermissionAndHandle, 1, Manifest.permission.ACCESS_FINE_LOCATION
       )
       handleResult(result)
   }
}
