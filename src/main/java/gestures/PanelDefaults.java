/*
 * Gives Java callers a DraggableState created and remembered through Compose's
 * rememberDraggableState, which forwards each drag delta to onDelta.
 */
package gestures;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PanelDefaults {
    private PanelDefaults() {
    }

    public static DraggableState rememberPanel(ColumnScope scope, Function1<? super Float, Unit> onDelta, Composer composer, int changed, int defaults) {
        // Passes 0 rather than the caller's changed value, and scope and defaults do not reach the
        // call.
        return DraggableKt.rememberDraggableState(onDelta, composer, 0);
    }
}
