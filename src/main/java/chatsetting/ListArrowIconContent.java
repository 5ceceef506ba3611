package chatsetting;

import aq8.p_2;

import c2.e3_2;

import com.linecorp.line.compose.theme.ThemeColors;

import d3.y7_2;

import ip8.i0_2;

import j3.q_2;

import themecolor.ColorProvider;

import themelocal.ThemeLocals;

import themesets.ThemeSets;

public final class ListArrowIconContent implements p_2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((q_2) composer, ((Integer) changed).intValue());
        return i0_2.a;
    }

    public final void invoke(q_2 composer, int changed) {
        // The low two bits are checked as in the other content lambdas: only a value of 2 passes
        // false.
        if (!composer.A(changed & 1, (changed & 3) != 2)) {
            composer.l();
            return;
        }
        // The only nonzero layout value is 9.0f. The tint is tertiaryNeutralFill from the local
        // color provider, combined with the icon theme set.
        y7_2.a(h5.d_2.a(jp.quatenex.line.androib.R.drawable.oa_ui_ic_list_arrow, composer, 0), null, e3_2.j(b4.j_2.a_2.a, 9.0f, 0.0f, 0.0f, 0.0f, 14), ThemeColors.tint(jp8.q_2.p0(ThemeSets.iconThemes), ((ColorProvider) composer.K(ThemeLocals.localColorProvider)).getColor(jp.quatenex.line.androib.R.color.tertiaryNeutralFill), composer, 0), composer, 440, 0);
    }
}
