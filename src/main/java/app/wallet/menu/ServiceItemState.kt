package app.wallet.menu

import android.view.View

/** What a shortcut service item view shows, all of it, and what a tap on it does. */
class ServiceItemState(
    val serviceName: String, val iconUrl: String, val accessibilityLabel: String?, val shortcutName: String, val hasNewBadge: Boolean,
    val order: Int, val contentDescription: String, val onClick: View.OnClickListener,
)
