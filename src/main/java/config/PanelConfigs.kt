/*
 * Static composition local for the current PanelSource; reads with no provider above them fall
 * back to a default PanelSource.
 */
package config

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import units.PanelSource

object PanelConfigs {
    @JvmField
    val getLocalSource: ProvidableCompositionLocal<PanelSource> = staticCompositionLocalOf { PanelSource() }
}
