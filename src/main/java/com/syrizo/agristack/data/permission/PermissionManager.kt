package com.syrizo.agristack.data.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CompletableDeferred

/**
 * Asks for runtime permissions from a coroutine: requestPermissions adds (or reuses) a headless
 * PermissionManager fragment, lets BasePermissionManager ask the system, and suspends until the
 * answer comes back as a PermissionResult. Must be called on the main thread.
 */
class PermissionManager : BasePermissionManager() {

    private var completableDeferred: CompletableDeferred<PermissionResult>? = null

    override fun onPermissionResult(permissionResult: PermissionResult) {
        completableDeferred?.complete(permissionResult)
    }

    companion object {
        private const val TAG = "PermissionManager"

        suspend fun requestPermissions(activity: FragmentActivity, requestId: Int, vararg permissions: String): PermissionResult {
            return request(activity.supportFragmentManager, requestId, *permissions)
        }

        suspend fun requestPermissions(fragment: Fragment, requestId: Int, vararg permissions: String): PermissionResult {
            return request(fragment.childFragmentManager, requestId, *permissions)
        }

        private suspend fun request(fragmentManager: FragmentManager, requestId: Int, vararg permissions: String): PermissionResult {
            val permissionManager = fragmentManager.findFragmentByTag(TAG) as PermissionManager?
                ?: PermissionManager().also { fragmentManager.beginTransaction().add(it, TAG).commitNow() }
            val deferred = CompletableDeferred<PermissionResult>()
            permissionManager.completableDeferred = deferred
            permissionManager.requestPermissions(requestId, *permissions)
            return deferred.await()
        }
    }
}
