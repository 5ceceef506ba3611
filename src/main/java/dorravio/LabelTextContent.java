package dorravio;

import c2.e3_2;

import d3.hh_2;

import jp.quatenex.line.androib.R;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

/**
 * Shows the labelRes text in tertiaryText. It has fixed padding, size and line-height values, so
 * its layout does not depend on the caller.
 */
public final class LabelTextContent implements aq8.p_2 {
    public final int labelRes;

    public LabelTextContent(final int labelRes) {
        super();
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final j3.q_2 composer = (j3.q_2) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.A(changed & 1, (changed & 3) != 2)) {
            hh_2.c(h5.h_2.d(composer, this.labelRes), e3_2.j(e3_2.h(24.0f, 0.0f, 2, androidx.compose.foundation.layout.b_2.d(b4.j_2.a_2.a, 1.0f)), 0.0f, 31.0f, 0.0f, 16.0f, 5), ((ColorPalette) composer.K(ThemeLocals.colorPalette)).color(R.color.tertiaryText), null, a6.w_2.f(13), null, null, 0L, null, new x5.i_2(3), a6.w_2.f(15), 0, false, 0, 0, null, null, composer, 24624, 48, 259048);
        }
        else {
            composer.l();
        }
        return ip8.i0_2.a;
    }
}
