package line.pay.ui;

import composeutil.ColorsKt;

import jp.quatenex.line.androib.R;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function4;

public final class PayLogoContent implements Function4 {
    public static final PayLogoContent instance = new PayLogoContent();

    @Override
    public final Object invoke(Object scopeArg, Object tint, Object composerArg, Object changed) {
        RowScope scope = (RowScope) scopeArg;
        long colorValue = ColorsKt.value(tint);
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        scope.getClass();
        if (composer.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.pay_icon_tw_mycode_line_pay_vector, composer, 0), null, null, null, null, 0f, null, composer, 8 | 48, 0x7C);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
