/*
 * Immutable holder for what one wallet service item shows and does: names, icon URL, labels,
 * new-badge flag, order and click listener.
 */
package app.wallet.menu

import android.view.View

class ServiceItemState(
    val serviceName: String, val iconUrl: String, val accessibilityLabel: String?, val shortcutName: String, val hasNewBadge: Boolean,
    val order: Int, val contentDescription: String, val onClick: View.OnClickListener,
)
