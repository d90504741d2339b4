/*
 * Splash screen that gathers ad consent through UMP, reads remote config flags and decides whether
 * to show an app-open ad before moving on. isSelected, read once from the prefs helper, picks the
 * next screen: language selection on first run, otherwise the main flow. On a successful config
 * fetch, splashAppOpenId true leads through initAd and initAppOpenAds to loading and showing an
 * ad, with navigation on dismissal. Its false value only reveals the start button after 5000 ms. A
 * failed fetch navigates after 2000 ms through startMainActivity. Each path toggles the progress
 * view and start button, so the user can continue by hand when no ad appears.
 */
package com.draledor.proturbofastvpnfree.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.draledor.proturbofastvpnfree.R
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManagerNormal
import com.draledor.proturbofastvpnfree.databinding.ActivityWelcomeBinding
import com.draledor.proturbofastvpnfree.prefs.SharedPreferences

class WelcomeActivity : BaseActivity() {

    lateinit var binding: ActivityWelcomeBinding
    /**
     * Kept as a field so the ad callbacks can clear it; AppOpenAd.load dereferences it with !!, so
     * it is assigned just before that call.
     */
    var loadCallback: AppOpenAdLoadCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run before getBooleanValue; SelectLanguageActivity.startNext is what sets
        // "isSelected" to true.
        SharedPreferences.init(this)

        isSelected = SharedPreferences.getBooleanValue("isSelected", false)


        val params = ConsentRequestParameters.Builder().build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this@WelcomeActivity)

        // Asynchronous: the consent form is shown only if required, and the config fetch below
        // starts without waiting for it.
        consentInformation.requestConsentInfoUpdate(this, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                if (loadAndShowError != null) {
                    // Consent gathering failed.
                    Log.d("TAG", "onCreate: " + loadAndShowError.message)
                }
                // Checked even after a form error; MobileAds is initialized here only when consent
                // allows ad requests.
                if (consentInformation.canRequestAds()) {
                    MobileAds.initialize(this)
                }
            }
        }, { requestConsentError ->
            // Consent gathering failed.
            Log.d("TAG", String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
        })

        // initConfigResult dereferences firebaseRemoteConfig with !!, so it runs after
        // initRemoteConfig.
        initRemoteConfig()
        initConfigResult()

        binding.btnStart.setOnClickListener {
            // On first run the splash finishes after opening language selection; otherwise it
            // stays under BlankActivity, which gets extra 1.
            if (!isSelected) {
                startActivity(Intent(this, SelectLanguageActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, BlankActivity::class.java).putExtra("activity", 1))
            }
        }
    }


    private fun startMainActivity() {
        // Posted on the main looper with a 2000 ms delay; the button is revealed first, and since
        // the splash is not finished, back returns to it.
        Handler(Looper.myLooper()!!).postDelayed({
            binding.progressRl.visibility = View.GONE
            binding.btnStart.visibility = View.VISIBLE
            // Unlike the start button, a returning user goes straight to MainActivity here,
            // skipping BlankActivity.
            val intent = Intent(this, if (isSelected) MainActivity::class.java else SelectLanguageActivity::class.java)
            startActivity(intent)
        }, 2000)
    }

    private fun initAd() {
        // The completion listener is empty, and the app-open load starts without waiting for
        // initialization.
        MobileAds.initialize(this) { }
        initAppOpenAds()
    }

    private fun initAppOpenAds() {
        loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // On load failure the spinner goes away and the start button appears, leaving
                // navigation to the user.
                binding.progressRl.visibility = View.GONE
                binding.btnStart.visibility = View.VISIBLE
                loadCallback = null
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                binding.progressRl.visibility = View.GONE
                // Both views are hidden while the ad covers the screen.
                binding.btnStart.visibility = View.GONE
                super.onAdLoaded(ad)

                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        binding.progressRl.visibility = View.GONE
                        binding.btnStart.visibility = View.VISIBLE
                        loadCallback = null
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // Dismissal routes like the start button, except a returning user opens
                        // MainActivity directly.
                        if (!isSelected) {
                            val intent = Intent(this@WelcomeActivity, SelectLanguageActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            // The splash stays on the stack, so back from the main screen finds
                            // the start button.
                            binding.btnStart.visibility = View.VISIBLE
                            val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
                ad.show(this@WelcomeActivity)
            }
        }

        val request: AdRequest = AdRequest.Builder().build()

        AppOpenAd.load(
            this, getString(R.string.appOpenId_splash), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    private fun initConfigResult() {
        firebaseRemoteConfig!!.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Example: splashAppOpenId false and interstitialId true preloads an
                    // interstitial, then shows the button after 5000 ms without navigating.
                    splashAppOpenId = firebaseRemoteConfig!!.getBoolean("splashAppOpenId")
                    Log.d("initConfigResult", "initConfigResult: $splashAppOpenId")
                    interstitialId = firebaseRemoteConfig!!.getBoolean("interstitialId")
                    if (interstitialId){
                        val adManagerNormal = InterstitialAdManagerNormal.instance(this)
                        adManagerNormal?.loadInterstitial()
                    }
                    if (splashAppOpenId) {
                        initAd()
                    }
                    else{
                        Handler(Looper.myLooper()!!).postDelayed({
                            binding.progressRl.visibility = View.GONE
                            binding.btnStart.visibility = View.VISIBLE
                        }, 5000)
                    }
                }

                else{
                    // If the config fetch fails, MainActivity (on first run the language screen)
                    // opens after 2000 ms, and the start button waits here for back.
                    startMainActivity()
                }

            }
    }
}
