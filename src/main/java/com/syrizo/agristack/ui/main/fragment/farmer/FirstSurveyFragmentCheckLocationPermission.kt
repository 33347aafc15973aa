/*
 * Asks for fine location permission through PermissionManager, suspending until it answers, then
 * hands the result to the fragment's handleResult.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.Manifest

import com.syrizo.agristack.data.permission.PermissionManager

internal suspend fun FirstSurveyFragment.requestLocationPermission() {
    val result = PermissionManager.requestPermissions(
        FirstSurveyFragment.mActivity, PERMISSSION_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )
    handleResult(result)
}
