/*
 * Robolectric tests that run the app's ad code inside real activities. They cover banner and
 * native loads that must end on the low unit after a failed first request, an interstitial's
 * show-and-close cycle, app-open ads held back while an interstitial or the splash is up, and
 * consent gathering.
 */
package com.draledor.proturbofastvpnfree

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.draledor.proturbofastvpnfree.Activity.SplashActivity
import com.draledor.proturbofastvpnfree.ad.AdCallback
import com.draledor.proturbofastvpnfree.ad.AppOpenManager
import com.draledor.proturbofastvpnfree.ad.GoogleAds
import com.draledor.proturbofastvpnfree.ad.GoogleMobileAdsConsentManager
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManager
import com.draledor.proturbofastvpnfree.ui.activities.ChangeLanguageActivity
import com.draledor.proturbofastvpnfree.ui.activities.MainActivity
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.romainpiel.shimmer.ShimmerTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * The interstitial flag is static, so it is cleared after each test to stop one test from
     * leaking it into the next.
     */
    @After
    fun reset() = AppOpenManager.setInterstitial(false)

    /**
     * The -1 by -1 params are MATCH_PARENT in both directions. The column is added over the
     * activity's content so the test views are attached and laid out.
     */
    private fun screen(host: AppHost): Pair<Activity, LinearLayout> {
        val activity = host.start(Intent(host.app, ChangeLanguageActivity::class.java))
        host.run(1_000)
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.addContentView(column, LinearLayout.LayoutParams(-1, -1))
        return activity to column
    }

    @Test
    fun adaptiveBannerFallsBackToTheLowUnitWhenTheHighOneFails() {
        val host = AppHost()
        val (activity, column) = screen(host)
        val container = FrameLayout(activity).also { column.addView(it) }
        val shimmer = ShimmerTextView(activity).also { column.addView(it) }
        // The first load is made to fail, so the container is expected to hold two AdViews: the
        // failed one at index 0 and the bannerId unit at index 1.
        AdStandIn.failNextLoad()
        GoogleAds(activity).loadAdaptive(container, shimmer)
        host.run(500)
        assertEquals(2, container.childCount)
        val low = container.getChildAt(1) as AdView
        assertEquals(activity.getString(R.string.bannerId), low.adUnitId)
        assertEquals(View.VISIBLE, low.visibility)
        assertEquals(View.GONE, shimmer.visibility)
    }

    @Test
    fun nativeAdFallsBackToTheLowRequestAndFillsItsLayout() {
        val host = AppHost()
        val (activity, column) = screen(host)
        // The frame starts as GONE, so seeing VISIBLE afterward proves the loaded ad was revealed.
        val frame = FrameLayout(activity).apply { visibility = View.GONE }.also { column.addView(it) }
        val shimmer = ShimmerTextView(activity).also { column.addView(it) }
        AdStandIn.failNextLoad()
        GoogleAds(activity).loadNativeAdAdMob(frame, R.layout.ad_unified_exit, shimmer)
        host.run(200)
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals(View.GONE, shimmer.visibility)
        val adView = frame.getChildAt(0) as NativeAdView
        assertEquals("Placeholder ad", (adView.headlineView as TextView).text)
        assertEquals("Ad body text", (adView.bodyView as TextView).text)
        // The rating view is expected to be INVISIBLE, keeping its space, while the icon is GONE.
        assertEquals(View.INVISIBLE, adView.starRatingView!!.visibility)
        assertEquals(View.GONE, adView.iconView!!.visibility)
    }

    @Test
    fun highInterstitialShowsThenReportsClosedAndClearsTheFlag() {
        val host = AppHost()
        val (activity, column) = screen(host)
        val manager = InterstitialAdManager.instance(activity)!!
        var closed: Boolean? = null
        manager.setCallbackListener(object : AdCallback {
            override fun onAdClosed(isShown: Boolean) {
                closed = isShown
            }
        })
        // Cleared first, so the assertNotNull below proves loadInterstitial produced an ad and did
        // not reuse an earlier one.
        manager.mInterstitialAd = null
        manager.loadInterstitial()
        host.run(50)
        assertNotNull(manager.mInterstitialAd)
        val overlay = LinearLayout(activity).apply { visibility = View.GONE }.also { column.addView(it) }
        manager.showInterstitial(activity, overlay)
        // The overlay shows while the ad is up and hides again after the close callback, which
        // reports true because an ad was shown.
        assertEquals(View.VISIBLE, overlay.visibility)
        host.run(1_000)
        assertEquals(true, closed)
        assertEquals(View.GONE, overlay.visibility)
        assertFalse(AppOpenManager.isInterstitialShowing)
    }

    private fun appOpenManager(app: Application): AppOpenManager {
        // Finds the manager in Application's private list of lifecycle callbacks, so this depends
        // on it being registered there. single() fails the test if there are none or more than
        // one.
        val field = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        return (field.get(app) as List<*>).filterIsInstance<AppOpenManager>().single()
    }

    /**
     * Advances the main looper's clock, running any tasks posted within that time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun appOpenAdLoadsOnForegroundAndShowsOnTheNextOneUnlessAnInterstitialOrSplashIsUp() {
        val host = AppHost()
        val manager = appOpenManager(host.app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
        val first = manager.appOpenAd
        assertNotNull(first)

        // Stopping and restarting sends the app to the background and back, which is when an
        // app-open ad is shown.
        fun backAndForth() {
            main.pause().stop()
            idle(1_000)
            main.restart().resume()
            idle(100)
        }
        AppOpenManager.setInterstitial(true)
        backAndForth()
        // The same instance means the ad was neither shown nor replaced.
        assertSame(first, manager.appOpenAd)

        AppOpenManager.setInterstitial(false)
        val activityManager = host.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A task whose base activity is SplashActivity marks the splash as up, which must also
        // block the ad.
        shadowOf(activityManager).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            baseActivity = ComponentName(host.app, SplashActivity::class.java)
        }))
        backAndForth()
        assertSame(first, manager.appOpenAd)

        shadowOf(activityManager).setTasks(emptyList())
        backAndForth()
        // With neither blocker set, the ad is shown and dismissed, and a new one loads, so the
        // reference changes and isShowingAd returns to false.
        assertNotSame(first, manager.appOpenAd)
        assertNotNull(manager.appOpenAd)
        assertFalse(AppOpenManager.isShowingAd)
    }

    @Test
    fun consentManagerGathersConsentAndAllowsAds() {
        val host = AppHost()
        val activity = host.start(Intent(host.app, ChangeLanguageActivity::class.java))
        val consent = GoogleMobileAdsConsentManager.getInstance(activity)
        var done = false
        // The callback must receive a null error; done proves it ran within the 100 ms.
        consent.gatherConsent(activity) { error ->
            assertEquals(null, error)
            done = true
        }
        host.run(100)
        assertTrue(done)
        assertTrue(consent.canRequestAds)
        assertFalse(consent.isPrivacyOptionsRequired)
    }
}
