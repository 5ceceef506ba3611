/*
 * Keeps whether the commerce tab shows a badge as an in-memory state flow starting at false;
 * nothing stores it, so each new instance starts false.
 */
package commerce;

import android.content.Context;

import component.ComponentFactory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CommerceTwTabBadge {
    public static final ComponentFactory<CommerceTwTabBadge> FACTORY = new ComponentFactory<CommerceTwTabBadge>() {
        @Override
        public CommerceTwTabBadge create(Context context) {
            return new CommerceTwTabBadge();
        }
    };

    public final MutableStateFlow<Boolean> hasBadge = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
