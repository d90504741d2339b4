/*
 * Drives the language screens through AppHost: the first-run picker with its search dialog, a back
 * press that keeps English, and a change from MainActivity's drawer that brings up a new
 * MainActivity in the new language. Each test checks what the user sees through host.texts() and
 * what is kept in the package's shared preferences. The @After puts the default Locale back to US,
 * so a test that switched to French or German does not leave that locale for the next one.
 */
package com.draledor.proturbofastvpnfree

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.draledor.proturbofastvpnfree.prefs.SharedPreferences
import com.draledor.proturbofastvpnfree.ui.activities.BlankActivity
import com.draledor.proturbofastvpnfree.ui.activities.ChangeLanguageActivity
import com.draledor.proturbofastvpnfree.ui.activities.MainActivity
import com.draledor.proturbofastvpnfree.ui.activities.SelectLanguageActivity
import com.draledor.proturbofastvpnfree.ui.fragments.SelectLanguageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageFlowTest {

    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    /**
     * Filters a five-row list down to the one row matching query and taps it; the run after
     * setText lets the filter's posted work finish before the count is read, and the run after the
     * tap lets the pick take effect.
     */
    private fun pick(host: AppHost, root: View, query: String) {
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(5, list.adapter!!.itemCount)
        val search = root.findViewById<EditText>(R.id.search_bar_et)
        search.setText(query)
        host.run(50)
        assertEquals(1, list.adapter!!.itemCount)
        host.clickRow(list, 0)
        host.run(50)
    }

    @Test
    fun firstRunLanguagePickPreviewsItAndStartSavesItThenOpensMain() {
        val host = AppHost()
        val select = host.start(android.content.Intent(host.app, SelectLanguageActivity::class.java))
        // Tapping the language label is expected to show SelectLanguageDialog, which is found
        // below by the tag dialog.
        select.findViewById<View>(R.id.selected_language_tv).performClick()
        host.run(50)
        val dialog = (select as AppCompatActivity).supportFragmentManager.findFragmentByTag("dialog") as SelectLanguageDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val search = dialog.requireView().findViewById<EditText>(R.id.search_bar_et)
        // A query that matches nothing empties the list, and the clear icon must bring back the
        // five rows that pick checks first.
        search.setText("zz")
        host.run(50)
        assertEquals(0, list.adapter!!.itemCount)
        dialog.requireView().findViewById<View>(R.id.clear_text_iv).performClick()
        host.run(50)
        pick(host, dialog.requireView(), "fran")
        assertFalse(dialog.isAdded)
        assertTrue(host.texts().containsAll(listOf("Bienvenue sur", "Choisir la langue", "French", "Commençons")))

        select.findViewById<View>(R.id.startBtn).performClick()
        host.run(50)
        // The first intent the app starts is expected to carry the int extra activity with the
        // value 2; the longer run then lets it lead on to MainActivity in French.
        assertEquals(2, host.started[0].getIntExtra("activity", 0))
        host.run(1_000)
        assertTrue(host.current is MainActivity)
        assertTrue(host.texts().contains("Non connecté"))
        val prefs = host.app.getSharedPreferences(host.app.packageName, Context.MODE_PRIVATE)
        assertEquals("French", prefs.getString("languageName", null))
        assertEquals("fr", prefs.getString("SELECTED_LANGUAGE", null))
        // SharedPreferences is the app's own prefs class and must be initialised before isSelected
        // can be read through it.
        SharedPreferences.init(host.app)
        assertTrue(SharedPreferences.getBooleanValue("isSelected", false))
    }

    @Test
    fun backOnLanguageScreenKeepsEnglishAndMovesOn() {
        val host = AppHost()
        val select = host.start(android.content.Intent(host.app, SelectLanguageActivity::class.java))
        (select as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        host.run(50)
        val prefs = host.app.getSharedPreferences(host.app.packageName, Context.MODE_PRIVATE)
        assertEquals("English", prefs.getString("languageName", null))
        assertTrue(prefs.getBoolean("isSelected", false))
        assertEquals(BlankActivity::class.java.name, host.started[0].component!!.className)
    }

    @Test
    fun changeLanguageFromDrawerRestartsMainInIt() {
        val host = AppHost()
        val main = host.start(android.content.Intent(host.app, MainActivity::class.java))
        host.run(50)
        main.findViewById<View>(R.id.changeLocation).performClick()
        host.run(50)
        val change = host.current as ChangeLanguageActivity
        pick(host, change.window.decorView, "deu")
        host.run(1_000)
        val newMain = host.current as MainActivity
        // A different instance shows that MainActivity was recreated rather than updated in place.
        assertTrue(main !== newMain)
        assertTrue(host.texts().contains("Nicht verbunden"))
    }
}
