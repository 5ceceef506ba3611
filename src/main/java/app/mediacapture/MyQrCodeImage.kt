/*
 * Fills a ComposeView with a full-size dark box whose semantics come from a CaptureLauncher built
 * with the label and 2.
 */
package app.mediacapture

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * The launcher is cast to the semantics block type without a check.
 */
@Suppress("UNCHECKED_CAST")
fun showQrCode(view: ComposeView, label: String) = view.setContent {
    Box(Modifier.fillMaxSize().background(Color(0xFF222222)).semantics(properties = CaptureLauncher(label, 2) as (SemanticsPropertyReceiver) -> Unit))
}
