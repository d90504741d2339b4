/*
 * Robolectric tests of the welcome screen's launch paths. Each test builds a fresh AppHost,
 * launches the activity it returns as WelcomeActivity, advances it with run(millis), then checks
 * the splash views, host.current or the intents in host.started. The remote config value
 * "splashAppOpenId" picks the splash-ad path ("true") or the timed path, and a stored "isSelected"
 * of true marks a returning user.
 */
package com.draledor.proturbofastvpnfree

import android.view.View
import com.draledor.proturbofastvpnfree.prefs.SharedPreferences
import com.draledor.proturbofastvpnfree.ui.activities.BlankActivity
import com.draledor.proturbofastvpnfree.ui.activities.MainActivity
import com.draledor.proturbofastvpnfree.ui.activities.SelectLanguageActivity
import com.draledor.proturbofastvpnfree.ui.activities.WelcomeActivity
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /**
     * Runs after every test so that a "true" set by one test cannot carry over into the next.
     */
    @After
    fun resetConfig() = FirebaseRemoteConfig.setServerValue("splashAppOpenId", "false")

    @Test
    fun launcherShowsSplashThenStartButtonAfterFiveSeconds() {
        val host = AppHost()
        val welcome = host.launch() as WelcomeActivity
        // Checked at 4 000 ms and again at 5 500 ms: the progress view is still shown and start is
        // hidden at the first, and they have swapped at the second.
        host.run(4_000)
        assertTrue(UserMessagingPlatform.getConsentInformation(welcome).canRequestAds())
        assertEquals(View.VISIBLE, welcome.binding.progressRl.visibility)
        assertEquals(View.GONE, welcome.binding.btnStart.visibility)
        host.run(1_500)
        assertEquals(View.GONE, welcome.binding.progressRl.visibility)
        assertEquals(View.VISIBLE, welcome.binding.btnStart.visibility)
        assertTrue(host.texts().contains("Turbo Fast VPN"))
    }

    @Test
    fun splashAppOpenAdShowsAndItsDismissalOpensLanguageChoiceOnFirstRun() {
        // No start click is made here: after 1 000 ms the welcome screen is already finishing and,
        // with "isSelected" unset, language choice is current.
        FirebaseRemoteConfig.setServerValue("splashAppOpenId", "true")
        val host = AppHost()
        val welcome = host.launch() as WelcomeActivity
        host.run(1_000)
        assertTrue(welcome.isFinishing)
        assertTrue(host.current is SelectLanguageActivity)
    }

    @Test
    fun returningUserStartsThroughBlankActivityToMain() {
        val host = AppHost()
        SharedPreferences.init(host.app)
        // Stored before launch so that it is in place when the welcome screen starts.
        SharedPreferences.setBooleanValue("isSelected", true)
        val welcome = host.launch() as WelcomeActivity
        host.run(5_500)
        welcome.binding.btnStart.performClick()
        host.run(50)
        // The extra defaults to 0, so the value 1 shows it was set; welcome stays unfinished,
        // which the back-navigation tests rely on.
        assertEquals(BlankActivity::class.java.name, host.started[0].component!!.className)
        assertEquals(1, host.started[0].getIntExtra("activity", 0))
        assertFalse(welcome.isFinishing)
        host.run(1_000)
        assertTrue(host.current is MainActivity)
    }

    /** A returning user who goes back from the main screen finds the splash with its start button. */
    private fun backFromMainFindsStart(setUp: () -> Unit, millis: Long) {
        // Runs before AppHost is built, so a config value or fetch failure set here is in place
        // for the launch.
        setUp()
        val host = AppHost()
        SharedPreferences.init(host.app)
        SharedPreferences.setBooleanValue("isSelected", true)
        val welcome = host.launch() as WelcomeActivity
        host.run(millis)
        assertTrue(host.current is MainActivity)
        host.current.finish()
        host.run(50)
        assertSame(welcome, host.current)
        assertEquals(View.GONE, welcome.binding.progressRl.visibility)
        assertEquals(View.VISIBLE, welcome.binding.btnStart.visibility)
    }

    @Test
    fun backFromMainFindsStartAfterTheSplashAd() =
        backFromMainFindsStart({ FirebaseRemoteConfig.setServerValue("splashAppOpenId", "true") }, 1_000)

    @Test
    fun backFromMainFindsStartAfterAFailedConfigFetch() = backFromMainFindsStart(FirebaseRemoteConfig::failNextFetch, 2_500)
}
