/*
 * Base for wallet list rows: id, key, type, optional metadata, and a layout resource that each
 * subclass supplies.
 */
package walletitem

import walletmeta.WalletItemMeta

abstract class WalletListItem(val id: String, val key: String, val type: String, val meta: WalletItemMeta?) {
    abstract fun getLayoutResId(): Int
}
