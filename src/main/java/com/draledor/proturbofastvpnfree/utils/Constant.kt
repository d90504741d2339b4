package com.draledor.proturbofastvpnfree.utils

import android.content.Context
import android.os.Build
import java.io.IOException

object Constant {

    // Set while the exit dialog may be shown by back on the main screen.
    var isClicked = true

    /**
     * True on API 24 and later.
     */
    fun isNougatPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun readJSONFromAsset(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            // A missing or unreadable asset gives null instead of an exception.
            null
        }
    }
}
