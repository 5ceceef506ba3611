package dorravio;

import androidx.compose.runtime.Composer;

import button.ButtonStyle;
import button.Buttons;

import com.linecorp.line.compose.theme.ColorSet;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

/**
 * Same button styling as ThemedTitleContent, but with the secondary preset and the shared
 * CaptionLabel.content label instead of a per-instance one.
 */
public final class CaptionContent implements Function2 {
    public final Function0 onAction;

    public CaptionContent(final Function0 onAction) {
        super();
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final ColorSet unspecified = ColorSet.UNSPECIFIED;
            final ColorSet preset = ColorSet.Presets.secondary(composer);
            ColorSet unspecified2;
            final ButtonStyle.Custom buttonStyle = new ButtonStyle.Custom(unspecified2 = ColorSet.UNSPECIFIED, unspecified2,
                    ColorSet.copy(preset, 0L,
                            ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).color(R.color.septenaryAltText), 7),
                    true);
            // The label is a shared instance, so nothing is created here per composition.
            Buttons.button(this.onAction, buttonStyle, null, false, CaptionLabel.content, composer, 24576, 12);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
