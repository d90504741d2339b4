package com.draledor.proturbofastvpnfree

import android.view.View
import com.draledor.proturbofastvpnfree.ui.activities.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Test
    fun launcherShowsSplashThenStartButtonAfterFiveSeconds() {
        val host = AppHost()
        val welcome = host.launch() as WelcomeActivity
        host.run(4_000)
        assertEquals(View.VISIBLE, welcome.binding.progressRl.visibility)
        assertEquals(View.GONE, welcome.binding.btnStart.visibility)
        host.run(1_500)
        assertEquals(View.GONE, welcome.binding.progressRl.visibility)
        assertEquals(View.VISIBLE, welcome.binding.btnStart.visibility)
        assertTrue(host.texts().contains("Turbo Fast VPN"))
    }
}
