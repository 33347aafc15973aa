/*
 * Describes how a permission request ended, as one of four subtypes that each carry the request
 * code, with the two denial cases also listing permission names.
 */
package com.syrizo.agristack.data.permission

sealed class PermissionResult(
    val requestCode: Int
) {
    class PermissionGranted(
        requestCode: Int
    ) : PermissionResult(requestCode)

    class PermissionDenied(
        requestCode: Int,
        val deniedPermissions: List<String>
    ) : PermissionResult(requestCode)

    class ShowRational(
        requestCode: Int
    ) : PermissionResult(requestCode)

    class PermissionDeniedPermanently(
        requestCode: Int,
        val permanentlyDeniedPermissions: List<String>
    ) : PermissionResult(requestCode)
}
