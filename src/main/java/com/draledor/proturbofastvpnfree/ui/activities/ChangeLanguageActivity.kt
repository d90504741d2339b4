/*
 * Shows a searchable list of languages, filled from a view model, and applies the one the user
 * picks. onCreate inflates the layout, builds the adapter, then observes the view model, and reads
 * the stored language code from private preferences. Text typed in the search box drives the
 * adapter's filter, while picking a language switches the locale and opens BlankActivity. A banner
 * loads on create, and on each resume remote config flags decide whether to load the banner again
 * and preload an interstitial.
 */
package com.draledor.proturbofastvpnfree.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.romainpiel.shimmer.Shimmer
import com.draledor.proturbofastvpnfree.R
import com.draledor.proturbofastvpnfree.ad.GoogleAds
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManagerNormal
import com.draledor.proturbofastvpnfree.adapter.SelectLanguageAdapter
import com.draledor.proturbofastvpnfree.databinding.ActivityChangeLanguageBinding
import com.draledor.proturbofastvpnfree.listener.SelectLanguageListener
import com.draledor.proturbofastvpnfree.model.Language
import com.draledor.proturbofastvpnfree.model.LanguageViewModel
import com.draledor.proturbofastvpnfree.utils.CheckNetwork
import com.draledor.proturbofastvpnfree.utils.Constant
import com.draledor.proturbofastvpnfree.utils.LocaleHelper

@Suppress("DEPRECATION")
class ChangeLanguageActivity : BaseActivity(), SelectLanguageListener {

    private lateinit var binding: ActivityChangeLanguageBinding

    private lateinit var adapter: SelectLanguageAdapter

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Stays "en" until onCreate reads the stored value; onLanguageSelected passes it to
     * LocaleHelper.clearPrevious.
     */
    private var selectedLanguage: String = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)


        // setAdapter must come before initViewModel, because the observer calls adapter.setData
        // and an unset lateinit adapter would throw.
        setAdapter()
        initViewModel()

        loadAd()

        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)

        // Falls back to "en" when SELECTED_LANGUAGE has never been stored.
        selectedLanguage = sharedPreferences.getString("SELECTED_LANGUAGE", "en").toString()

        binding.searchBarEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                adapter.filter.filter(s)
                binding.clearTextIv.setImageResource(R.drawable.baseline_clear)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter's filter reruns on every change, so typing "fr" filters for "f" and
                // then for "fr".
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    binding.clearTextIv.visibility = View.VISIBLE
                } else {
                    binding.clearTextIv.visibility = View.VISIBLE
                }
            }


        })

        // Clearing the text fires the watcher again, so the filter reruns with an empty query, and
        // the icon returns to the search drawable.
        binding.clearTextIv.setOnClickListener {
            binding.searchBarEt.text?.clear()
            binding.clearTextIv.setImageResource(R.drawable.baseline_search)
        }

    }

    private fun initViewModel() {
        val model = ViewModelProvider(this).get(LanguageViewModel::class.java)
        // An empty list is ignored, so the adapter keeps whatever data it already holds.
        model.json.observe(this) {
            if (it!!.isNotEmpty()) {
                adapter.setData(it)
            }
        }
        // Starts the load whose result the observer above passes to the adapter.
        model.setJson()
    }

    private fun setAdapter() {
        adapter = SelectLanguageAdapter(this, this)
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
    }


    override fun onLanguageSelected(language: Language) {
        // Clears the previous language before applying the new code; Constant.isNougatPlus chooses
        // setLocale or setLocaleBelow10.
        LocaleHelper.clearPrevious(this, selectedLanguage)
        if (Constant.isNougatPlus()) {
            LocaleHelper.setLocale(this, language.langCode)
        } else
            LocaleHelper.setLocaleBelow10(this, language.langCode)
        // Opens BlankActivity with the extra "activity" set to 2, then saves the chosen language's
        // display name under "languageName".
        startActivity(Intent(this, BlankActivity::class.java).putExtra("activity", 2))

        sharedPreferences.edit().putString("languageName", language.languageName).apply()
    }

    /**
     * Works only with a network: shows and animates the shimmer placeholder, then hands it and the
     * adaptive container to GoogleAds.loadAdaptive.
     */
    private fun loadAd() {
        val googleAds = GoogleAds(this)
        if (CheckNetwork.isNetworkAvailable(this)) {
            val shimmer = Shimmer()
            binding.google.shimmerTextViewSmart.visibility = View.VISIBLE
            shimmer.start(binding.google.shimmerTextViewSmart)
            googleAds.loadAdaptive(
                binding.google.adaptiveContainer, binding.google.shimmerTextViewSmart
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the config fetch and the ad loads below repeat each time the
        // screen comes back.
        initRemoteConfig()
        initConfigResult()
    }

    private fun initConfigResult() {
        // Flags are read only after a successful fetch; a true nativeId loads the banner again,
        // and a true interstitialId preloads an interstitial unless the manager instance is null.
        firebaseRemoteConfig!!.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                nativeId = firebaseRemoteConfig!!.getBoolean("nativeId")
                interstitialId = firebaseRemoteConfig!!.getBoolean("interstitialId")
                if (nativeId) loadAd()
                if (interstitialId) {
                    val adManager = InterstitialAdManagerNormal.instance(this)
                    adManager?.loadInterstitial()
                }
            }
        }
    }


}
