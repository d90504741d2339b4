/*
 * Tests the ui.activities MainActivity: the drawer's rate, share and change-language rows, the
 * back press that puts BackDialogFragment in the fragment container, and BlankActivity going
 * straight on to MainActivity when no interstitial is loaded. openMain runs the looper for 100 ms
 * so the fragment and the permission request are in place before anything is checked. Intents for
 * other packages, such as the web page or the share chooser, are only recorded in host.started and
 * never launched.
 */
package com.draledor.proturbofastvpnfree

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManager
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManagerNormal
import com.draledor.proturbofastvpnfree.ui.activities.BlankActivity
import com.draledor.proturbofastvpnfree.ui.activities.ChangeLanguageActivity
import com.draledor.proturbofastvpnfree.ui.activities.MainActivity
import com.draledor.proturbofastvpnfree.ui.fragments.BackDialogFragment
import com.draledor.proturbofastvpnfree.ui.fragments.VPNFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun openMain(host: AppHost): MainActivity {
        val main = host.start(Intent(host.app, MainActivity::class.java)) as MainActivity
        host.run(100)
        return main
    }

    @Test
    fun drawerRateShareAndChangeLanguage() {
        val host = AppHost()
        val main = openMain(host)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VPNFragment)
        // POST_NOTIFICATIONS is expected among the permissions MainActivity requests when it
        // opens.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        host.run(500)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        val web = "http://play.google.com/store/apps/details?id=${host.app.packageName}"
        // A browser is registered for the web URL and checkActivities is switched on, so only
        // intents that have a registered handler can start; rateUs is then expected to close the
        // drawer and open that web URL.
        shadowOf(host.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(host.app).checkActivities(true) // a browser, but nothing that handles market:
        main.findViewById<View>(R.id.rateUs).performClick()
        host.run(500)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(web, host.started.last().dataString)

        // checkActivities is switched off again, so the chooser intent can start without a
        // registered handler.
        shadowOf(host.app).checkActivities(false)
        main.findViewById<View>(R.id.shareApp).performClick()
        host.run(50)
        val chooser = host.started.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The test checks the share intent wrapped inside the chooser, not the chooser itself.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Turbo Fast VPN\nhttps://play.google.com/store/apps/details?id=${host.app.packageName}",
            share.getStringExtra(Intent.EXTRA_TEXT))

        main.findViewById<View>(R.id.changeLocation).performClick()
        host.run(50)
        assertTrue(host.current is ChangeLanguageActivity)
    }

    @Test
    fun backShowsExitDialogWithItsAdNoDismissesAndYesFinishes() {
        val host = AppHost()
        val main = openMain(host)
        main.onBackPressedDispatcher.onBackPressed()
        host.run(100)
        var dialog = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BackDialogFragment
        assertTrue(host.texts().containsAll(listOf("Do you want to exit?", "Placeholder ad")))
        dialog.requireView().findViewById<View>(R.id.btn_no).performClick()
        host.run(50)
        assertFalse(dialog.isAdded)
        assertFalse(main.isFinishing)

        // Yes taken before the config fetch completes
        main.onBackPressedDispatcher.onBackPressed()
        // executePendingTransactions adds the dialog without a looper run, so Yes is tapped before
        // any work posted to the looper can run.
        main.supportFragmentManager.executePendingTransactions()
        dialog = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BackDialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_yes).performClick()
        main.supportFragmentManager.executePendingTransactions()
        host.run(100)
        assertTrue(main.isFinishing)
    }

    @Test
    fun blankActivityWithNoInterstitialLoadedOpensMainAtOnce() {
        val host = AppHost()
        // With both managers' interstitials cleared, BlankActivity started with activity 1 is
        // expected to finish and open MainActivity within one 50 ms run.
        InterstitialAdManager.instance(host.app)!!.mInterstitialAd = null
        InterstitialAdManagerNormal.instance(host.app)!!.mInterstitialAd = null
        val blank = host.start(Intent(host.app, BlankActivity::class.java).putExtra("activity", 1))
        host.run(50)
        assertTrue(blank.isFinishing)
        assertTrue(host.current is MainActivity)
    }
}
