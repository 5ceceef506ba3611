package dorravio;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.linecorp.line.iab.search.ui.impl.IabSearchBarSuggestionViewModel;

import common.EmptyAction;

import composeutil.ClickablesKt;
import composeutil.InteractionSourcesKt;
import composeutil.PaddingsKt;

import drawing.BackgroundKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.R;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

public final class DorraVioBarSection {
    /**
     * Shared default item action, used whenever the passed onItemAction is not kept.
     */
    public static final NoOpSuggestionAction noOpCallbacks = new NoOpSuggestionAction();

    public static final void showSuggestions(final List list, final Function1 onItemClick, final Function1 onItemRemove,
            final Modifier modifier, final LazyListState listState, final Function1 onItemAction, final Composer parentComposer,
            final int changed) {
        final Composer composer = parentComposer.startRestartGroup(-1506285308);
        // Bits of the mask mark which arguments may have changed since the last composition
        final int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onItemRemove) ? 256 : 128) | 0xC00 | (composer.changed(listState) ? 16384 : 8192) | 0x30000;
        Function1 resolvedItemAction;
        Modifier resolvedModifier;
        // 0x12492 is 74898, so the body is skipped only when list, onItemClick, onItemRemove and
        // listState all took the 2/16/128/8192 branches and bit 0 is clear. The fixed 0xC00 and
        // 0x30000 already supply the other slots' bits.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            // The passed modifier and item action are kept only when bit 0 of changed is set and
            // h0 is false. Otherwise the defaults replace them.
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedItemAction = onItemAction;
            } else {
                resolvedModifier = Modifier.Companion;
                resolvedItemAction = DorraVioBarSection.noOpCallbacks;
            }
            composer.endDefaults();
            final Modifier combinedModifier = BackgroundKt.background(resolvedModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).color(R.color.primaryBackground), RectangleShapeKt.getRectangleShape());
            final Object rememberedSource = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            final MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? InteractionSourcesKt.remember(composer) : rememberedSource);
            Object rememberedClick = composer.rememberedValue();
            // The click action is created once and stored, so the same instance is reused on later
            // compositions.
            if (rememberedClick == empty) {
                rememberedClick = new EmptyAction(1);
                composer.updateRememberedValue(rememberedClick);
            }
            final Modifier clickableModifier = ClickablesKt.clickable(combinedModifier, interactionSource, null, false, null,
                    (Function0) rememberedClick, 28);
            final PaddingValues contentPadding = PaddingsKt.values(0.0f, 8.0f, 1);
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = PaddingsKt.spacedBy(16.0f);
            // The list content is rebuilt when list, onItemClick or onItemRemove report the
            // 4/32/256 bits, or when nothing is stored yet.
            final int inputsChanged = ((dirty & 0xE) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object listContent = composer.rememberedValue();
            if (inputsChanged != 0 || listContent == empty) {
                listContent = new SuggestionListContent(list, onItemClick, onItemRemove, resolvedItemAction);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(clickableModifier, listState, contentPadding, false, arrangement, null, null, false, null,
                    (Function1) listContent, composer, dirty >> 9 & 0x70 | 0x6180, 488);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedItemAction = onItemAction;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart gets the original changed mask and the resolved modifier and action, so it
        // recomposes with the same inputs.
        if (scope != null) {
            scope.updateScope(new ShowSuggestionsRestart(list, onItemClick, onItemRemove, resolvedModifier, listState,
                    resolvedItemAction, changed));
        }
    }

    /**
     * Chooses the content for the UiState. Only History, Suggestions and Empty are handled; any
     * other subtype throws.
     */
    public static final void showSuggestionState(final IabSearchBarSuggestionViewModel.UiState state,
            final Function0 onPrimaryAction, final Function0 onSecondaryAction, final Function1 onItemClick,
            final Modifier modifier, final Composer parentComposer, final int changed) {
        final Composer composer = parentComposer.startRestartGroup(811378146);
        final int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(onPrimaryAction) ? 32 : 16)
                | (composer.changedInstance(onSecondaryAction) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 2048 : 1024);
        // 9362 is 0x2492, so this is skipped only when state, both actions and onItemClick all
        // report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (state instanceof IabSearchBarSuggestionViewModel.UiState.History) {
                // Each branch opens its own keyed group with q and closes it with X(false).
                composer.startReplaceGroup(-1949641069);
                SuggestionStateContents.historyContent((IabSearchBarSuggestionViewModel.UiState.History) state,
                        onPrimaryAction, onSecondaryAction, onItemClick, modifier, composer,
                        dirty & 0x1C00 | (dirty & 0xE | 0x8 | dirty & 0x70 | dirty & 0x380) | 0x6000);
                composer.endReplaceGroup();
            } else if (state instanceof IabSearchBarSuggestionViewModel.UiState.Suggestions) {
                composer.startReplaceGroup(-1949632526);
                SuggestionStateContents.suggestionsContent((IabSearchBarSuggestionViewModel.UiState.Suggestions) state,
                        onPrimaryAction, onSecondaryAction, onItemClick, modifier, composer, dirty & 0xFFFE);
                composer.endReplaceGroup();
            } else {
                if (!(state instanceof IabSearchBarSuggestionViewModel.UiState.Empty)) {
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1949624028);
                // Empty takes no onItemClick, so only the first three slots' bits (0x3FE) are
                // passed on.
                SuggestionStateContents.emptyContent((IabSearchBarSuggestionViewModel.UiState.Empty) state,
                        onPrimaryAction, onSecondaryAction, modifier, composer, (dirty & 0x3FE) | 0xC00);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowSuggestionStateRestart(state, onPrimaryAction, onSecondaryAction, onItemClick, modifier,
                    changed));
        }
    }
}
