package com.draledor.proturbofastvpnfree.ui.activities

import android.content.Intent
import android.os.Bundle
import com.romainpiel.shimmer.Shimmer
import com.draledor.proturbofastvpnfree.ad.AdCallback
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManager
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManagerNormal
import com.draledor.proturbofastvpnfree.databinding.ActivityBlankBinding

/**
 * Shows an interstitial between the splash or language screen (extra "activity" 1 or 2) and the
 * main screen, which opens once the ad closes or when none is loaded.
 */
class BlankActivity : BaseActivity(), AdCallback {

    private lateinit var binding: ActivityBlankBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Shimmer().start(binding.shimmerTextView)

        // Both managers get this callback, and either one can close an ad and move on from here.
        InterstitialAdManagerNormal.instance(this)!!.setCallbackListener(this)
        val adManager = InterstitialAdManager.instance(this)!!
        adManager.setCallbackListener(this)
        // Showing starts in onCreate, so the ad comes up as soon as this screen appears.
        adManager.showInterstitial(this, binding.loadingView)
    }

    override fun onAdClosed(isShown: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        // After a language change the old main screen goes, so the new one shows the new language.
        if (this.intent.getIntExtra("activity", 1) == 2) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        // Finishing removes this screen, so back from the main screen does not return to it.
        finish()
    }
}
