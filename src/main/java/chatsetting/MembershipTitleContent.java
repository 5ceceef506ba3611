package chatsetting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import composeutil.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipTitleContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With changed = 2 the second argument is false. Any other value of the low two bits (0, 1
        // or 3) passes true.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        Texts.text(StringResources_androidKt.stringResource(jp.quatenex.line.androib.R.string.line_chatmenu_title_membership, composer, 0), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    }
}
