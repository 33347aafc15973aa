package com.syrizo.agristack.utils

import android.content.Context
import java.util.Locale

/** Applies the app's chosen language (a language code such as "en", "hi" or "or") to a context's resources. */
object LocaleHelper {

    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
