package dorravio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import button.ButtonStyle;
import button.Buttons;

import com.linecorp.line.compose.theme.ColorSet;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

/**
 * Button labelled by labelRes. It uses the primary preset with its text colour replaced by
 * septenaryAltText.
 */
public final class ThemedTitleContent implements Function2 {
    public final int labelRes;
    public final Function0 onClick;

    public ThemedTitleContent(final int labelRes, final Function0 onClick) {
        super();
        this.onClick = onClick;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final ColorSet unspecified = ColorSet.UNSPECIFIED;
            final ColorSet preset = ColorSet.Presets.primary(composer);
            ColorSet unspecified2;
            // Both leading colour sets stay UNSPECIFIED; only the third, copied preset sets a
            // colour.
            final ButtonStyle.Custom buttonStyle = new ButtonStyle.Custom(unspecified2 = ColorSet.UNSPECIFIED, unspecified2,
                    ColorSet.copy(preset, 0L,
                            ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).color(R.color.septenaryAltText), 7),
                    true);
            // The label is wrapped under a fixed key so it keeps its identity across
            // recompositions.
            final ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-511825174, true, new ButtonLabelContent(this.labelRes), composer, 54);
            Buttons.button(this.onClick, buttonStyle, null, false, label, composer, 24576, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
