package app.chat.schedule

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bottom sheet in which a chat message is scheduled: its date-and-time title. */
class ScheduleMessageSheetActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                Surface(Modifier.fillMaxWidth(), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), shadowElevation = 8.dp) {
                    Box(Modifier.padding(16.dp)) { ScheduleTitleContent().invoke(currentComposer, 0) }
                }
            }
        }
    }
}
