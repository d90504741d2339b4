package com.draledor.proturbofastvpnfree.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.draledor.proturbofastvpnfree.R

/**
 * Base of the app's screens: holds the remote config and the ad flags read from it.
 */
open class BaseActivity : AppCompatActivity() {

    var firebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * All four flags are false until a value from the config sets them.
     */
    var nativeId = false
    var interstitialId = false
    var splashAppOpenId = false
    var isSelected = false

    // Settings and defaults are applied before each fetch, so a failed fetch still reads the
    // bundled defaults.
    fun initRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()
        firebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig!!.setDefaultsAsync(R.xml.ad_config)
    }
}
