package com.syrizo.agristack

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import androidx.core.content.FileProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.ListView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.ui.activity.DashboardActivity
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.io.File
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import java.time.Duration

/**
 * Drives the app as a person on a phone would: starts activities the way the system does when
 * the app asks for them, taps what is shown by its text, and reads what the screen shows. While a
 * dialog shows, only that dialog is reached.
 */
class AppDriver {
    val app: android.app.Application = RuntimeEnvironment.getApplication()
    lateinit var activity: Activity

    init {
        // The host as a phone has it: a process id, its key store, Play services installed, the
        // location the user allowed when asked, where the phone is, and its Android id.
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(PhoneKeyStore())
        playServices(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        at(20.2961, 85.8245)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        // Each test is a new phone with new app folders, which the file provider's cache of them must not outlive.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Installs Play services on the phone, or removes them. */
    fun playServices(installed: Boolean) {
        if (!installed) return shadowOf(app.packageManager).removePackage("com.google.android.gms")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        })
    }

    /** Puts the phone at a place. */
    fun at(latitude: Double, longitude: Double): AppDriver {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        })
        return this
    }

    /** Taps the app's icon: starts the launcher activity. */
    fun launch(): AppDriver = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): AppDriver {
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        settle()
        return this
    }

    /** Lets the main thread and the app's background work run for a while (the app's own timers included). */
    fun settle(seconds: Long = 1): AppDriver {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return this
    }

    /**
     * Starts the activity that the app asked for last, if any (the app's restarts clear the task,
     * so an earlier request in the same step is replaced); returns whether it did.
     */
    fun followStartedActivity(): Boolean {
        var intent: Intent = shadowOf(app).nextStartedActivity ?: return false
        while (true) intent = shadowOf(app).nextStartedActivity ?: break
        start(intent)
        return true
    }

    /** Answers the camera the app started last with a picture of [width] x [height] written where the app asked. */
    fun takePhoto(width: Int = 64, height: Int = 48): AppDriver {
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        app.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent())
        settle()
        return this
    }

    /** The top dialog that the activity shows, if any (the one shown last of those still showing). */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity }.let { it == null || it === activity }
    }

    /** What a person can reach: the top dialog while one shows, else the activity's screen. */
    private fun reachable(): View = dialog()?.window?.decorView ?: activity.window.decorView

    /** [view], if a person can reach it now; a step aimed behind a dialog fails and says what the dialog shows. */
    fun <T : View> reach(view: T): T {
        if (view.rootView !== reachable()) throw AssertionError(
            if (dialog() != null) "a dialog is up, showing ${visibleTexts()}" else "the view is not on the screen")
        return view
    }

    /** The view [id] on what a person can reach (a shown one first). */
    private fun <T : View> reach(id: Int): T {
        val root = reachable()
        val view = findAll(root) { it.id == id && it.isShown }.firstOrNull() ?: root.findViewById<View>(id) as View?
            ?: activity.findViewById<View>(id) as View?
            ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)}; shown: ${visibleTexts()}")
        @Suppress("UNCHECKED_CAST")
        return reach(view) as T
    }

    fun visibleTexts(): List<String> = texts(reachable())

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text] (or its nearest clickable parent). */
    fun tap(text: String): AppDriver {
        val target = findAll(reachable()) { it is TextView && it.isShown && it.text?.toString()?.trim() == text }
            .mapNotNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } }
            .firstOrNull() ?: throw AssertionError("nothing tappable shows \"$text\"; shown: ${visibleTexts()}")
        target.performClick()
        settle()
        return this
    }

    fun tap(id: Int): AppDriver = tap(reach<View>(id))

    fun tap(view: View): AppDriver {
        reach(view).performClick()
        settle()
        return this
    }

    /** Types [text] into the shown field [id]. */
    fun type(id: Int, text: String): AppDriver {
        reach<TextView>(id).text = text
        settle()
        return this
    }

    /** Picks [text] from the drop-down list of the shown field [id], as a tap on that row does. */
    fun choose(id: Int, text: String): AppDriver {
        val field = reach<AutoCompleteTextView>(id)
        val list = field.adapter ?: throw AssertionError("the field has no list yet")
        val row = (0 until list.count).firstOrNull { (list as Filterable).filter.convertResultToString(list.getItem(it)) == text }
            ?: throw AssertionError("no \"$text\" in the list")
        field.setText(text, false)
        field.onItemClickListener.onItemClick(ListView(app).apply { adapter = list }, null, row, list.getItemId(row))
        settle()
        return this
    }

    /** Lets the app and the server work (the server answers on its own threads) until [done], for [steps] steps at most. */
    fun waitUntil(steps: Int, done: () -> Boolean): Boolean {
        repeat(steps) { if (done()) return true; settle(1); Thread.sleep(400) }
        return done()
    }

    /** From the app's start: English, the sign-in of [role], the login screen's Log In, on to the activity that the login opens. */
    fun logIn(role: Int, mobile: String, password: String): AppDriver {
        launch().settle(3)
        while (followStartedActivity()) settle(3)
        tap("English").tap(R.id.btn_nextLang)
        while (followStartedActivity()) settle(3)
        tap(R.id.btnLogIn).tap(app.getString(role))
        type(R.id.edtMobileNumber, mobile).type(R.id.edtPassword, password).tap(R.id.btnLogIn)
        waitUntil(120) { shadowOf(app).peekNextStartedActivity() != null }
        followStartedActivity()
        return settle(5)
    }

    /** The dashboard's current screen and its id. */
    fun screen(): Fragment =
        (activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    fun destination() = (activity as DashboardActivity).navController.currentDestination?.id

    /** The row of [list] that shows [text], scrolled to. */
    fun rowOf(list: RecyclerView, text: String): View {
        reach(list)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            settle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> findAll(row) { it is TextView && it.text.toString() == text }.isNotEmpty() }?.let { return it }
        }
        throw AssertionError("no row shows $text")
    }

    /** Picks the item [position] of a drop-down (a person opens it and taps the item; the drop-down lays out anew). */
    fun choose(spinner: Spinner, position: Int): AppDriver {
        reach(spinner)
        for (p in listOf(if (position == 1) 2 else 1, position).filter { it < spinner.count }) {
            spinner.setSelection(p)
            val root = spinner.rootView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            settle()
        }
        return this
    }

    private fun findAll(view: View, match: (View) -> Boolean): List<View> =
        (if (match(view)) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it), match) } else emptyList())

    /** Saves what the screen shows as a PNG. */
    fun screenshot(file: File) {
        val view = reachable()
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The phone's media store, as far as the app uses it: a picture saved to the gallery is a file, whose path it tells. */
class PhoneMediaStore : ContentProvider() {
    private val files = mutableListOf<File>()
    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt()]
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        files += File.createTempFile("gallery", ".jpg", context!!.cacheDir)
        return ContentUris.withAppendedId(uri, files.size - 1L)
    }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri) = "image/jpeg"
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}

/** The phone's AndroidKeyStore provider, which the host lacks, as far as the app uses it (Const.secretKey): AES keys. */
class PhoneKeyStore : Provider("AndroidKeyStore", "1.0", "AES keys for a KeyGenParameterSpec") {
    init { put("KeyGenerator.AES", AesKeys::class.java.name) }

    class AesKeys : KeyGeneratorSpi() {
        private val aes = KeyGenerator.getInstance("AES")
        override fun engineInit(random: SecureRandom?) = aes.init(256)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) = aes.init(256)
        override fun engineInit(keysize: Int, random: SecureRandom?) = aes.init(keysize)
        override fun engineGenerateKey(): SecretKey = aes.generateKey()
    }
}
