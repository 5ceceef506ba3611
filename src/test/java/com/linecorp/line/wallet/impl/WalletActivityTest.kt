/*
 * Robolectric tests of the wallet screen, opened from the main activity's wallet tab after seeding
 * the wallet server. They cover shortcuts and service rows opening their URLs, category chips
 * switching the grid page, and a carousel opening its action URL. Compose content is read and
 * clicked through ComposeNodes, while RecyclerViews are found by walking the view tree with lists.
 */
package com.linecorp.line.wallet.impl

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import badge.BadgeInfo
import gridmodel.CategoryGridItem.Content.Text
import gridmodel.CategoryGridItem
import gridmodel.CategoryGridPage
import jp.quatenex.line.androib.ComposeNodes
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.main.MainActivity
import model.ServiceItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import wallet.carousel.WalletCategoryCarousel
import wallet.carousel.WalletCategoryItemViewData
import walletaction.WalletAction
import walletserver.WalletServer

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    /**
     * Seeded by each test before open(), so the wallet screen reads the seeded items when it is
     * set up.
     */
    private val server = WalletServer.get(RuntimeEnvironment.getApplication())

    companion object {
        @JvmStatic
        fun open(): WalletActivity {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.main_tab_wallet).performClick()
            return Robolectric.buildActivity(WalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }

        /** What the wallet's shortcut of that label starts. */
        @JvmStatic
        fun openShortcut(label: String): Intent = open().let { ComposeNodes.click(it.window.decorView, label); shadowOf(it).nextStartedActivity }
    }

    /**
     * Collects RecyclerViews depth-first in child order. The walk does not descend into a
     * RecyclerView it finds, so nested lists only appear when called on an inner view.
     */
    private fun lists(view: View): List<RecyclerView> =
        if (view is RecyclerView) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else listOf()

    /**
     * Consumes the next started activity, so each call sees only the page opened since the
     * previous one.
     */
    private fun opened(activity: WalletActivity) = shadowOf(activity).nextStartedActivity.dataString

    @Test
    fun shortcutsAndServicesOpenTheirPages() {
        server.shortcuts += WalletServer.Shortcut("Pay", "Balance", "https://w.example/pay", true)
        server.services += ServiceItem("Coupons", "https://img.example/c", null, "Coupon", BadgeInfo.NewBadge(), 1, "https://w.example/coupons")
        val activity = open()
        val root = activity.window.decorView
        // The seeded shortcut contributes "Pay" and "Balance"; the other three texts are expected
        // on the screen with no seeding.
        assertEquals(listOf("Pay", "Balance", "My code", "iPass", "Categories"), ComposeNodes.texts(root))
        ComposeNodes.click(root, "Pay")
        assertEquals("https://w.example/pay", opened(activity))
        val service = lists(root)[0].getChildAt(0)
        // The row's description joins its label, its name and the new-badge text with ", ".
        assertEquals("Coupon, Coupons, New", service.contentDescription)
        service.performClick()
        assertEquals("https://w.example/coupons", opened(activity))
    }

    @Test
    fun aChipTappedTurnsTheGridToItsCategory() {
        server.gridCategories += listOf(CategoryGridItem(Text("food", "Food")), CategoryGridItem(Text("trip", "Trips")))
        server.gridPages += listOf(CategoryGridPage("food", mutableListOf("Noodles")), CategoryGridPage("trip", mutableListOf("Trains", "Hotels")))
        // Only lists with more than one item are kept: the chips, one per category, and the pages.
        // Destructuring takes the first two; a third is ignored, and fewer than two throws.
        val (chips, pages) = lists(open().window.decorView).filter { it.adapter!!.itemCount > 1 }
        // Reads the texts of the grid inside the first page. Calling lists on the page's child
        // view is needed because lists stops at the pages RecyclerView itself.
        fun shown() = lists(pages.getChildAt(0))[0].let { grid -> (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text } }
        assertEquals(listOf("Noodles"), shown())
        // Tapping the second chip and idling turns the first page to the "trip" category's items
        // and marks that chip selected.
        chips.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Trains", "Hotels"), shown())
        assertEquals(true, chips.getChildAt(1).isSelected)
    }

    @Test
    fun aCarouselShowsItsCategoryAndOpensItsPage() {
        server.carousels += WalletCategoryCarousel("k", "1", "c", null, "Deals", 0, null, listOf(WalletCategoryItemViewData("Half")), WalletAction("https://w.example/deals"))
        val activity = open()
        val title = activity.findViewById<TextView>(R.id.wallet_carousel_title)
        assertEquals("Deals", title.text)
        (title.parent as View).performClick()
        assertEquals("https://w.example/deals", opened(activity))
    }
}
