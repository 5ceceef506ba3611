package dorravio;

import androidx.compose.ui.node.LayoutNode$a;

import c2.e3_2;
import c2.k2_2;
import c2.q3_2;
import c2.s3_2;

import d3.hh_2;

import itemrow.ItemRowRestart;

import j3.f3_2;
import j3.k5_2;
import j3.n3_2;
import j3.q_2$a_2$a;

import jp.quatenex.line.androib.R;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

import u1.q1_2;

/**
 * History row with the icon, then the query text, then a remove icon. Tapping the row calls
 * onClick and tapping the remove icon calls onRemove.
 */
public final class SearchHistoryItemRow {
    public static final void showHistoryItem(final String str, final aq8.a_2 onClick, final aq8.a_2 onRemove,
            final b4.j_2 modifier, final j3.q_2 parentComposer, final int changed) {
        final j3.c1_2 composer = parentComposer.x(-919128301);
        final int dirty = changed | (composer.p(str) ? 4 : 2) | (composer.H(onClick) ? 32 : 16)
                | (composer.H(onRemove) ? 256 : 128) | 0xC00;
        b4.j_2 resolvedModifier;
        // 1170 is 0x492, so this is skipped only when str, onClick and onRemove all report
        // unchanged and bit 0 is clear. The modifier slot's bit comes from the fixed 0xC00.
        if (composer.A(dirty & 1, (dirty & 0x493) != 1170)) {
            final Object rememberedSource = composer.G();
            final q_2$a_2$a empty = j3.q_2.a_2.a;
            final a2.l_2 interactionSource = (a2.l_2) (rememberedSource == empty ? l2.d0_2.a(composer) : rememberedSource);
            final b4.j_2.a_2 baseModifier = b4.j_2.a_2.a;
            final b4.j_2 rowModifier = e3_2.h(0.0f, 8.0f, 1,
                    u1.h0_2.b(baseModifier, interactionSource, null, false, null, onClick, 28));
            final b4.d_2.b_2 verticalAlignment = b4.b_2.a_2.k;
            final s3_2 measurePolicy = q3_2.a(c2.g_2.a, verticalAlignment, composer, 48);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final f3_2 locals = composer.S();
            final b4.j_2 materializedModifier = b4.g_2.c(rowModifier, composer);
            final LayoutNode$a nodeFactory = b5.e_2.a_2.b_6;
            if (composer.a == null) {
                j3.j_2.a();
                throw null;
            }
            // Emits the row's layout node and sets its policy, locals, key and modifier
            composer.k();
            // When S is set, a new node is built from nodeFactory. Otherwise the existing node is
            // reused through e().
            if (composer.S) {
                composer.F(nodeFactory);
            } else {
                composer.e();
            }
            // The policy, locals, key hash and modifier are written to the node in this order
            // before any child is emitted.
            k5_2.c(b5.e_2.a_2.g_4, composer, measurePolicy);
            k5_2.c(b5.e_2.a_2.f_4, composer, locals);
            final Integer key = compositeKeyHash;
            k5_2.c(b5.e_2.a_2.j, composer, key);
            k5_2.b(b5.e_2.a_2.k, composer);
            k5_2.c(b5.e_2.a_2.d_5, composer, materializedModifier);
            q1_2.a(h5.d_2.a(R.drawable.iab_search_history_item_ic, composer, 0), null,
                    androidx.compose.foundation.layout.b_2.m(baseModifier, 27.0f), null, null, 0f, null, composer, 440, 120);
            // Weight 1 with fill lets the text take the remaining width, so the remove icon stays
            // at the end.
            hh_2.c(str, e3_2.j(new k2_2(1.0f, true), 11.0f, 0.0f, 16.0f, 0.0f, 10),
                    ((ColorPalette) composer.K(ThemeLocals.colorPalette)).color(R.color.primaryText), null,
                    a6.w_2.f(15), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    dirty & 0xE | 0x6000, 24960, 241640);
            final m4.b_2 removeIcon = h5.d_2.a(R.drawable.iab_search_history_item_delete_ic, composer, 0);
            final String removeDescription = h5.h_2.d(composer, R.string.access_line_search_button_removehistory);
            final b4.j_2 removeModifier = androidx.compose.foundation.layout.b_2.m(baseModifier, 27.0f);
            final Object rememberedRemoveSource = composer.G();
            // The remove icon takes its own interaction source, separate from the row's.
            q1_2.a(removeIcon, removeDescription, u1.h0_2.b(removeModifier,
                    (a2.l_2) (rememberedRemoveSource == empty ? l2.d0_2.a(composer) : rememberedRemoveSource), null,
                    false, null, onRemove, 28), null, null, 0f, null, composer, 8, 120);
            // Closes the node opened by k().
            composer.X(true);
            resolvedModifier = baseModifier;
        }
        else {
            composer.l();
            resolvedModifier = modifier;
        }
        final n3_2 scope = composer.Z();
        if (scope != null) {
            // The restart gets the original changed mask so the row can recompose on its own.
            scope.d = new ItemRowRestart(str, onClick, onRemove, resolvedModifier, changed, 1);
        }
    }
}
