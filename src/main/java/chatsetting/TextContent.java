package chatsetting;

import aq8.p_2;

import c2.e3_2;

import com.linecorp.line.compose.theme.ThemeColors;

import d3.hh_2;

import ip8.i0_2;

import j3.q_2;

import themecolor.ColorProvider;

import themelocal.ThemeLocals;

import themesets.ThemeSets;

import typography.AppTypography;

/**
 * The text is shown exactly as passed to the constructor.
 */
public final class TextContent implements p_2 {
    public final String text;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((q_2) composer, ((Integer) changed).intValue());
        return i0_2.a;
    }

    public TextContent(String str) {
        this.text = str;
    }

    public final void invoke(q_2 composer, int changed) {
        // A value of 2 in the low two bits passes false. 0, 1 and 3 pass true.
        if (!composer.A(changed & 1, (changed & 3) != 2)) {
            composer.l();
            return;
        }
        int stableFlags = AppTypography.stableFlags;
        // Color is primaryText from the local color provider, combined with textThemes, and the
        // style comes from AppTypography. 14.0f is the only nonzero layout value.
        hh_2.c(this.text, e3_2.h(0.0f, 14.0f, 1, b4.j_2.a_2.a), ThemeColors.color(ThemeSets.textThemes, ((ColorProvider) composer.K(ThemeLocals.localColorProvider)).getColor(jp.quatenex.line.androib.R.color.primaryText), composer, 0), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.textStyle(composer), composer, 48, 0, 131064);
    }
}
