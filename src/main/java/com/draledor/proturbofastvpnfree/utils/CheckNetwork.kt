/*
 * Returns true only when an active network exists and is connected. A null activeNetworkInfo
 * yields false through the == true comparison.
 */
package com.draledor.proturbofastvpnfree.utils

import android.content.Context
import android.net.ConnectivityManager

object CheckNetwork {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
