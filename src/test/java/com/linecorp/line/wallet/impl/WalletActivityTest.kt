package com.linecorp.line.wallet.impl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import badge.BadgeInfo
import gridmodel.CategoryGridItem
import gridmodel.CategoryGridPage
import jp.quatenex.line.androib.ComposeNodes
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.main.MainActivity
import model.ServiceItem
import org.junit.Assert.assertEquals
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
    private val server = WalletServer.get(RuntimeEnvironment.getApplication())

    private fun open(): WalletActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_wallet).performClick()
        return Robolectric.buildActivity(WalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun shortcutsAndServicesOpenTheirPages() {
        server.shortcuts += WalletServer.Shortcut("Pay", "Balance", "https://wallet.example/pay", true)
        server.shortcuts += WalletServer.Shortcut("Points", null, "https://wallet.example/points", false)
        server.services += ServiceItem("Coupons", "https://img.example/c.png", null, "Coupon", BadgeInfo.NewBadge(), 1, "https://wallet.example/coupons")
        val activity = open()
        val root = activity.window.decorView
        assertEquals(listOf("Pay", "Balance", "Points"), ComposeNodes.texts(root))
        ComposeNodes.click(root, "Pay")
        assertEquals("https://wallet.example/pay", shadowOf(activity).nextStartedActivity.dataString)

        val service = lists(root)[0].getChildAt(0)
        assertEquals("Coupon, Coupons, New", service.contentDescription)
        service.performClick()
        assertEquals("https://wallet.example/coupons", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aChipTappedTurnsTheGridToItsCategory() {
        server.gridCategories += CategoryGridItem(CategoryGridItem.Content.Text("food", "Food"))
        server.gridCategories += CategoryGridItem(CategoryGridItem.Content.Text("travel", "Travel"))
        server.gridPages += CategoryGridPage("food", mutableListOf("Noodles"))
        server.gridPages += CategoryGridPage("travel", mutableListOf("Trains", "Hotels"))
        val root = open().window.decorView
        val (chips, pages) = lists(root).filter { it.adapter?.itemCount ?: 0 > 1 }
        fun shownItems() = lists(pages.getChildAt(0)).single().let { grid -> (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text } }
        assertEquals(listOf("Noodles"), shownItems())
        chips.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Trains", "Hotels"), shownItems())
        assertEquals(true, chips.getChildAt(1).isSelected)
    }

    @Test
    fun aCarouselShowsItsCategoryAndOpensItsPage() {
        server.carousels += WalletCategoryCarousel("k", "1", "carousel", null, "Deals", 0, arrayListOf<String>(),
            listOf(WalletCategoryItemViewData("Half price")), WalletAction("https://wallet.example/deals"))
        val activity = open()
        val carousel = activity.findViewById<TextView>(R.id.wallet_carousel_title)
        assertEquals("Deals", carousel.text)
        (carousel.parent as View).performClick()
        assertEquals("https://wallet.example/deals", shadowOf(activity).nextStartedActivity.dataString)
    }
}
