/*
 * Loads Google Mobile Ads native and banner ads into containers supplied by the caller, and hides
 * a shimmer placeholder once a request settles. Native ads go through loadNativeAdAdMob: an
 * AdLoader inflates the given layout as a NativeAdView, populateNativeAdView binds the assets, and
 * the result replaces the container's children; one failure retries through loadNativeAdAdMobLow.
 * Adaptive banners start in loadAdaptive, which adds an AdView and waits for the first layout pass
 * before the private loadBanner sizes and requests it; on failure, loadAdaptiveLow and
 * loadBannerLow repeat this with the bannerId unit. Fields keep the live ads so that a newer
 * native ad can destroy the older one and listeners can reach their view, and the one-shot layout
 * flags are never reset.
 */
package com.draledor.proturbofastvpnfree.ad

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.romainpiel.shimmer.ShimmerTextView
import com.draledor.proturbofastvpnfree.R

class GoogleAds(private var context: Activity) {

    /**
     * Native ad shown by the primary loader; kept so the next one delivered can destroy it before
     * replacing it.
     */
    private var nativeAdAdMob: NativeAd? = null
    /**
     * Counterpart of nativeAdAdMob for the fallback loader, tracked separately so neither loader
     * destroys the other's ad.
     */
    private var nativeAdAdMobLow: NativeAd? = null
    /**
     * The caller-owned AdView passed to the public loadBanner.
     */
    private var adViewBanner: AdView? = null
    /**
     * AdView created by loadAdaptive and configured by the private loadBanner; nulled when its
     * request fails.
     */
    private var adViewAdMobs: AdView? = null
    private var adViewAdMobsLow: AdView? = null
    private var facebookAdView: LinearLayout? = null
    /**
     * Set on the first global layout of the primary adaptive container, so later layout passes do
     * not request again.
     */
    private var initialLayoutComplete = false
    private var initialLayoutCompleteLow = false


    /**
     * Binds each asset view by id, so the inflated layout must contain all seven ids with the
     * matching widget types, or the casts below throw.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd, adView: NativeAdView
    ) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)

        adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_XY);
        // Both non-null assertions throw if the layout lacks R.id.ad_media or the ad has no media
        // content.
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!);
        // The headline is a required asset, so it is always filled.
        (adView.headlineView as TextView).text = nativeAd.headline
        // Optional text assets become INVISIBLE and keep their space, while a missing icon becomes
        // GONE and collapses.
        if (nativeAd.body == null) {
            adView.bodyView?.setVisibility(View.INVISIBLE)
        } else {
            adView.bodyView?.setVisibility(View.VISIBLE)
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.setVisibility(View.INVISIBLE)
        } else {
            adView.callToActionView?.setVisibility(View.VISIBLE)
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.setVisibility(View.GONE)
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.setVisibility(View.VISIBLE)
        }

        if (nativeAd.store == null) {
            adView.storeView?.setVisibility(View.INVISIBLE)
        } else {
            adView.storeView?.setVisibility(View.VISIBLE)
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.setVisibility(View.INVISIBLE)
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.setVisibility(View.VISIBLE)
        }

        // Assigned after every asset view is set, so the ad is registered with a fully bound view.
        adView.nativeAd = nativeAd


        val videoController = nativeAd.mediaContent!!.videoController

        // Only ads with video get a lifecycle callback object, and it overrides nothing.
        if (videoController.hasVideoContent()) {
            videoController.videoLifecycleCallbacks =
                object : VideoController.VideoLifecycleCallbacks() {}
        }
    }

    /**
     * The layout must inflate to a NativeAdView root, otherwise the cast in the callback throws;
     * the shimmer stays visible until a load succeeds or the fallback finishes.
     */
    fun loadNativeAdAdMob(
        frameLayout: FrameLayout, layout: Int, shimmerTextView: ShimmerTextView
    ) {
        val builder = AdLoader.Builder(context, context.resources.getString(R.string.nativeId))
        builder.forNativeAd { nativeAd ->
            if (context.isDestroyed || context.isFinishing || context.isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            if (nativeAdAdMob != null) {
                nativeAdAdMob?.destroy()
            }
            nativeAdAdMob = nativeAd
            val adView = context.layoutInflater.inflate(layout, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            // Clearing the container first keeps exactly one ad view in it when a newer ad
            // arrives.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }
        // Default video options; the builder sets nothing beyond them.
        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Fall back to the low-priority native ad request
                loadNativeAdAdMobLow(frameLayout, layout, shimmerTextView)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The container is made visible here, in the listener, rather than in the native
                // callback.
                frameLayout.visibility = View.VISIBLE
                shimmerTextView.visibility = View.GONE
            }
        }).build()

        val adRequest = AdRequest.Builder().build()

        adLoader.loadAd(adRequest)
    }


