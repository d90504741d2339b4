/*
 * Tests the older Activity.MainActivity and CountryServerActivity against the VPN SDK classes
 * imported here: connect and disconnect, picking a country, error toasts, the exit dialog and the
 * picker's result. Tests that connect call login first, and one test leaves it out on purpose to
 * check the toast. pick opens the picker from the globe menu item and taps a row, and AppHost
 * hands the picker's result back to MainActivity when the picker finishes. vpnSession is shared
 * with VPNFragmentTest to read the running session's country and transports.
 */
package com.draledor.proturbofastvpnfree

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import c.b.d.a.d.a_2
import c.b.d.a.i.e_2
import c.b.g.b_2
import c.b.g.l5
import c.b.g.r5
import c.b.j.l.i_2
import c.b.j.l.n
import c.b.j.l.o
import c.b.j.l.q
import c.b.j.r.k
import c.b.j.u.q2
import com.anchorfree.sdk.SessionConfig
import com.anchorfree.sdk.exceptions.PartnerApiException
import com.draledor.proturbofastvpnfree.Activity.CountryServerActivity
import com.draledor.proturbofastvpnfree.Activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The running VPN session, as the SDK hands it on. */
fun vpnSession(host: AppHost): SessionConfig? {
    // Null is returned unless the callback's b, which stores the session, is called by the end of
    // the 10 ms run; a call to a leaves it null.
    var found: SessionConfig? = null
    r5.b().c().g(b_2(object : c.b.j.j.a_2<SessionConfig> {
        override fun b(session: SessionConfig) { found = session }
        override fun a(error: n) {}
    }), r5.c_4, null)
    host.run(10)
    return found
}

@RunWith(RobolectricTestRunner::class)
class OlderMainTest {

    private fun login(host: AppHost) {
        // The callback ignores both outcomes, so any failure here only shows later, in the asserts
        // that need a login.
        l5.b().b().e(a_2("anonymous"), object : c.b.j.j.a_2<e_2> {
            override fun b(user: e_2) {}
            override fun a(error: n) {}
        })
        host.run(10)
    }

    private fun openMain(host: AppHost): MainActivity {
        val main = host.start(Intent(host.app, MainActivity::class.java)) as MainActivity
        host.run(100)
        return main
    }

    @Test
    fun connectButtonConnectsThenDisconnectsAndTheScreenFollowsTheState() {
        val host = AppHost()
        login(host)
        val main = openMain(host)
        main.connectButton.performClick()
        host.run(2_000)
        // Two seconds of looper time let the connect finish, and with no country picked the screen
        // is expected to show Canada.
        assertEquals(q2.CONNECTED, main.vpnState)
        assertEquals("Connected: Canada", main.stateText.text.toString())
        assertEquals(View.GONE, main.progressBar.visibility)
        assertEquals("ca", vpnSession(host)!!.country)
        // The session is expected to list exactly these three transports, in this order.
        assertEquals(listOf("hydra", "openvpn_tcp", "openvpn_udp"), vpnSession(host)!!.transportFallback)

        main.connectButton.performClick()
        host.run(500)
        assertEquals(q2.IDLE, main.vpnState)
        assertEquals("Connect", main.stateText.text.toString())
        assertEquals("VPN Disconnect", ShadowToast.getTextOfLatestToast())
    }

    /** The globe, then a row of the picker, as a user taps them. */
    private fun pick(host: AppHost, main: MainActivity, row: Int) {
        shadowOf(main).clickMenuItem(R.id.action_glob)
        host.run(100)
        val picker = host.current as CountryServerActivity
        host.clickRow(picker.findViewById(R.id.regions_recycler_view), row)
    }

    @Test
    fun globeOpensThePickerAndThePickedCountryReconnectsAtOnce() {
        val host = AppHost()
        login(host)
        val main = openMain(host)
        // Row 3 is expected to be Germany; a pick made while idle only returns to MainActivity,
        // and the next tap is what connects to de.
        pick(host, main, 3)
        host.run(500)
        assertEquals(main, host.current)
        assertEquals(q2.IDLE, main.vpnState)
        main.connectButton.performClick()
        host.run(2_000)
        assertEquals("de", vpnSession(host)!!.country)

        // Row 6, picked while connected, is expected to reconnect on its own to the Netherlands
        // within 2_000 ms.
        pick(host, main, 6)
        host.run(2_000)
        assertEquals(q2.CONNECTED, main.vpnState)
        assertEquals("Connected: Netherlands", main.stateText.text.toString())
        assertEquals("nl", vpnSession(host)!!.country)
    }

    @Test
    fun connectWithoutLoginAsksForRestartAndVpnErrorsGetTheirMessages() {
        val host = AppHost()
        val main = openMain(host)
        main.connectButton.performClick()
        host.run(500)
        assertEquals("Restart Turbo VPN", ShadowToast.getTextOfLatestToast())

        // Each error maps to one toast; the three k values differ only in their number, so that
        // number alone must choose the message, and any PartnerApiException code outside the known
        // ones gets the generic text.
        val messages = mapOf(
            i_2("net") to "Check internet connection",
            q("revoked") to "User revoked vpn permissions",
            o("denied") to "User canceled to grant vpn permissions",
            k(181, "lost") to "Connection with vpn server was lost",
            k(191, "traffic") to "Client traffic exceeded",
            k(1, "other") to "Error in VPN transport",
            n("service") to "Error in VPN Service",
            PartnerApiException("NOT_AUTHORIZED") to "User unauthorized",
            PartnerApiException("TRAFFIC_EXCEED") to "Server unavailable",
            PartnerApiException("SESSIONS_EXCEED") to "Other error. Check PartnerApiException constants")
        for ((error, message) in messages) {
            main.showVpnError(error)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // An exception of none of these types is expected to show no toast, so the count must stay
        // the same.
        val toasts = ShadowToast.shownToastCount()
        main.showVpnError(IllegalStateException("x"))
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun backShowsExitDialogWhoseYesFinishes() {
        val host = AppHost()
        val main = openMain(host)
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.run(10)
        assertTrue(main.isFinishing)
    }

    @Test
    fun pickerListsCountriesUnderTheDefaultRowAndReturnsThePickedOne() {
        val host = AppHost()
        val picker = host.start(Intent(host.app, CountryServerActivity::class.java)) as CountryServerActivity
        host.run(100)
        val list = picker.findViewById<RecyclerView>(R.id.regions_recycler_view)
        // Nine rows are expected: the default row, whose country is empty, then the countries.
        assertEquals(9, list.adapter!!.itemCount)
        assertEquals("", picker.serverAdapter.servers[0].a())
        host.clickRow(list, 2)
        // After row 2 is tapped, the picker is expected to finish with RESULT_OK and country ca.
        assertTrue(host.texts(list).containsAll(listOf("Default server", "United States", "Canada")))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("ca", shadowOf(picker).resultIntent.getStringExtra("country"))
    }

    @Test
    fun pickerLoadFailureCancelsAndUpGoesBack() {
        val host = AppHost()
        // After l5.failNextCall, loading the picker is expected to finish it with RESULT_CANCELED.
        l5.failNextCall(i_2("offline"))
        val failed = host.start(Intent(host.app, CountryServerActivity::class.java))
        host.run(100)
        assertTrue(failed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).resultCode)

        val picker = host.start(Intent(host.app, CountryServerActivity::class.java))
        host.run(100)
        // A second picker loads normally, and the home button is expected to finish it.
        shadowOf(picker).clickMenuItem(android.R.id.home)
        assertTrue(picker.isFinishing)
    }
}
