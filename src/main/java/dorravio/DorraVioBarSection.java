package dorravio;

import c2.e3_2;
import c2.j3_2;

import com.linecorp.line.iab.search.ui.impl.IabSearchBarSuggestionViewModel;

import common.EmptyAction;

import f3.a3_2;

import i4.p1_2;

import j3.n3_2;
import j3.q_2$a_2$a;

import java.util.List;

import jp.quatenex.line.androib.R;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

public final class DorraVioBarSection {
    /**
     * Shared default item action, used whenever the passed onItemAction is not kept.
     */
    public static final NoOpSuggestionAction noOpCallbacks = new NoOpSuggestionAction();

    public static final void showSuggestions(final List list, final aq8.l_2 onItemClick, final aq8.l_2 onItemRemove,
            final b4.j_2 modifier, final e2.r0_2 listState, final aq8.l_2 onItemAction, final j3.q_2 parentComposer,
            final int changed) {
        final j3.c1_2 composer = parentComposer.x(-1506285308);
        // Bits of the mask mark which arguments may have changed since the last composition
        final int dirty = changed | (composer.p(list) ? 4 : 2) | (composer.H(onItemClick) ? 32 : 16)
                | (composer.H(onItemRemove) ? 256 : 128) | 0xC00 | (composer.p(listState) ? 16384 : 8192) | 0x30000;
        aq8.l_2 resolvedItemAction;
        b4.j_2 resolvedModifier;
        // 0x12492 is 74898, so the body is skipped only when list, onItemClick, onItemRemove and
        // listState all took the 2/16/128/8192 branches and bit 0 is clear. The fixed 0xC00 and
        // 0x30000 already supply the other slots' bits.
        if (composer.A(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.B0();
            // The passed modifier and item action are kept only when bit 0 of changed is set and
            // h0 is false. Otherwise the defaults replace them.
            if ((changed & 0x1) != 0x0 && !composer.h0()) {
                composer.l();
                resolvedModifier = modifier;
                resolvedItemAction = onItemAction;
            } else {
                resolvedModifier = b4.j_2.a_2.a;
                resolvedItemAction = DorraVioBarSection.noOpCallbacks;
            }
            composer.Y();
            final b4.j_2 combinedModifier = u1.n_2.b(resolvedModifier.e2(androidx.compose.foundation.layout.b_2.c),
                    ((ColorPalette) composer.K(ThemeLocals.colorPalette)).color(R.color.primaryBackground), p1_2.a);
            final Object rememberedSource = composer.G();
            final q_2$a_2$a empty = j3.q_2.a_2.a;
            final a2.l_2 interactionSource = (a2.l_2) (rememberedSource == empty ? l2.d0_2.a(composer) : rememberedSource);
            Object rememberedClick = composer.G();
            // The click action is created once and stored, so the same instance is reused on later
            // compositions.
            if (rememberedClick == empty) {
                rememberedClick = new EmptyAction(1);
                composer.B(rememberedClick);
            }
            final b4.j_2 clickableModifier = u1.h0_2.b(combinedModifier, interactionSource, null, false, null,
                    (aq8.a_2) rememberedClick, 28);
            final j3_2 contentPadding = e3_2.a(0.0f, 8.0f, 1);
            final c2.g_2.j_2 arrangement = new c2.g_2.j_2(16.0f, true, new c2.d_2());
            // The list content is rebuilt when list, onItemClick or onItemRemove report the
            // 4/32/256 bits, or when nothing is stored yet.
            final int inputsChanged = ((dirty & 0xE) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object listContent = composer.G();
            if (inputsChanged != 0 || listContent == empty) {
                listContent = new SuggestionListContent(list, onItemClick, onItemRemove, resolvedItemAction);
                composer.B(listContent);
            }
            e2.d_2.a(clickableModifier, listState, contentPadding, false, arrangement, null, null, false, null,
                    (aq8.l_2) listContent, composer, dirty >> 9 & 0x70 | 0x6180, 488);
        } else {
            composer.l();
            resolvedModifier = modifier;
            resolvedItemAction = onItemAction;
        }
        final n3_2 scope = composer.Z();
        // The restart gets the original changed mask and the resolved modifier and action, so it
        // recomposes with the same inputs.
        if (scope != null) {
            scope.d = new ShowSuggestionsRestart(list, onItemClick, onItemRemove, resolvedModifier, listState,
                    resolvedItemAction, changed);
        }
    }

    /**
     * Chooses the content for the UiState. Only History, Suggestions and Empty are handled; any
     * other subtype throws.
     */
    public static final void showSuggestionState(final IabSearchBarSuggestionViewModel.UiState state,
            final aq8.a_2 onPrimaryAction, final aq8.a_2 onSecondaryAction, final aq8.l_2 onItemClick,
            final b4.j_2 modifier, final j3.q_2 parentComposer, final int changed) {
        final j3.c1_2 composer = parentComposer.x(811378146);
        final int dirty = (composer.p(state) ? 4 : 2) | changed | (composer.H(onPrimaryAction) ? 32 : 16)
                | (composer.H(onSecondaryAction) ? 256 : 128) | (composer.H(onItemClick) ? 2048 : 1024);
        // 9362 is 0x2492, so this is skipped only when state, both actions and onItemClick all
        // report unchanged and bit 0 is clear.
        if (composer.A(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (state instanceof IabSearchBarSuggestionViewModel.UiState.History) {
                // Each branch opens its own keyed group with q and closes it with X(false).
                composer.q(-1949641069);
                SuggestionStateContents.historyContent((IabSearchBarSuggestionViewModel.UiState.History) state,
                        onPrimaryAction, onSecondaryAction, onItemClick, modifier, composer,
                        dirty & 0x1C00 | (dirty & 0xE | 0x8 | dirty & 0x70 | dirty & 0x380) | 0x6000);
                composer.X(false);
            } else if (state instanceof IabSearchBarSuggestionViewModel.UiState.Suggestions) {
                composer.q(-1949632526);
                SuggestionStateContents.suggestionsContent((IabSearchBarSuggestionViewModel.UiState.Suggestions) state,
                        onPrimaryAction, onSecondaryAction, onItemClick, modifier, composer, dirty & 0xFFFE);
                composer.X(false);
            } else {
                if (!(state instanceof IabSearchBarSuggestionViewModel.UiState.Empty)) {
                    throw a3_2.a(composer, -1949642777, false);
                }
                composer.q(-1949624028);
                // Empty takes no onItemClick, so only the first three slots' bits (0x3FE) are
                // passed on.
                SuggestionStateContents.emptyContent((IabSearchBarSuggestionViewModel.UiState.Empty) state,
                        onPrimaryAction, onSecondaryAction, modifier, composer, (dirty & 0x3FE) | 0xC00);
                composer.X(false);
            }
        } else {
            composer.l();
        }
        final n3_2 scope = composer.Z();
        if (scope != null) {
            scope.d = new ShowSuggestionStateRestart(state, onPrimaryAction, onSecondaryAction, onItemClick, modifier,
                    changed);
        }
    }
}
