/*
 * Loads and shows a single interstitial ad from the interstitialIdHigh ad unit, with one shared
 * instance built on the application context. loadInterstitial starts a load only while no ad is
 * held, and the load callback stores the ad and attaches full-screen callbacks that clear it
 * again. showInterstitial makes the caller's loading layout visible and shows the held ad 300 ms
 * later on the main looper, or passes the same call to InterstitialAdManagerNormal when no ad is
 * held. Since the reference is cleared once the ad is shown, each loaded ad is shown at most once
 * and loadInterstitial must run again before the next show.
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

class InterstitialAdManager private constructor(context: Context){
    /**
     * Null whenever no ad is ready: set only in onAdLoaded, and reset on an empty unit id, a load
     * failure, a show, a dismissal or a show failure.
     */
    var mInterstitialAd: InterstitialAd? = null
    private var adCallback: AdCallback? = null
    private val context: Context

    fun setCallbackListener(callback: AdCallback) {
        adCallback = callback
    }

    /**
     * The layout from the latest showInterstitial call, hidden 300 ms after the ad appears.
     */
    private var mLoadingAdLay: LinearLayout? = null;

    companion object{
        private var instance: InterstitialAdManager? = null

        @JvmStatic
        fun instance(context: Context): InterstitialAdManager? {
            // Created on the first call only; later calls return the same object and their context
            // is not used.
            if (instance == null) {
                instance = InterstitialAdManager(context.applicationContext)
            }
            return instance
        }
    }

    init {
        this.context = context
    }


    private fun initInterstitial(context: Context){

        val adUnitId=context.resources.getString(R.string.interstitialIdHigh)
        // With an empty unit id nothing is loaded, so every showInterstitial call falls through to
        // InterstitialAdManagerNormal.
        if (adUnitId.isEmpty()){
            mInterstitialAd=null
            return
        }
        Log.d("TAG", "loadInterstitial: 1111" )
        if (mInterstitialAd != null) {
            return
        }
        Log.d("TAG", "loadInterstitial: mInterstitialAd" )

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context, adUnitId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd =interstitialAd
                    Log.d("TAG", "loadInterstitial: " + mInterstitialAd)

                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // A closed ad or one that failed to show reports true to the callback
                            // and clears the flag set on AppOpenManager when the ad appeared.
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
                                // Clearing the reference here, not on dismissal, lets
                                // loadInterstitial fetch the next ad while this one is still on
                                // screen.
                                mInterstitialAd = null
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

    fun showInterstitial(activity: Activity?,loadingAdLay: LinearLayout){
        mLoadingAdLay=loadingAdLay

        if (mInterstitialAd != null) {
            if (loadingAdLay != null) {
                loadingAdLay.visibility = View.VISIBLE
            }
            // The layout is made visible first so it covers the 300 ms wait before the ad itself
            // appears.
            showLoadingAdLay(activity)
        } else {
            // No high-priority ad loaded, fall back to the normal ad unit
            InterstitialAdManagerNormal.instance(context)!!.showInterstitial(activity,loadingAdLay)
        }
    }

    private fun showLoadingAdLay(activity: Activity?) {

        try {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (activity != null) {
                    try {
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
