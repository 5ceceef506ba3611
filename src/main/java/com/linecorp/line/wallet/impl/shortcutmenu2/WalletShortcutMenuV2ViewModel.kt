/*
 * Opens a service item's linkUrl by starting an ACTION_VIEW activity from the given context.
 */
package com.linecorp.line.wallet.impl.shortcutmenu2

import android.content.Context
import android.content.Intent
import android.net.Uri
import model.ServiceItem

class WalletShortcutMenuV2ViewModel {
    fun openService(context: Context, item: ServiceItem) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)))
    }
}
