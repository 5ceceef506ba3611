package app.chat.schedule;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import composeutil.Texts;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function2;

public final class ScheduleTitleContent implements Function2 {

    /**
     * p2 must be an Integer, or the cast throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // The schedule date-time title is emitted only when A(...) returns true; otherwise l() is
        // called and nothing is emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Texts.text(StringResources_androidKt.stringResource(R.string.chat_schedulemessage_bottomsheettitle_datetime, composer, 0), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
