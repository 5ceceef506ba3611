package dorravio;

import button.ButtonStyle;
import button.Buttons;

import com.linecorp.line.compose.theme.ColorSet;

import jp.quatenex.line.androib.R;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

/**
 * Button labelled by labelRes. It uses the primary preset with its text colour replaced by
 * septenaryAltText.
 */
public final class ThemedTitleContent implements aq8.p_2 {
    public final int labelRes;
    public final aq8.a_2 onClick;

    public ThemedTitleContent(final int labelRes, final aq8.a_2 onClick) {
        super();
        this.onClick = onClick;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final j3.q_2 composer = (j3.q_2) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.A(changed & 1, (changed & 3) != 2)) {
            final ColorSet unspecified = ColorSet.UNSPECIFIED;
            final ColorSet preset = ColorSet.Presets.primary(composer);
            ColorSet unspecified2;
            // Both leading colour sets stay UNSPECIFIED; only the third, copied preset sets a
            // colour.
            final ButtonStyle.Custom buttonStyle = new ButtonStyle.Custom(unspecified2 = ColorSet.UNSPECIFIED, unspecified2,
                    ColorSet.copy(preset, 0L,
                            ((ColorPalette) composer.K(ThemeLocals.colorPalette)).color(R.color.septenaryAltText), 7),
                    true);
            // The label is wrapped under a fixed key so it keeps its identity across
            // recompositions.
            final t3.j_2 label = t3.k_2.b(-511825174, new ButtonLabelContent(this.labelRes), composer);
            Buttons.button(this.onClick, buttonStyle, null, false, label, composer, 24576, 12);
        } else {
            composer.l();
        }
        return ip8.i0_2.a;
    }
}
