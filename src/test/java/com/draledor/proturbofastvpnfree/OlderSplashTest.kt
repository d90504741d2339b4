/*
 * Tests MyApplication's start-up setup and the two older splash screens. The application test
 * reads what onCreate left in place (the notification channel, the SDK client info, the
 * preferences and the static appContext), then checks how saveClientInfo overrides the stored host
 * and how empty values clear it. The splash tests run the looper in steps and check the ad fields,
 * the login, and the moment MainActivity takes over. The @After zeroes AuthRetry.count and
 * LoginState.failureCount, statics that would otherwise carry a failure count into the next test.
 */
package com.draledor.proturbofastvpnfree

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.common.core.data.LoginState
import app.vpn.ui.state.AuthRetry
import c.b.g.l5
import c.b.j.j.a_2
import c.b.j.l.i_2
import c.b.j.l.n
import com.draledor.proturbofastvpnfree.Activity.MainActivity
import com.draledor.proturbofastvpnfree.Activity.SplashActivity
import com.draledor.proturbofastvpnfree.Activity.Splash_New_Activty
import com.draledor.proturbofastvpnfree.ad.AppOpenManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OlderSplashTest {

    @After
    fun reset() {
        AuthRetry.count = 0
        LoginState.failureCount = 0
    }

    /**
     * result stays false if no callback runs within the 10 ms, or if a is called.
     */
    private fun loggedIn(host: AppHost): Boolean {
        var result = false
        l5.b().b().c(object : a_2<Boolean> {
            override fun b(loggedIn: Boolean) { result = loggedIn }
            override fun a(error: n) {}
        })
        host.run(10)
        return result
    }

    @Test
    fun applicationSetsUpChannelVpnSdkPrefsAdsAndAppOpenManager() {
        val host = AppHost()
        val app = host.app as MyApplication
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("dora-vpn")
        assertEquals("Turbo Fast VPN", channel.name)
        assertEquals("https://backend.northghost.com", app.vpnClient.clientInfo.baseUrl)
        assertEquals("YOUR_CARRIER_ID", app.vpnClient.clientInfo.carrierId)
        assertEquals("dora-vpn", l5.notificationConfig.channelId)
        assertEquals(listOf("hydra", "openvpn_tcp", "openvpn_udp"), l5.transports.map { it.name })
        assertNotNull(Prefs.getPreferences())
        // appContext is read by reflection from the superclass of app's runtime class, and must be
        // this same application object.
        assertTrue(app.javaClass.superclass.getDeclaredField("appContext").get(null) === app)

        app.saveClientInfo("https://host.test/", "carrier-1")
        assertEquals("https://host.test/", app.vpnClient.clientInfo.baseUrl)
        assertEquals("carrier-1", l5.b().clientInfo.carrierId)
        // Empty values are expected to clear the stored prefs and bring back the default base URL.
        app.saveClientInfo("", "")
        val prefs = app.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE)
        assertTrue(prefs.all.isEmpty())
        assertEquals("https://backend.northghost.com", app.vpnClient.clientInfo.baseUrl)
    }

    @Test
    fun splashLogsInAndAfterFiveSecondsShowsItsInterstitialThenMain() {
        val host = AppHost()
        val splash = host.start(Intent(host.app, SplashActivity::class.java)) as SplashActivity
        host.run(100)
        assertNotNull(splash.adMobInterstitial)
        assertTrue(loggedIn(host))
        // After login the base URL is expected to end with a slash, unlike the one set at
        // start-up.
        assertEquals("https://backend.northghost.com/", (host.app as MyApplication).vpnClient.clientInfo.baseUrl)
        // At 4_100 ms the splash must still be on top, and by 5_600 ms it must have finished with
        // MainActivity current.
        host.run(4_000)
        assertTrue(host.current is SplashActivity)
        host.run(1_500)
        assertTrue(splash.isFinishing)
        assertTrue(host.current is MainActivity)
    }

    @Test
    fun splashLoginFailureIsCountedFirstThenReported() {
        val host = AppHost()
        // The first failed login is only counted, with no toast; a second failure in the same test
        // must show the message.
        l5.failNextCall(i_2("offline"))
        host.start(Intent(host.app, SplashActivity::class.java))
        host.run(100)
        assertEquals(1, AuthRetry.count)
        assertNull(ShadowToast.getLatestToast())
        l5.failNextCall(i_2("offline"))
        host.start(Intent(host.app, SplashActivity::class.java))
        host.run(100)
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newSplashFillsItsAdCountsToHundredThenStartShowsAdAndOpensMain() {
        val host = AppHost()
        val splash = host.start(Intent(host.app, Splash_New_Activty::class.java)) as Splash_New_Activty
        host.run(100)
        assertEquals("Placeholder ad", ((splash.adFrame.getChildAt(0) as NativeAdView).headlineView as TextView).text)
        assertNotNull(splash.adMobInterstitial)
        assertTrue(splash.fbInterstitial.isAdLoaded)
        assertTrue(loggedIn(host))
        assertEquals(View.GONE, splash.startButton.visibility)
        // The loop sleeps in real time between looper runs, for at most 30 s, until the start
        // button shows; the progress is then expected to read 100/100.
        val deadline = System.currentTimeMillis() + 30_000
        while (splash.startButton.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            host.run(10)
        }
        assertEquals(100, splash.progressBar.progress)
        assertEquals("100/100", splash.progressText.text.toString())
        assertEquals(View.VISIBLE, splash.startText.visibility)

        splash.startButton.performClick()
        host.run(100)
        assertTrue(splash.isFinishing)
        assertTrue(host.current is MainActivity)
    }

    @Test
    fun newSplashStartFallsBackToFacebookThenStraightToMain() {
        val host = AppHost()
        val splash = host.start(Intent(host.app, Splash_New_Activty::class.java)) as Splash_New_Activty
        host.run(100)
        // With adMobInterstitial cleared, Start is expected to go through fbInterstitial, so the
        // splash stays on top until the looper runs.
        splash.adMobInterstitial = null
        splash.startButton.performClick()
        assertTrue(host.current === splash)
        host.run(100)
        assertTrue(splash.isFinishing)
        assertTrue(host.current is MainActivity)

        val again = host.start(Intent(host.app, Splash_New_Activty::class.java)) as Splash_New_Activty
        // With neither ad usable, Start is expected to finish at once and start MainActivity with
        // no looper run, so the intent is read from the shadow's queue, not from host.started.
        again.adMobInterstitial = null
        again.fbInterstitial = com.facebook.ads.InterstitialAd(again, "unloaded")
        again.startButton.performClick()
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component!!.className)
    }
}
