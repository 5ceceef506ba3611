package app.wallet.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import functions.ResultSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs a shortcut menu item again, with the same arguments, when the composition asks for it. */
public final class ShortcutMenuItemRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final int iconRes;
    private final String subTitle;
    private final ResultSupplier onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final ComposableLambda visualEffect;
    private final int changed;

    public ShortcutMenuItemRestart(String title, int iconRes, String subTitle, ResultSupplier onClick, Modifier modifier, boolean enabled,
            ComposableLambda visualEffect, int changed) {
        this.title = title;
        this.iconRes = iconRes;
        this.subTitle = subTitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visualEffect = visualEffect;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        WalletShortcutMenuItems.shortcutMenuItem(title, iconRes, subTitle, onClick, modifier, enabled, visualEffect, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
