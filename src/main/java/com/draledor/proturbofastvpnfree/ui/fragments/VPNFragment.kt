/*
 * The connect block acts on the last state received: when connected it disconnects; otherwise it
 * checks the login, logs in if needed, then starts a session for countryCode. State changes arrive
 * while the fragment is started and drive the status text, the button text and the icons. Errors
 * from any step appear as a toast.
 */
package com.draledor.proturbofastvpnfree.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import c.b.d.a.d.a_2
import c.b.d.a.i.e_2
import c.b.g.l5
import c.b.g.m3
import c.b.g.r5
import c.b.j.j.b_2
import c.b.j.j.h
import c.b.j.l.n
import c.b.j.u.q2
import com.anchorfree.sdk.SessionConfig
import com.draledor.proturbofastvpnfree.Activity.CountryServerActivity
import com.draledor.proturbofastvpnfree.R
import com.draledor.proturbofastvpnfree.databinding.FragmentVpnBinding
import java.util.Locale

/**
 * The main screen's VPN panel: connects (logging in anonymously first when needed) and
 * disconnects, shows the state, and lets the country picker choose the server.
 */
class VPNFragment : Fragment(), h {

    private lateinit var binding: FragmentVpnBinding
    /**
     * Starts as IDLE, so a click before the first state arrives goes to the connect path.
     */
    private var state: q2 = q2.IDLE
    private var countryCode = ""

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val pickCountry = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes "", which displays as the default server. Codes are
            // lowercased, so "DE" becomes "de".
            countryCode = result.data!!.getStringExtra("country").orEmpty().lowercase()
            binding.serverFlagName.text = if (countryCode.isEmpty()) getString(R.string.default_server_text)
            else Locale("", countryCode).displayCountry
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVpnBinding.inflate(inflater, container, false)
        binding.connectionButtonBlock.setOnClickListener {
            if (state == q2.CONNECTED) disconnect() else connectLoggedIn()
        }
        binding.serverSelectionBlock.setOnClickListener {
            pickCountry.launch(Intent(requireContext(), CountryServerActivity::class.java))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        l5.a(this)
        // The anonymous object sends each state value to vpnStateChanged and each error to
        // vpnError.
        l5.d(object : c.b.j.j.a_2<q2> {
            override fun b(current: q2) = vpnStateChanged(current)
            override fun a(error: n) = vpnError(error)
        })
    }

    override fun onStop() {
        super.onStop()
        // Removes this fragment from r5.b().e while holding that object's lock.
        synchronized(r5.b().e) { r5.b().e.remove(this) }
    }

    override fun vpnStateChanged(state: q2) {
        this.state = state
        // The state is stored even while detached, so a later click still chooses between connect
        // and disconnect; only the view updates are skipped.
        if (!isAdded) return
        val connected = state == q2.CONNECTED
        // Any state other than connected, idle or unknown counts as in progress and shows the
        // loading text.
        val idle = state == q2.IDLE || state == q2.UNKNOWN
        binding.connectionTextStatus.setText(
            if (connected) R.string.you_are_connected_text else if (idle) R.string.not_connected_text else R.string.loadings)
        binding.connectButtonText.setText(if (connected) R.string.disconnect_text else R.string.start_text)
        binding.connectButtonIcon.setImageResource(if (connected) R.drawable.ic_secure_icon else R.drawable.ic_connect_icon)
        binding.ivConnectDisconnect.setImageResource(if (connected) R.drawable.circle_disconnect else R.drawable.circle)
    }

    override fun vpnError(error: n) {
        // The isAdded check protects requireContext, which throws once the fragment is detached.
        if (isAdded) Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
    }

    private fun connectLoggedIn() {
        l5.b().b().c(object : c.b.j.j.a_2<Boolean> {
            override fun b(loggedIn: Boolean) {
                // If not logged in, the anonymous login runs first, and connect is called only
                // after it succeeds.
                if (loggedIn) connect()
                else l5.b().b().e(a_2("anonymous"), object : c.b.j.j.a_2<e_2> {
                    override fun b(user: e_2) = connect()
                    override fun a(error: n) = vpnError(error)
                })
            }

            override fun a(error: n) = vpnError(error)
        })
    }

    private fun connect() {
        val builder = SessionConfig.b_2()
        builder.d = "m_ui"
        // countryCode is read at click time, so the latest pick applies. It stays "" when nothing
        // has been picked.
        builder.e = countryCode
        (l5.b().a() as m3).a(builder.a(), callback)
    }

    /**
     * Uses the same "m_ui" value that connect sets on the session builder.
     */
    private fun disconnect() = (l5.b().a() as m3).b("m_ui", callback)

    /**
     * Success has an empty body here; the view changes come through vpnStateChanged.
     */
    private val callback = object : b_2 {
        override fun b() {}
        override fun a(error: n) = vpnError(error)
    }
}
