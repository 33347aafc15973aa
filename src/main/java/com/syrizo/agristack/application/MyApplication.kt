package com.syrizo.agristack.application

import android.app.Application
import com.syrizo.agristack.ui.database.MainDatabase
import com.syrizo.agristack.utils.Prefs

/** The app-wide preferences, the same object as MyApplication.mPrefs. */
val mPrefs: Prefs
    @JvmName("mPrefs") get() = MyApplication.mPrefs

fun getMPrefs(): Prefs = MyApplication.mPrefs

/**
 * The application: it creates the preferences and opens the one database that every table helper
 * reads through MainDatabase.myDataBase.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mPrefs = Prefs(this)
        MainDatabase.getInstance(this).openDataBase()
    }

    companion object {
        lateinit var mPrefs: Prefs
    }
}
