package config

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import units.PanelSource

/** The panel that a composition is in, as its host provides it. */
object PanelConfigs {
    @JvmField
    val getLocalSource: ProvidableCompositionLocal<PanelSource> = staticCompositionLocalOf { PanelSource() }
}
