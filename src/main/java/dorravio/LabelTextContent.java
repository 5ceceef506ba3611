package dorravio;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import composeutil.PaddingsKt;
import composeutil.TextAlignment;
import composeutil.Texts;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function2;

import themecolor.ColorPalette;
import themelocal.ThemeLocals;

/**
 * Shows the labelRes text in tertiaryText. It has fixed padding, size and line-height values, so
 * its layout does not depend on the caller.
 */
public final class LabelTextContent implements Function2 {
    public final int labelRes;

    public LabelTextContent(final int labelRes) {
        super();
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(StringResources_androidKt.stringResource(this.labelRes, composer, 0), PaddingsKt.padding(PaddingsKt.padding(24.0f, 0.0f, 2, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 0.0f, 31.0f, 0.0f, 16.0f, 5), ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).color(R.color.tertiaryText), null, TextUnitKt.getSp(13), null, null, 0L, null, new TextAlignment(3), TextUnitKt.getSp(15), 0, false, 0, 0, null, null, composer, 24624, 48, 259048);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
