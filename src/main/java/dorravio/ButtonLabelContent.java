/*
 * Composable lambda that shows a string resource as text. Compose calls it with a composer and
 * changed flags; it resolves the resource through that composer and shows the resulting string.
 */
package dorravio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import composeutil.Texts;

import kotlin.jvm.functions.Function2;

public final class ButtonLabelContent implements Function2 {
    public final int labelRes;

    public ButtonLabelContent(final int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        Texts.text(StringResources_androidKt.stringResource(this.labelRes, composer, 0), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
