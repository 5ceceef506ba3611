package app.browserhistory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the browser history's "no result" message again (and, given as content, the first time). */
public final class NoResultRestarter implements Function2<Composer, Integer, Unit> {
    public final BrowserHistorySearchScreen screen;
    public final int changed;

    public NoResultRestarter(BrowserHistorySearchScreen screen, int changed) {
        this.screen = screen;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        screen.showNoResult(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
