package dorravio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import composeutil.Texts;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function2;

/**
 * Renders the cancel string as text with every other text argument left at its default.
 */
public final class CancelButtonContent implements Function2 {
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(StringResources_androidKt.stringResource(R.string.line_search_popupbutton_cancel, composer, 0), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public CancelButtonContent() {
        super();
    }
}
