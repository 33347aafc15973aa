/*
 * Asks for fine location permission with request code 1 inside the fragment's lifecycle coroutine
 * scope and passes the returned result to handleResult.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest
import androidx.lifecycle.lifecycleScope
import com.syrizo.agristack.data.permission.PermissionManager
import kotlinx.coroutines.launch

fun MyTaskFragment.handleResultAfterPermission() {
    lifecycleScope.launch {
        val result = PermissionManager.requestPermissions(
            this@handleResultAfterPermission, 1, Manifest.permission.ACCESS_FINE_LOCATION
        )
        handleResult(result)
    }
}
