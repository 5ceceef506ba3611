package panel;

import composeutil.SizesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import units.PanelSource;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import config.PanelConfigs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import themelocal.ThemeColorsLocal;

import theme.ThemeColors;

import jp.quatenex.line.androib.R;

import callbacks.ContextCallback;

import drawing.BackgroundKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.ColumnScope;

import gestures.ColumnLayout;
import gestures.PanelDefaults;

import clicks.ClickHandler;

public final class PanelSection {
    public static final void renderPanel(ColumnScope columnScope, boolean showPanelDivider, Function0 onClickPanel, Modifier modifier, Composer composer, int i) {
        int i2;
        onClickPanel.getClass();
        Composer h = composer.startRestartGroup(131334811);
        if ((i & 6) == 0) {
            int i3 = h.changed(columnScope) ? 4 : 2;
            i2 = i3 | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= h.changed(showPanelDivider) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= h.changedInstance(onClickPanel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= h.changed(modifier) ? 2048 : 1024;
        }
        if (h.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            PanelSource panelSource = (PanelSource) h.consume(PanelConfigs.getLocalSource);
            boolean sourceChanged = h.changed(panelSource);
            Object rememberedValue = h.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (sourceChanged || rememberedValue == obj) {
                rememberedValue = new ContextCallback(panelSource, 1);
                h.updateRememberedValue(rememberedValue);
            }
            DraggableState panelState = PanelDefaults.rememberPanel(columnScope, (Function1) rememberedValue, h, (i2 & 14) | 3072, 4);
            Modifier panelModifier = Modifier.Companion;
            if (showPanelDivider) {
                h.startReplaceGroup(-119262223);
                Modifier column = ColumnLayout.column(panelModifier, columnScope, Orientation.Vertical, panelState, 28);
                int kind = i2 & 896;
                boolean z = kind == 256;
                Object rememberedValue2 = h.rememberedValue();
                if (z || rememberedValue2 == obj) {
                    rememberedValue2 = new ClickHandler(onClickPanel, 1);
                    h.updateRememberedValue(rememberedValue2);
                }
                panelModifier = ClickHandler.clickable(column, true, (ClickHandler) rememberedValue2);
                h.endReplaceGroup();
            } else {
                h.startReplaceGroup(-118896113);
                h.endReplaceGroup();
            }
            Modifier panelBackground = BackgroundKt.background(SizesKt.height(SizesKt.width(modifier, 40.0F), 4.0F).then(panelModifier), ((ThemeColors) h.consume(ThemeColorsLocal.LocalThemeColors)).color(R.color.tertiaryAltFill), RoundedCornerShapeKt.RoundedCornerShape(50));
            SpacerKt.Spacer(panelBackground, h, 0);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = h.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RenderUpdate(columnScope, showPanelDivider, onClickPanel, modifier, i));
        }
    }
}
