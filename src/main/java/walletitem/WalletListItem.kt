package walletitem

import walletmeta.WalletItemMeta

/** An entry of the wallet tab's list. */
abstract class WalletListItem(val id: String, val key: String, val type: String, val meta: WalletItemMeta?) {
    abstract fun getLayoutResId(): Int
}
