/*
 * Application entry point that creates an AppOpenManager when the process starts.
 */
package com.draledor.proturbofastvpnfree.ad

import android.app.Application

class VPNApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppOpenManager(this)


    }


}
