package chatsetting;

import com.linecorp.line.compose.theme.ThemeColors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeutil.PaddingsKt;
import composeutil.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import themecolor.ColorProvider;

import themelocal.ThemeLocals;

import themesets.ThemeSets;

import typography.AppTypography;

/**
 * The text is shown exactly as passed to the constructor.
 */
public final class TextContent implements Function2 {
    public final String text;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public TextContent(String str) {
        this.text = str;
    }

    public final void invoke(Composer composer, int changed) {
        // A value of 2 in the low two bits passes false. 0, 1 and 3 pass true.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        int stableFlags = AppTypography.stableFlags;
        // Color is primaryText from the local color provider, combined with textThemes, and the
        // style comes from AppTypography. 14.0f is the only nonzero layout value.
        Texts.text(this.text, PaddingsKt.padding(0.0f, 14.0f, 1, Modifier.Companion), ThemeColors.color(ThemeSets.textThemes, ((ColorProvider) composer.consume(ThemeLocals.localColorProvider)).getColor(jp.quatenex.line.androib.R.color.primaryText), composer, 0), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.textStyle(composer), composer, 48, 0, 131064);
    }
}
