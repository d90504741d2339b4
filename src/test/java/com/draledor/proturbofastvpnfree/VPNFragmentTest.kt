/*
 * Tests the newer MainActivity's VPN controls, reached as a user would: the launcher's
 * WelcomeActivity, then its start button. mainFromStart runs 5_500 ms before tapping start and
 * 1_000 ms after, so MainActivity is current when it returns. One test connects, disconnects,
 * picks Germany and connects again. The other calls l5.failNextCall and expects the error text,
 * with the screen still not connected.
 */
package com.draledor.proturbofastvpnfree

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import c.b.g.l5
import c.b.j.l.i_2
import com.draledor.proturbofastvpnfree.Activity.CountryServerActivity
import com.draledor.proturbofastvpnfree.prefs.SharedPreferences
import com.draledor.proturbofastvpnfree.ui.activities.MainActivity
import com.draledor.proturbofastvpnfree.ui.activities.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VPNFragmentTest {

    private fun mainFromStart(host: AppHost): MainActivity {
        SharedPreferences.init(host.app)
        // With isSelected set before launch, the launcher is expected to open WelcomeActivity
        // rather than the language screen.
        SharedPreferences.setBooleanValue("isSelected", true)
        val welcome = host.launch() as WelcomeActivity
        host.run(5_500)
        welcome.binding.btnStart.performClick()
        host.run(1_000)
        return host.current as MainActivity
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun connectsDisconnectsAndConnectsToThePickedCountry() {
        val host = AppHost()
        val main = mainFromStart(host)
        main.findViewById<View>(R.id.connection_button_block).performClick()
        host.run(100)
        assertEquals("You are connected", text(main, R.id.connection_text_status))
        assertEquals("Disconnect", text(main, R.id.connect_button_text))
        // Before any pick, the session is expected to carry an empty country.
        assertEquals("", vpnSession(host)!!.country)

        main.findViewById<View>(R.id.connection_button_block).performClick()
        host.run(100)
        assertEquals("Not Connected", text(main, R.id.connection_text_status))
        assertEquals("Start", text(main, R.id.connect_button_text))

        main.findViewById<View>(R.id.server_selection_block).performClick()
        host.run(200)
        val picker = host.current as CountryServerActivity
        val list = picker.findViewById<RecyclerView>(R.id.regions_recycler_view)
        // Row 3 is expected to be Germany, and the picker returns to the same MainActivity, which
        // shows the flag name and a timer reset to zero.
        host.clickRow(list, 3)
        host.run(200)
        assertTrue(host.current === main)
        assertEquals("Germany", text(main, R.id.server_flag_name))
        assertEquals("00:00:00", text(main, R.id.vpn_connection_time))

        main.findViewById<View>(R.id.connection_button_block).performClick()
        host.run(100)
        assertEquals("You are connected", text(main, R.id.connection_text_status))
        assertEquals("de", vpnSession(host)!!.country)
    }

    @Test
    fun failedSdkCallShowsTheErrorAndStaysNotConnected() {
        val host = AppHost()
        val main = mainFromStart(host)
        // The toast is expected to show the error's own message text.
        l5.failNextCall(i_2("No internet connection"))
        main.findViewById<View>(R.id.connection_button_block).performClick()
        host.run(100)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals("Not Connected", text(main, R.id.connection_text_status))
        assertEquals("Start", text(main, R.id.connect_button_text))
    }
}
