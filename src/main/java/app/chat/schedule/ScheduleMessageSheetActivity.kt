/*
 * Draws a bottom-anchored sheet with rounded top corners whose vertical position follows
 * panel.offset, with a panel section above the schedule title content. The activity's own
 * PanelSource is provided through a composition local, so composables below read this instance.
 * The panel section's dismiss callback finishes the activity.
 */
package app.chat.schedule

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import config.PanelConfigs
import panel.PanelSection
import units.PanelSource
import kotlin.math.roundToInt

/** The bottom sheet in which a chat message is scheduled. */
class ScheduleMessageSheetActivity : ComponentActivity() {
    /**
     * One instance per activity; the same object is provided to the composition and read for the
     * sheet's offset.
     */
    val panel = PanelSource()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Anything under this block that reads PanelConfigs.getLocalSource gets this
            // activity's panel.
            CompositionLocalProvider(PanelConfigs.getLocalSource provides panel) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    // The offset lambda runs at placement and rounds panel.offset to whole pixels
                    // on the y axis; for example, 12.6 becomes 13 and moves the sheet 13 px down.
                    Surface(
                        Modifier.fillMaxWidth().offset { IntOffset(0, panel.offset.roundToInt()) },
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        shadowElevation = 8.dp,
                    ) {
                        Column(Modifier.padding(top = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            PanelSection.renderPanel(this, true, { finish() }, Modifier, currentComposer, 0)
                            Box(Modifier.fillMaxWidth().padding(16.dp)) { ScheduleTitleContent().invoke(currentComposer, 0) }
                        }
                    }
                }
            }
        }
    }
}
