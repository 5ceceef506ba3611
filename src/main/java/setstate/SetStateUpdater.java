/*
 * Sets the given set as the new value of a Compose MutableState, using raw types.
 */
package setstate;

import androidx.compose.runtime.MutableState;

import java.util.Set;

public final class SetStateUpdater {
    private SetStateUpdater() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(MutableState state, Set set) {
        state.setValue(set);
    }
}
