/*
 * Suspends on a PermissionManager request for fine location, made through the fragment's static
 * mActivity, and then passes the outcome to handleResult.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.Manifest

import com.syrizo.agristack.data.permission.PermissionManager

internal suspend fun FirstSurveyFragment.requestLocationPermissionForResult() {
    val result = PermissionManager.requestPermissions(
        FirstSurveyFragment.mActivity,
        PERMISSSION_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    handleResult(result)
}
