package dorravio;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import composeutil.SizesKt;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function2;

public final class SearchIconContent implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When A reports work, this draws the history icon at size 27. Otherwise l() runs and
        // nothing is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.iab_search_history_item_ic, composer, 0), null, SizesKt.size(Modifier.Companion, 27.0f), null, null, 0f, null, composer, 440, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public SearchIconContent() {
        super();
    }
}
