/*
 * Builds a vertical, horizontally centered column for one shortcut service: a new badge on top,
 * then an icon, then the name. setState fills each of them from a ServiceItemState and also takes
 * the state's content description and click listener. A reused view is therefore fully reset by
 * each call.
 */
package com.linecorp.line.wallet.impl.shortcutmenu2.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.wallet.menu.ServiceItemState
import image.ImageLoader
import jp.quatenex.line.androib.R

/** A service of the wallet's shortcut menu. */
class WalletShortcutMenuV2ServiceItemView(context: Context) : LinearLayout(context) {
    val icon = ImageView(context)
    val name = TextView(context)
    val newBadge = TextView(context).apply { setText(R.string.access_minitab_new_item) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(newBadge)
        // Both sides use wallet_shortcut_icon_size, so the icon is square.
        addView(icon, LayoutParams(resources.getDimensionPixelSize(R.dimen.wallet_shortcut_icon_size), resources.getDimensionPixelSize(R.dimen.wallet_shortcut_icon_size)))
        addView(name)
    }

    fun setState(state: ServiceItemState) {
        ImageLoader.get(this).load(state.iconUrl, icon)
        name.text = state.shortcutName
        newBadge.visibility = if (state.hasNewBadge) View.VISIBLE else View.GONE
        contentDescription = state.contentDescription
        setOnClickListener(state.onClick)
    }
}
