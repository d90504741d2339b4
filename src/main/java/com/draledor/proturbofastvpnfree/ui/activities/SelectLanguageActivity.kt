/*
 * Lets the user pick an app language, previews this screen's texts in that language, then records
 * the choice and moves on. The pick is made in SelectLanguageDialog, which reports back through
 * onLanguageSelected. That callback updates selectedCode and languageName, and startNext later
 * applies and stores them. The start button and the back gesture both call startNext. Each resume
 * fetches remote config, and two boolean flags from it decide whether a native ad is loaded behind
 * a shimmer placeholder and whether an interstitial is preloaded.
 */
package com.draledor.proturbofastvpnfree.ui.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.romainpiel.shimmer.Shimmer
import com.draledor.proturbofastvpnfree.R
import com.draledor.proturbofastvpnfree.ad.GoogleAds
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManagerNormal
import com.draledor.proturbofastvpnfree.databinding.ActivitySelectLanguageBinding
import com.draledor.proturbofastvpnfree.listener.SelectLanguageListener
import com.draledor.proturbofastvpnfree.model.Language
import com.draledor.proturbofastvpnfree.ui.fragments.SelectLanguageDialog
import com.draledor.proturbofastvpnfree.utils.Constant
import com.draledor.proturbofastvpnfree.utils.LocaleHelper

class SelectLanguageActivity : BaseActivity(), SelectLanguageListener {
    private lateinit var binding: ActivitySelectLanguageBinding
    /**
     * Stays "en"/"English" until the dialog reports a pick, so leaving without opening the dialog
     * applies and stores English.
     */
    private var selectedCode: String = "en"
    private var languageName: String = "English"
    /**
     * Private preferences file named after the package, written only in startNext alongside the
     * separate prefs helper object used there.
     */
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This enabled callback takes back presses, so back runs startNext instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(mBackPressedCallback)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        binding.selectedLanguageTv.setOnClickListener {
            showDialog()
        }
        binding.startBtn.setOnClickListener {
            startNext()
        }
    }


    /**
     * The dialog returns nothing here; the chosen Language arrives later through
     * onLanguageSelected.
     */
    private fun showDialog() {
        val dialog = SelectLanguageDialog()
        val ft = supportFragmentManager.beginTransaction()
        dialog.show(ft, "dialog")
    }

    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startNext()
            }
        }


    override fun onLanguageSelected(language: Language) {
        selectedCode = language.langCode

        binding.selectedLanguageTv.text = language.languageName

        // Load the texts in the chosen language for the preview
        val modifiedContext = LocaleHelper.setLocale(this, selectedCode)
        // The already inflated views keep their old text, so each string is read from the returned
        // context's resources and set by hand.
        val resources = modifiedContext.resources

        binding.welcomeTv.text = resources.getString(R.string.welcome_to)
        binding.appNameTv.text = resources.getString(R.string.app_name)
        binding.headerTxt.text = resources.getString(R.string.select_language)
        binding.desTxt.text =
            resources.getString(R.string.you_can_change_language_anytime_later_in_settings)
        binding.startBtn.text = resources.getString(R.string.let_s_start)

        binding.selectedLanguageTv.hint = resources.getString(R.string.select_language)

        // Saved under "languageName" by startNext; selectedCode above is what gets applied as the
        // locale.
        languageName = language.languageName
    }

    /**
     * Sets the flag in the prefs helper first, applies the locale, opens BlankActivity, then
     * writes the same flag and the name to the private file; this activity is not finished, so it
     * stays on the back stack.
     */
    private fun startNext() {
        com.draledor.proturbofastvpnfree.prefs.SharedPreferences.init(this)
        com.draledor.proturbofastvpnfree.prefs.SharedPreferences.setBooleanValue("isSelected", true)

        // Chooses between the two LocaleHelper variants by the Constant check; any returned
        // context is discarded here.
        if (Constant.isNougatPlus()) {
            LocaleHelper.setLocale(this, selectedCode);
        } else {
            LocaleHelper.setLocaleBelow10(this, selectedCode);
        }

        // The "activity" extra is 2 from here, while WelcomeActivity passes 1 for a returning
        // user.
        startActivity(Intent(this, BlankActivity::class.java).putExtra("activity", 2))


        // Two separate edits, each applied asynchronously.
        sharedPreferences.edit().putBoolean("isSelected", true).apply()
        sharedPreferences.edit().putString("languageName", languageName).apply()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from BlankActivity fetches config and requests ads
        // again.
        initRemoteConfig()
        initConfigResult()


    }

    /**
     * If the fetch fails, neither flag is read and no ad is requested. Example: nativeId true and
     * interstitialId false shows the shimmer and requests a native ad, but no interstitial.
     */
    private fun initConfigResult() {
        firebaseRemoteConfig!!.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    nativeId = firebaseRemoteConfig!!.getBoolean("nativeId")
                    interstitialId = firebaseRemoteConfig!!.getBoolean("interstitialId")
                    if (nativeId) {
                        binding.google.shimmerTextViewRec.visibility = View.VISIBLE
                        val shimmer = Shimmer()
                        shimmer.start(binding.google.shimmerTextViewRec)

                        val googleAds = GoogleAds(this)

                        googleAds.loadNativeAdAdMobLow(
                            binding.google.nativeContainer,
                            R.layout.ad_unified_medium,
                            binding.google.shimmerTextViewRec
                        )
                    }
                    if (interstitialId){
                        val adManagerNormal = InterstitialAdManagerNormal.instance(this)
                        // instance can return null, and the safe call then skips loading.
                        adManagerNormal?.loadInterstitial()
                    }
                }
            }
    }
}
