/*
 * View binding whose root is a service item view built in code rather than inflated from XML;
 * inflate only borrows the parent's context and never attaches the view to the parent.
 */
package walletbinding

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.linecorp.line.wallet.impl.shortcutmenu2.view.WalletShortcutMenuV2ServiceItemView

class ShortcutMenuServiceItemBinding(@JvmField val root: WalletShortcutMenuV2ServiceItemView) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(parent: ViewGroup) = ShortcutMenuServiceItemBinding(WalletShortcutMenuV2ServiceItemView(parent.context))
    }
}
