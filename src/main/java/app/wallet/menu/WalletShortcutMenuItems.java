package app.wallet.menu;

import jp.quatenex.line.androib.R;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class WalletShortcutMenuItems {
    /**
     * Emits one shortcut menu item. Icon, titles, click action and enabled flag are passed to the
     * content block.
     */
    public static final void shortcutMenuItem(String title, final int iconRes, String subTitle, final Function0 onClick, Modifier modifier, boolean enabled, ComposableLambda visualEffect, Composer composer, final int changed) {
        final Modifier resolvedModifier;
        Composer composerImpl = composer.startRestartGroup(-130129671);
        // Change flags of the parameters, merged with the caller's flags
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(iconRes) ? 32 : 16) | (composerImpl.changed(subTitle) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024) | 24576 | (composerImpl.changed(enabled) ? 131072 : 65536);
        // The body is re-emitted unless the composer allows a skip and the masked change flags
        // match the all-unchanged pattern. On a skip, the previous output is kept.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // Both dimensions are read on every run, so they follow the current resources.
            float itemWidth = PrimitiveResources_androidKt.dimensionResource(R.dimen.wallet_shortcut_menu_5_columns_item_width, composerImpl, 0);
            float sideMargin = PrimitiveResources_androidKt.dimensionResource(R.dimen.wallet_shortcut_menu_5_columns_item_side_margin, composerImpl, 0);
            Modifier.Companion empty = Modifier.Companion;
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(empty, 1.0f), null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1477749021, true, new ShortcutMenuItemContent(itemWidth, sideMargin, iconRes, onClick, subTitle, title, visualEffect, enabled), composerImpl, 54), composerImpl, 3072, 6);
            resolvedModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endGroup returns null when no restart is needed. Otherwise the block re-runs this
        // function with the same arguments and the caller's original change flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShortcutMenuItemRestart(title, iconRes, subTitle, onClick, resolvedModifier, enabled, visualEffect, changed));
        }
    }
}
