package rootcheck

import android.content.Context
import android.content.pm.PackageManager
import com.scottyab.rootbeer.RootBeer

/**
 * The root checks that Const.checkRoot runs: installed root and risky apps on this device, and,
 * through the RootBeer library, su and magisk binaries, dangerous system properties, system paths
 * mounted read-write, a working `which su` and RootBeer's native check.
 */
class RootChecker(private val context: Context, private val checkLevel: Int) {

    fun isAnyPackageInstalled(packages: ArrayList<String>): Boolean {
        return packages.any { packageName ->
            try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    companion object {
        // These checks read the device only, never the app's context.
        private val rootBeer = RootBeer(null)

        @JvmStatic
        fun checkForBinary(binaryName: String): Boolean = rootBeer.checkForBinary(binaryName)

        @JvmStatic
        fun checkForDangerousProps(): Boolean = rootBeer.checkForDangerousProps()

        @JvmStatic
        fun checkForRwPaths(): Boolean = rootBeer.checkForRWPaths()

        @JvmStatic
        fun checkSuExists(): Boolean = rootBeer.checkSuExists()

        @JvmStatic
        fun checkForRootNative(): Boolean = rootBeer.checkForRootNative()
    }
}
