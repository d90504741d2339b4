package com.draledor.proturbofastvpnfree.utils

import android.content.Context
import java.util.Locale

/**
 * Applies an app language: the code is stored under "SELECTED_LANGUAGE" in the preferences named
 * after the package, and the resources switch to its locale.
 */
object LocaleHelper {

    private const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"

    /** Returns a context whose resources are in the given language. */
    fun setLocale(context: Context, language: String): Context {
        // The context is created after the resources are updated, so it carries the new locale.
        setLocaleBelow10(context, language)
        return context.createConfigurationContext(context.resources.configuration)
    }

    /** Stores the language; screens created from now on use the application's resources in it. */
    @Suppress("DEPRECATION")
    fun setLocaleBelow10(context: Context, language: String): Context {
        // apply writes to disk in the background, but the new value can be read from these
        // preferences at once.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putString(SELECTED_LANGUAGE, language).apply()
        val locale = Locale(language)
        // Changes the default for the whole process, which also affects number and date
        // formatting.
        Locale.setDefault(locale)
        // The activity's resources and the application's resources are separate objects, so each
        // one is updated.
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val configuration = resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return context
    }

    /** Drops the stored language when it is the given one. */
    fun clearPrevious(context: Context, language: String) {
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Nothing is removed when a different language, or no language, is stored.
        if (preferences.getString(SELECTED_LANGUAGE, null) == language) {
            preferences.edit().remove(SELECTED_LANGUAGE).apply()
        }
    }
}
