/*
 * Process-wide wrapper around one private preferences file named by the app_name string. init must
 * run before any other call, or the lateinit field throws. Writes use apply, so they are saved
 * asynchronously.
 */
package com.draledor.proturbofastvpnfree.prefs

import android.content.Context
import com.draledor.proturbofastvpnfree.R

object SharedPreferences {

    private lateinit var sharedPreferences: android.content.SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(
            context.resources.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
    }

    fun setStringValue(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * value is what comes back when key is absent.
     */
    fun getStringValue(key:String, value:String): String? {
        return sharedPreferences.getString(key, value)
    }

    fun setValue(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * Returns 0 when the key has no stored int.
     */
    fun getValue(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun setBooleanValue(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBooleanValue(key: String, value: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, value)
    }

    /**
     * Removing an absent key changes nothing.
     */
    fun removeSharedPreferences(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}
