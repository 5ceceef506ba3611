/*
 * Restart lambda that calls WalletShortcutMenuItems.shortcutMenuItem again with the captured
 * arguments when Compose recomposes that item.
 */
package app.wallet.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

class ShortcutMenuItemRestart(
    private val title: String, private val iconRes: Int, private val subTitle: String?, private val onClick: Function0<*>,
    private val modifier: Modifier, private val enabled: Boolean, private val visualEffect: ComposableLambda?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WalletShortcutMenuItems.shortcutMenuItem(title, iconRes, subTitle, onClick, modifier, enabled, visualEffect, composer, changed or 1)
}
