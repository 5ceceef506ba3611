package dorravio;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import composeutil.ClickablesKt;
import composeutil.InteractionSourcesKt;
import composeutil.PaddingsKt;
import composeutil.SizesKt;
import composeutil.Texts;
import composeutil.UpdatersKt;

import itemrow.ItemRowRestart;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function0;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

/**
 * History row with the icon, then the query text, then a remove icon. Tapping the row calls
 * onClick and tapping the remove icon calls onRemove.
 */
public final class SearchHistoryItemRow {
    public static final void showHistoryItem(final String str, final Function0 onClick, final Function0 onRemove,
            final Modifier modifier, final Composer parentComposer, final int changed) {
        final Composer composer = parentComposer.startRestartGroup(-919128301);
        final int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onRemove) ? 256 : 128) | 0xC00;
        Modifier resolvedModifier;
        // 1170 is 0x492, so this is skipped only when str, onClick and onRemove all report
        // unchanged and bit 0 is clear. The modifier slot's bit comes from the fixed 0xC00.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final Object rememberedSource = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            final MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? InteractionSourcesKt.remember(composer) : rememberedSource);
            final Modifier.Companion baseModifier = Modifier.Companion;
            final Modifier rowModifier = PaddingsKt.padding(0.0f, 8.0f, 1,
                    ClickablesKt.clickable(baseModifier, interactionSource, null, false, null, onClick, 28));
            final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            final kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the row's layout node and sets its policy, locals, key and modifier
            composer.startReusableNode();
            // When S is set, a new node is built from nodeFactory. Otherwise the existing node is
            // reused through e().
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The policy, locals, key hash and modifier are written to the node in this order
            // before any child is emitted.
            UpdatersKt.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            UpdatersKt.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            final Integer key = compositeKeyHash;
            UpdatersKt.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, key);
            UpdatersKt.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdatersKt.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.iab_search_history_item_ic, composer, 0), null,
                    SizesKt.size(baseModifier, 27.0f), null, null, 0f, null, composer, 440, 120);
            // Weight 1 with fill lets the text take the remaining width, so the remove icon stays
            // at the end.
            Texts.text(str, PaddingsKt.padding(new LayoutWeightElement(1.0f, true), 11.0f, 0.0f, 16.0f, 0.0f, 10),
                    ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).color(R.color.primaryText), null,
                    TextUnitKt.getSp(15), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    dirty & 0xE | 0x6000, 24960, 241640);
            final Painter removeIcon = PainterResources_androidKt.painterResource(R.drawable.iab_search_history_item_delete_ic, composer, 0);
            final String removeDescription = StringResources_androidKt.stringResource(R.string.access_line_search_button_removehistory, composer, 0);
            final Modifier removeModifier = SizesKt.size(baseModifier, 27.0f);
            final Object rememberedRemoveSource = composer.rememberedValue();
            // The remove icon takes its own interaction source, separate from the row's.
            ImageKt.Image(removeIcon, removeDescription, ClickablesKt.clickable(removeModifier,
                    (MutableInteractionSource) (rememberedRemoveSource == empty ? InteractionSourcesKt.remember(composer) : rememberedRemoveSource), null,
                    false, null, onRemove, 28), null, null, 0f, null, composer, 8, 120);
            // Closes the node opened by k().
            composer.endNode();
            resolvedModifier = baseModifier;
        }
        else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the original changed mask so the row can recompose on its own.
            scope.updateScope(new ItemRowRestart(str, onClick, onRemove, resolvedModifier, changed, 1));
        }
    }
}
