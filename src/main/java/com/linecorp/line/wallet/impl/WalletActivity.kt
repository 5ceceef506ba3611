/*
 * Builds the wallet screen in code as one vertical column inside a ScrollView. It is filled from
 * WalletServer in a fixed order: a Compose row of shortcuts, a horizontal list of services, an
 * optional category grid and one view per carousel. Server shortcuts and carousels open their URLs
 * through open, while the three fixed shortcuts start activities in this app.
 */
package com.linecorp.line.wallet.impl

import adapter.ListAdapterBase
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.menu.WalletShortcutMenuItems
import app.wallet.menu.WalletShortcutMenuV2ViewHolder
import app.lorlaro.WalletCategoryActivity
import com.linecorp.line.pay.base.common.error.PayIPassServiceCloseActivity
import com.linecorp.line.wallet.impl.categorygrid.view.CategoryGridPagingController
import com.linecorp.line.wallet.impl.shortcutmenu2.WalletShortcutMenuV2ViewModel
import component.AccountSettingsProvider
import event.ModuleEventSink
import jp.quatenex.line.androib.R
import line.pay.ui.PayHost
import tracking.EventTracker
import walletbinding.ShortcutMenuServiceItemBinding
import walletserver.WalletServer

/** The wallet tab. */
class WalletActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val server = WalletServer.get(this)
        // The event sink is used only by the category grid controller.
        val eventSink = ModuleEventSink(AccountSettingsProvider.get(this, EventTracker.KEY))
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(column) })

        column.addView(ComposeView(this).apply {
            setContent {
                Row {
                    // Server shortcuts come first, each opening its own URL and following its
                    // enabled flag. The three fixed entries after them are always enabled.
                    server.shortcuts.forEach {
                        val open = { open(it.url) }
                        WalletShortcutMenuItems.shortcutMenuItem(it.title, R.drawable.wallet_shortcut_icon, it.subTitle, open, Modifier, it.enabled, null, currentComposer, 0)
                    }
                    listOf(R.string.wallet_shortcut_pay to PayHost::class.java, R.string.wallet_shortcut_ipass to PayIPassServiceCloseActivity::class.java,
                        R.string.wallet_shortcut_categories to WalletCategoryActivity::class.java).forEach { (label, screen) ->
                        val open = { startActivity(Intent(this@WalletActivity, screen)) }
                        WalletShortcutMenuItems.shortcutMenuItem(getString(label), R.drawable.wallet_shortcut_icon, null, open, Modifier, true, null, currentComposer, 0)
                    }
                }
            }
        })

        val shortcutViewModel = WalletShortcutMenuV2ViewModel()
        column.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = object : ListAdapterBase() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    WalletShortcutMenuV2ViewHolder(ShortcutMenuServiceItemBinding.inflate(parent), shortcutViewModel)
            }.apply { items.addAll(server.services.sortedBy { it.order }) }
        })

        // The chips and pages lists are added only when there are grid pages, with the chips above
        // the pages.
        if (server.gridPages.isNotEmpty()) {
            val chips = RecyclerView(this).also(column::addView)
            val pages = RecyclerView(this).also(column::addView)
            CategoryGridPagingController(chips, pages, this, eventSink).bind(server.gridCategories, server.gridPages)
        }

        // Each carousel is inflated against the column without attaching, to take the column's
        // layout params. It is then filled with one plain text row per item, and a tap anywhere on
        // it opens the carousel's action URL.
        server.carousels.forEach { carousel ->
            val view = layoutInflater.inflate(carousel.getLayoutResId(), column, false)
            view.findViewById<TextView>(R.id.wallet_carousel_title).text = carousel.categoryName
            val items = view.findViewById<LinearLayout>(R.id.wallet_carousel_items)
            carousel.carouselItems.forEach { item -> items.addView(TextView(this).apply { text = item.title }) }
            view.setOnClickListener { open(carousel.action.url) }
            column.addView(view)
        }
    }

    /**
     * Any URL goes to ACTION_VIEW; startActivity throws ActivityNotFoundException when nothing on
     * the device can handle it.
     */
    private fun open(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
