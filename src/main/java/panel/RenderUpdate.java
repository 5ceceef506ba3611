/*
 * Restart function that composes the panel again with the arguments it first captured. invoke
 * ignores the changed value it is called with. Instead it sets the lowest bit of the stored flags,
 * passes them through updateChangedFlags, and hands the result to PanelSection.renderPanel. The
 * panel is redrawn from the same column scope, divider flag, click handler and modifier.
 */
package panel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes a panel's handle again. */
public final class RenderUpdate implements Function2<Composer, Integer, Unit> {
    public final ColumnScope columnScope;
    public final boolean showPanelDivider;
    public final Function0 onClickPanel;
    public final Modifier modifier;
    public final int changed;

    public RenderUpdate(ColumnScope columnScope, boolean showPanelDivider, Function0 onClickPanel, Modifier modifier, int changed) {
        this.columnScope = columnScope;
        this.showPanelDivider = showPanelDivider;
        this.onClickPanel = onClickPanel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        PanelSection.renderPanel(columnScope, showPanelDivider, onClickPanel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
