package chatsetting;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode$a;

import aq8.q_2;

import c2.c0_2;
import c2.e0_2;
import c2.e3_2;
import c2.h3_2;

import com.linecorp.line.compose.theme.ThemeModifiers;
import com.linecorp.line.oa.ui.impl.chat.setting.ChatSettingRow;

import friend.FriendUiModel;

import ip8.i0_2;

import j3.e5_2;
import j3.f3_2;
import j3.k5_2;
import j3.m2_2;

import java.util.List;
import java.util.Set;

import oasetting.ChatSettingController;

import themecolor.ColorProvider;

import themelocal.ThemeLocals;

import themesets.ThemeSets;

import u1.j3_2;

/**
 * Lays out one ChatSettingRow per entry in items, inside a single column. Each row gets a click
 * handler built from controller, context and that entry.
 */
public final class ChatSettingItemsContent implements q_2 {
    public final ChatSettingController controller;
    public final Context context;
    public final e5_2 items;

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        invoke((h3_2) scope, (j3.q_2) composer, ((Integer) changed).intValue());
        return i0_2.a;
    }

    /**
     * items is read only when content is composed. An empty list gives a column with no rows.
     */
    public ChatSettingItemsContent(ChatSettingController controller, Context context, m2_2 items) {
        this.controller = controller;
        this.context = context;
        this.items = items;
    }

    public final void invoke(h3_2 scope, j3.q_2 composer, int changed) {
        scope.getClass();
        // When none of the bits in mask 6 are set, 4 or 2 is ORed in, depending on
        // composer.p(scope), before the check below.
        if ((changed & 6) == 0) {
            changed |= composer.p(scope) ? 4 : 2;
        }
        // Mask 0x13 is 16 | 2 | 1. The second argument is false only when the masked value is
        // exactly 18, that is bits 16 and 2 set and bit 1 clear.
        if (!composer.A(changed & 1, (changed & 0x13) != 18)) {
            composer.l();
            return;
        }
        b4.j_2 scrollModifier = j3_2.c(androidx.compose.foundation.layout.b_2.c, j3_2.a(composer), false, 14);
        Set<FriendUiModel> backgroundThemes = ThemeSets.backgroundThemes;
        b4.j_2 then = e3_2.e(ThemeModifiers.background(scrollModifier, ((ColorProvider) composer.K(ThemeLocals.localColorProvider)).getColor(jp.quatenex.line.androib.R.color.primaryBackground), backgroundThemes, 4), scope);
        e0_2 measurePolicy = c0_2.a(c2.g_2.c, b4.b_2.a_2.m, composer, 0);
        int hashCode = Long.hashCode(composer.c());
        f3_2 localMap = composer.d();
        b4.j_2 materialized = b4.g_2.c(then, composer);
        b5.e_2.y0.getClass();
        LayoutNode$a constructor = b5.e_2.a_2.b_6;
        // If composer.y() is null the method stops here. The throw null ends it even if the call
        // above returns.
        if (composer.y() == null) {
            j3.j_2.a();
            throw null;
        }
        // Emit the column node, creating it on first composition
        composer.k();
        if (composer.w()) {
            composer.F(constructor);
        } else {
            composer.e();
        }
        k5_2.c(b5.e_2.a_2.g_4, composer, measurePolicy);
        k5_2.c(b5.e_2.a_2.f_4, composer, localMap);
        Integer integer = hashCode;
        k5_2.c(b5.e_2.a_2.j, composer, integer);
        k5_2.b(b5.e_2.a_2.k, composer);
        k5_2.c(b5.e_2.a_2.d_5, composer, materialized);
        // The group opened here is closed by composer.n() after the loop. The pair must stay
        // balanced around the rows.
        composer.q(463739751);
        for (ChatSettingItem chatSettingItem : (List<ChatSettingItem>) this.items.getValue()) {
            String title = h5.h_2.d(composer, chatSettingItem.titleResId);
            ChatSettingController controller = this.controller;
            boolean controllerChanged = composer.H(controller);
            Context context = this.context;
            // The non-short-circuit | means all three H calls run on every pass, whatever the
            // earlier results are.
            boolean invalid = controllerChanged | composer.H(context) | composer.H(chatSettingItem);
            Object clickHandler = composer.G();
            // Reuse the remembered handler unless one of its inputs changed
            if (invalid || clickHandler == j3.q_2.a_2.a) {
                clickHandler = new ChatSettingItemClickHandler(controller, context, chatSettingItem);
                composer.B(clickHandler);
            }
            ChatSettingRow.ItemRow(0, (aq8.a_2) clickHandler, composer, title);
        }
        composer.n();
        composer.g();
    }
}
