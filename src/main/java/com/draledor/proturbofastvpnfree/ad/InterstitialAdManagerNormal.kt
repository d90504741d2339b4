/*
 * Loads and shows a single interstitial ad from the interstitialId ad unit, and is the fallback
 * InterstitialAdManager calls when it holds no ad. One shared instance, built on the application
 * context, keeps at most one ad, and loadInterstitial requests a new one only when none is held.
 * showInterstitial makes the caller's loading layout visible and shows the ad 300 ms later on the
 * main looper. The AdCallback from setCallbackListener gets onAdClosed(true) after a shown ad is
 * dismissed or fails to show, and onAdClosed(false) at once when no ad is held, so the caller can
 * go on in both cases.
 */
package com.draledor.proturbofastvpnfree.ad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.draledor.proturbofastvpnfree.R
import kotlin.jvm.JvmStatic

class InterstitialAdManagerNormal private constructor(context: Context) {
    /**
     * Null while no ad is ready; cleared as soon as an ad is shown, so each ad is shown at most
     * once.
     */
    var mInterstitialAd: InterstitialAd? = null
    private val context: Context
    private var adCallback: AdCallback? = null
    private var mLoadingAdLay: LinearLayout? = null;
    fun setCallbackListener(callback: AdCallback) {
        adCallback = callback
    }
    companion object{
        private var instance: InterstitialAdManagerNormal? = null

        @JvmStatic
        fun instance(context: Context): InterstitialAdManagerNormal? {
            // Only the first call creates the instance; its application context is kept and used
            // for all later loads.
            if (instance == null) {
                instance = InterstitialAdManagerNormal(context.applicationContext)
            }
            return instance
        }
    }

    init {
        this.context = context
    }


    private fun initInterstitial(context: Context) {
        val adUnitId = context.resources.getString(R.string.interstitialId)
        // An empty unit id leaves nothing to load, so showInterstitial reports onAdClosed(false)
        // on every call.
        if (adUnitId.isEmpty()){
            mInterstitialAd = null
            return
        }
        Log.d("TAG", "loadInterstitial: 1111")
        // Keeps a second load from replacing an ad that is ready but not yet shown.
        if (mInterstitialAd != null) {
            return
        }
        Log.d("TAG", "loadInterstitial: mInterstitialAd")

        val adRequest: AdRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context, adUnitId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.d("TAG", "loadInterstitial: " + mInterstitialAd)

                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                mInterstitialAd = null
                                adCallback!!.onAdClosed(true)
                                AppOpenManager.setInterstitial(false)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAd = null
                                adCallback!!.onAdClosed(true)
                                AppOpenManager.setInterstitial(false)
                            }

                            override fun onAdShowedFullScreenContent() {
                                AppOpenManager.setInterstitial(true)
                                mInterstitialAd = null
                                // Runs on the looper of the thread delivering this callback and
                                // hides the layout 300 ms after the ad is reported shown.
                                Handler(Looper.myLooper()!!).postDelayed(
                                    Runnable { mLoadingAdLay!!.visibility = View.GONE }, 300
                                )
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    fun loadInterstitial() {
        Log.d("TAG", "loadInterstitial:startEnter ")

        if (mInterstitialAd == null) {
            initInterstitial(context)
            Log.d("TAG", "loadInterstitial:CallLoadAd ")
        }
    }

    fun showInterstitial(activity: Activity?, loadingAdLay: LinearLayout) {
        mLoadingAdLay = loadingAdLay


        if (mInterstitialAd != null) {
            if (loadingAdLay != null) {
                loadingAdLay.visibility = View.VISIBLE
            }
            showLoadingAdLay(activity)
        } else {
            // No ad is held: false tells the caller nothing was shown, so it can continue without
            // waiting.
            adCallback!!.onAdClosed(false)
        }
    }

    private fun showLoadingAdLay(activity: Activity?) {
        try {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (activity != null) {
                    try {
                        // The ad is read when the runnable runs, 300 ms after posting, not when
                        // showInterstitial checked it.
                        mInterstitialAd!!.show(activity)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }, 300)
        } catch (ignored: Exception) {
            ignored.message
        }
    }
}
