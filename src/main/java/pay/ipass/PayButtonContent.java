package pay.ipass;

import androidx.compose.ui.unit.TextUnitKt;

import composeutil.TextAlignment;
import composeutil.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import jp.quatenex.line.androib.R;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Holds no state. The only thing it draws is the localized LINE Pay button label.
 */
public final class PayButtonContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Texts.text(StringResources_androidKt.stringResource(R.string.pay_tw_epi_linepay_btn, composer, 0), null, 0L, null, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261038);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
