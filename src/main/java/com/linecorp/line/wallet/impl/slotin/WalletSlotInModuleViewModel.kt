package com.linecorp.line.wallet.impl.slotin

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The wallet's slot-in modules (such as the category grid): an item tapped opens its page. */
class WalletSlotInModuleViewModel {
    fun open(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
