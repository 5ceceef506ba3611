/*
 * A composable that shows an empty-result message: an optional icon above a centred title and
 * guide text, in a full-width column with 24dp padding. When visible is false it emits nothing.
 */
package historyui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun NoResultContent(titleRes: Int, guideRes: Int, iconRes: Int, modifier: Modifier?, visible: Boolean) {
    if (!visible) {
        return
    }
    // A null modifier falls back to the plain Modifier, so Java callers may pass null.
    Column((modifier ?: Modifier).fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Zero as iconRes means no icon; any other value must be a drawable resource.
        if (iconRes != 0) {
            Image(painterResource(iconRes), contentDescription = null)
        }
        Text(stringResource(titleRes), textAlign = TextAlign.Center)
        Text(stringResource(guideRes), textAlign = TextAlign.Center)
    }
}
