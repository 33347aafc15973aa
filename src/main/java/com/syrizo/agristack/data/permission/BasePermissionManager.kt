/*
 * Retained fragment that runs runtime permission requests and reports every outcome through the
 * abstract onPermissionResult. requestPermissions drops permissions already granted; if one still
 * needing a rationale remains, it reports ShowRational and remembers the id, so a repeat call with
 * that id goes straight to the system dialog. The system's answer is then mapped to granted,
 * denied or permanently denied.
 */
package com.syrizo.agristack.data.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

abstract class BasePermissionManager : Fragment() {
    // Request ids whose rationale was shown; the next request with that id goes straight to the system
    private val rationalRequest = mutableMapOf<Int, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the instance, and so the rationale map, across configuration changes.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result array counts as a denial.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            permissions.forEach {
                // One permission that can still show a rationale makes the denial temporary; if
                // none can, it is reported as permanent, listing only the denied entries.
                if (shouldShowRequestPermissionRationale(it)) {
                    onPermissionResult(PermissionResult.PermissionDenied(requestCode, permissions.filterIndexed { pos, _-> grantResults[pos] == PackageManager.PERMISSION_DENIED }))
                    return
                }
            }
            onPermissionResult(PermissionResult.PermissionDeniedPermanently(requestCode, permissions.filterIndexed { pos, _-> grantResults[pos] == PackageManager.PERMISSION_DENIED }))
        } else {
            onPermissionResult(PermissionResult.PermissionGranted(requestCode))
        }


    }

    fun requestPermissions(requestId: Int, vararg permissions: String) {

        // Repeat call after ShowRational: skip the checks, ask for every given permission, then
        // clear the flag.
        if (rationalRequest[requestId] != null) {
            requestPermissions(permissions, requestId)
            rationalRequest.remove(requestId)
            return
        }

        val deniedPermissions = permissions.filter {
            // Despite its name, granted is true for a permission not yet granted.
            val granted = ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED
            granted
        }.toTypedArray()

        if (deniedPermissions.isNotEmpty()) {

            deniedPermissions.forEach {
                if (shouldShowRequestPermissionRationale(it)) {
                    rationalRequest[requestId] = true
                    onPermissionResult(PermissionResult.ShowRational(requestId))
                    return
                }
            }
            requestPermissions(deniedPermissions, requestId)
        } else {
            onPermissionResult(PermissionResult.PermissionGranted(requestId))
        }
    }

    abstract fun onPermissionResult(permissionResult: PermissionResult)
}
