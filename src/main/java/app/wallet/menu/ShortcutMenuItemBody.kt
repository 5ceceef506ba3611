/*
 * Draws a shortcut menu item as a centered column from the values in a ShortcutMenuItemContent.
 * The column is a fixed-width, side-padded tap area with the icon and an optional overlay effect
 * on top. Below that come the title and, when present, the subtitle.
 */
package app.wallet.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A shortcut menu item. */
@Composable
fun ShortcutMenuItemBody(item: ShortcutMenuItemContent) = with(item) {
    Column(
        Modifier.width(itemWidth.dp).padding(horizontal = sideMargin.dp).clickable(enabled) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            Icon(painterResource(iconRes), null)
            // Drawn in the same Box as the icon so it overlays it; it is called with the current
            // composer and changed flags 0.
            visualEffect?.invoke(currentComposer, 0)
        }
        Text(title)
        subTitle?.let { Text(it) }
    }
}