    /**
     * Last step of the native chain: on failure it only hides the shimmer and leaves the container
     * as it was.
     */
    fun loadNativeAdAdMobLow(
        frameLayout: FrameLayout, layout: Int, shimmerTextView: ShimmerTextView
    ) {
        val builder = AdLoader.Builder(context, context.resources.getString(R.string.nativeId))
        builder.forNativeAd { nativeAd ->
            if (context.isDestroyed || context.isFinishing || context.isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            if (nativeAdAdMobLow != null) {
                nativeAdAdMobLow?.destroy()
            }
            nativeAdAdMobLow = nativeAd
            val adView = context.layoutInflater.inflate(layout, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }
        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                shimmerTextView.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                frameLayout.visibility = View.VISIBLE
                shimmerTextView.visibility = View.GONE
            }
        }).build()

        val adRequest = AdRequest.Builder().build()

        adLoader.loadAd(adRequest)
    }

    /**
     * Sets neither ad unit nor size, so the given AdView must already carry both before loadAd
     * runs.
     */
    fun loadBanner(adView: AdView, shimmerTextView: ShimmerTextView) {
        adViewBanner = adView
        val adRequest = AdRequest.Builder().build()
        adViewBanner?.loadAd(adRequest)
        adViewBanner?.adListener = object : AdListener() {

            override fun onAdLoaded() {
                adViewBanner?.setVisibility(View.VISIBLE)
                shimmerTextView.visibility = View.GONE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                shimmerTextView.visibility = View.GONE
            }

            override fun onAdOpened() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }
        }

    }

    /**
     * Works on the AdView that loadAdaptive created; every call is a safe call, so nothing happens
     * if that field is null.
     */
    private fun loadBanner(adaptiveContainer: FrameLayout, shimmerText: ShimmerTextView) {
        adViewAdMobs?.setAdUnitId(context.resources.getString(R.string.bannerIdHigh))
        // API 30 (R) and later measure through WindowMetrics; older versions use the display
        // metrics in adSizeBelow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            adViewAdMobs?.setAdSize(adSize(adaptiveContainer))
        } else {
            adViewAdMobs?.setAdSize(adSizeBelow())
        }
        val adRequest = AdRequest.Builder().build()
        adViewAdMobs?.loadAd(adRequest)

        adViewAdMobs?.adListener = object : AdListener() {

            override fun onAdLoaded() {
                adViewAdMobs?.setVisibility(View.VISIBLE)
                shimmerText.visibility = View.GONE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Fall back to the low-priority banner unit
                adViewAdMobs = null
                loadAdaptiveLow(adaptiveContainer, shimmerText)
            }

            override fun onAdOpened() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }
        }

    }

    /**
     * Same steps as the private loadBanner, but with the bannerId unit; as the end of the banner
     * chain, a failure just hides the shimmer.
     */
    private fun loadBannerLow(adaptiveContainer: FrameLayout, shimmerText: ShimmerTextView) {
        adViewAdMobsLow?.setAdUnitId(context.resources.getString(R.string.bannerId))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            adViewAdMobsLow?.setAdSize(adSize(adaptiveContainer))
        } else {
            adViewAdMobsLow?.setAdSize(adSizeBelow())
        }
        val adRequest = AdRequest.Builder().build()
        adViewAdMobsLow?.loadAd(adRequest)
        adViewAdMobsLow?.adListener = object : AdListener() {

            override fun onAdLoaded() {
                adViewAdMobsLow?.setVisibility(View.VISIBLE)
                shimmerText.visibility = View.GONE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                adViewAdMobsLow = null
                shimmerText.visibility = View.GONE
            }

            override fun onAdOpened() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }
        }

    }


    /**
     * Prefers the container's measured width and falls back to the window width while the
     * container still reads 0. With 1080 px at density 2.75 this gives 1080 / 2.75 = 392.7,
     * truncated to 392 dp.
     */
    private fun adSize(adaptiveContainer: FrameLayout): AdSize {
        val windowMetrics = context.windowManager.getCurrentWindowMetrics()
        val bounds = windowMetrics.getBounds()
        var adWidthPixels = adaptiveContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = bounds.width().toFloat()
        }
        val density = context.resources.getDisplayMetrics().density
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Always uses the full display width. For example, 720 px at density 2.0 gives an adaptive
     * banner 360 dp wide.
     */
    private fun adSizeBelow(): AdSize {

        val display = context.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = outMetrics.widthPixels.toFloat()

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }


    /**
     * The AdView is added at once, but the request waits for layout so that adSize can read a real
     * container width.
     */
    fun loadAdaptive(adaptiveContainer: FrameLayout, shimmerTextView: ShimmerTextView) {
        adViewAdMobs = AdView(context)
        adaptiveContainer.addView(adViewAdMobs)
        // Load only once, after the container has been laid out and has a width
        adaptiveContainer.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner(adaptiveContainer, shimmerTextView)
            }
        }
    }

    /**
     * Uses its own flag, so it still loads after the primary path has already set
     * initialLayoutComplete.
     */
    fun loadAdaptiveLow(adaptiveContainer: FrameLayout, shimmerTextView: ShimmerTextView) {
        adViewAdMobsLow = AdView(context)
        adaptiveContainer.addView(adViewAdMobsLow)
        adaptiveContainer.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutCompleteLow) {
                initialLayoutCompleteLow = true
                loadBannerLow(adaptiveContainer, shimmerTextView)
            }
        }
    }


}
