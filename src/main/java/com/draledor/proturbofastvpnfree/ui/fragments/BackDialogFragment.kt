/*
 * Shows an exit-confirmation dialog: Yes closes it and forwards to the hosting activity's
 * ExitListener, while No only closes it, and both set Constant.isClicked. While the view is built,
 * remote config is set up and then fetched. When the fetch succeeds and "nativeId" is true, a
 * native ad with a shimmer placeholder is loaded into the dialog's ad area. The host must
 * implement ExitListener, because onAttach, which runs before onCreateView, casts the context to
 * it.
 */
package com.draledor.proturbofastvpnfree.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.romainpiel.shimmer.Shimmer
import com.draledor.proturbofastvpnfree.R
import com.draledor.proturbofastvpnfree.ad.GoogleAds
import com.draledor.proturbofastvpnfree.databinding.FragmentBackBinding
import com.draledor.proturbofastvpnfree.listener.ExitListener
import com.draledor.proturbofastvpnfree.utils.CheckNetwork
import com.draledor.proturbofastvpnfree.utils.Constant

class BackDialogFragment :DialogFragment() {

    private lateinit var binding: FragmentBackBinding
    private lateinit var listener: ExitListener
    /**
     * Stays false until a successful fetch reads the flag.
     */
    private  var nativeId = false
    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBackBinding.inflate(layoutInflater)

        binding.btnNo.setOnClickListener {
            dismiss()
            Constant.isClicked=true
        }

        binding.btnYes.setOnClickListener {
            dismiss()
            listener.onExitYesClick()
            Constant.isClicked=true
        }

         isCancelable =true

        // Must run before initConfigResult, which uses the lateinit firebaseRemoteConfig assigned
        // here; reversing them throws UninitializedPropertyAccessException.
        initRemoteConfig()
        initConfigResult()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host does not implement ExitListener.
        listener =  context as ExitListener
    }



    private fun loadAd() {
        val ads = GoogleAds(requireActivity())

        // When offline, no request is made and the shimmer is never made visible.
        if (CheckNetwork.isNetworkAvailable(requireContext())) {
            binding.ad.apply {
                shimmerTextViewRec.visibility =View.VISIBLE
                var shimmer = Shimmer()
                shimmer.start(shimmerTextViewRec)
            ads.loadNativeAdAdMobLow(nativeContainer, R.layout.ad_unified_exit, shimmerTextViewRec)
            }
        }
    }

    // The native ad is only shown when the remote "nativeId" flag is enabled
    private fun initConfigResult() {
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    nativeId =firebaseRemoteConfig.getBoolean("nativeId")

                    // The dialog may have been dismissed before the fetch completed.
                    if (nativeId && isAdded){
                        loadAd()
                    }
                }
            }
    }

    private fun initRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Values from ad_config answer getBoolean("nativeId") until fetched values are activated;
        // neither async call is awaited before the fetch.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.ad_config)
    }
}
