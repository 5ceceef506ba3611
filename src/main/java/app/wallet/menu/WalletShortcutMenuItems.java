package app.wallet.menu;

import functions.ResultSupplier;

import jp.quatenex.line.androib.R;

import lambdas.ComposableContent;
import lambdas.ComposableContents;

import layout.ConstrainedBox;

import resources.DimensionResources;

import runtime.RestartScope;
import runtime.UiComposer;
import runtime.UiComposerImpl;

import ui.UiModifier;

public final class WalletShortcutMenuItems {
    /**
     * Emits one shortcut menu item. Icon, titles, click action and enabled flag are passed to the
     * content block.
     */
    public static final void shortcutMenuItem(String title, final int iconRes, String subTitle, final ResultSupplier onClick, UiModifier modifier, boolean enabled, ComposableContent visualEffect, UiComposer composer, final int changed) {
        final UiModifier resolvedModifier;
        UiComposerImpl composerImpl = composer.beginGroup(-130129671);
        // Change flags of the parameters, merged with the caller's flags
        int dirty = changed | (composerImpl.hasChanged(title) ? 4 : 2) | (composerImpl.hasIntChanged(iconRes) ? 32 : 16) | (composerImpl.hasChanged(subTitle) ? 256 : 128) | (composerImpl.hasInstanceChanged(onClick) ? 2048 : 1024) | 24576 | (composerImpl.hasBooleanChanged(enabled) ? 131072 : 65536);
        // The body is re-emitted unless the composer allows a skip and the masked change flags
        // match the all-unchanged pattern. On a skip, the previous output is kept.
        if (composerImpl.shouldRun(dirty & 1, (599187 & dirty) != 599186)) {
            // Both dimensions are read on every run, so they follow the current resources.
            float itemWidth = DimensionResources.dimension(composerImpl, R.dimen.wallet_shortcut_menu_5_columns_item_width);
            float sideMargin = DimensionResources.dimension(composerImpl, R.dimen.wallet_shortcut_menu_5_columns_item_side_margin);
            UiModifier.Empty empty = UiModifier.Empty.INSTANCE;
            ConstrainedBox.render(androidx.compose.foundation.layout.b_2.d(empty, 1.0f), null, false, ComposableContents.create(-1477749021, new ShortcutMenuItemContent(itemWidth, sideMargin, iconRes, onClick, subTitle, title, visualEffect, enabled), composerImpl), composerImpl, 3072, 6);
            resolvedModifier = empty;
        } else {
            composerImpl.skipGroup();
            resolvedModifier = modifier;
        }
        // endGroup returns null when no restart is needed. Otherwise the block re-runs this
        // function with the same arguments and the caller's original change flags.
        RestartScope scope = composerImpl.endGroup();
        if (scope != null) {
            scope.restartBlock = new ShortcutMenuItemRestart(title, iconRes, subTitle, onClick, resolvedModifier, enabled, visualEffect, changed);
        }
    }
}
