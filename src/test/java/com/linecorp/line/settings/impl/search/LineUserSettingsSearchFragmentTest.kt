/*
 * Tests the settings search page, which lists matching settings and help center articles in
 * sections separated by rows that are not text. HelpCenterServer holds static shared state, so an
 * @After restores its articles and online flag after each test. Each test gets a new activity
 * opened on the SEARCH category. search() types a keyword and keeps laying out the result list
 * until the texts of its rows equal the expected list.
 */
package com.linecorp.line.settings.impl.search

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity
import helpcenter.HelpCenterServer
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.Settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settingscategory.SettingsCategory

@RunWith(RobolectricTestRunner::class)
class LineUserSettingsSearchFragmentTest {
    /**
     * Copied when the test instance is built, before any test changes the shared list.
     */
    private val articles = HelpCenterServer.articles.toList()

    @After
    fun restoreServer() {
        HelpCenterServer.online = true
        HelpCenterServer.articles.clear()
        HelpCenterServer.articles.addAll(articles)
    }

    /**
     * Built as a field, so each test, run in its own instance under JUnit 4, starts from a fresh
     * search activity.
     */
    private val activity = Robolectric.buildActivity(LineUserSettingsTwoPaneFragmentActivity::class.java,
        LineUserSettingsTwoPaneFragmentActivity.Companion.createIntent(LineUserSettingsTwoPaneFragmentActivity.COMPANION,
            RuntimeEnvironment.getApplication(), SettingsCategory.SEARCH, null, 4)).setup().get()

    /**
     * Takes the first child of the result container as the result list.
     */
    private fun results() = activity.findViewById<ViewGroup>(R.id.search_result_fragment_container_view)!!.getChildAt(0) as RecyclerView

    private fun search(keyword: String, expected: List<String>) {
        activity.findViewById<EditText>(R.id.input_text)!!.setText(keyword)
        val list = results()
        Settle.until {
            // The list has no window size of its own here. Measuring and laying it out at 1080 by
            // 20000 binds a view holder for every row before the texts are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.adapter!!.itemCount).map {
                (list.findViewHolderForAdapterPosition(it)?.itemView as? TextView)?.text?.toString() ?: "-"
            } == expected
        }
    }

    @Test
    fun searchesTheSettingsAndTheHelpCenter() {
        val pages = activity.supportFragmentManager
        val page = pages.fragments.single { it is LineUserSettingsSearchFragment }
        // Detaches and reattaches the search page. The entry view must be visible again
        // afterwards, until a search hides it.
        pages.beginTransaction().detach(page).commitNow()
        pages.beginTransaction().attach(page).commitNow()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.search_entry_fragment_container_view)!!.visibility)
        search("password", listOf("Settings", "Password", "Confirm your password", "-", "Help center", "Changing your password", "-"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.search_entry_fragment_container_view)!!.visibility)

        // Position 1 is the "Password" setting, and clicking it opens that setting's deep link.
        results().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("androib://settings/account/password", opened.dataString)
    }

    @Test
    fun collapsesLongSectionsAndReportsAnUnreachableHelpCenter() {
        HelpCenterServer.articles.addAll((1..6).map { HelpCenterServer.Article("Password tip $it", "https://help.example.com/tips/$it") })
        // The help center section shows "Changing your password" and tips 1 to 4, five articles in
        // all. "See more" follows at position 10: 0 Settings, 1 Password, 2 Confirm, 3 "-", 4 Help
        // center, 5 Changing, tips at 6 to 9.
        val shown = listOf("Settings", "Password", "Confirm your password", "-", "Help center", "Changing your password") +
            (1..4).map { "Password tip $it" }
        search("password", shown + listOf("See more", "-"))
        results().findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        // After "See more", tips 5 and 6 take its place and stay expanded when the same keyword is
        // searched again.
        search("password", shown + listOf("Password tip 5", "Password tip 6", "-"))

        HelpCenterServer.online = false
        // While offline, the help center section holds only the unavailable message, with no
        // closing separator.
        search("watch", listOf("Settings", "Watch", "-", "Help center", activity.getString(R.string.settings_search_help_center_unavailable)))

        activity.findViewById<EditText>(R.id.input_text)!!.setText("password")
        // Searching an empty keyword after "password" clears the list. The extra settle and count
        // check confirm that it stays empty.
        search("", emptyList())
        Settle.settle()
        assertEquals(0, results().adapter!!.itemCount)
    }
}
