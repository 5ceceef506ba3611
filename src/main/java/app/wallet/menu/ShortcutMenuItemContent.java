/*
 * Composable content lambda for a shortcut menu item's box. It holds the item's sizes, icon,
 * texts, click action, effect and enabled flag, and on invoke renders them through
 * ShortcutMenuItemBody. The box scope and changed flags passed to invoke are ignored, and the body
 * is always called with 0.
 */
package app.wallet.menu;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The content of a shortcut menu item's box. */
public final class ShortcutMenuItemContent implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    /**
     * Item width in dp; the horizontal side margin below is also in dp and lies inside this width.
     */
    final float itemWidth;
    final float sideMargin;
    final int iconRes;
    final Function0 onClick;
    /**
     * May be null, in which case the body shows no subtitle; the same holds for visualEffect,
     * which is then left out.
     */
    final String subTitle;
    final String title;
    final ComposableLambda visualEffect;
    final boolean enabled;

    public ShortcutMenuItemContent(float itemWidth, float sideMargin, int iconRes, Function0 onClick, String subTitle, String title,
            ComposableLambda visualEffect, boolean enabled) {
        this.itemWidth = itemWidth;
        this.sideMargin = sideMargin;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.subTitle = subTitle;
        this.title = title;
        this.visualEffect = visualEffect;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        ShortcutMenuItemBodyKt.ShortcutMenuItemBody(this, composer, 0);
        return Unit.INSTANCE;
    }
}
