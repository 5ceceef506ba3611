package line.pay.ui;

import clicks.ClickHandler;
import design.SwitchColors;
import jp.quatenex.line.androib.R;
import switches.PaySwitch;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import composeutil.ColorsKt;
import composeutil.Images;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ScanModeContent implements Function5 {
    public final Function0<kotlin.Unit> onCancel;
    public final Function0<kotlin.Unit> onConfirm;

    public ScanModeContent(Function0<kotlin.Unit> onCancel, Function0<kotlin.Unit> onConfirm) {
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scopeArg, Object adding, Object disabledColor, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        boolean booleanValue = (Boolean) adding;
        long colorValue = ColorsKt.value(disabledColor);
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        scope.getClass();
        if ((intValue & 0x30) == 0) {
            intValue |= composer.changed(booleanValue) ? 32 : 16;
        }
        if (composer.shouldExecute((intValue & 0x411) != 1040, intValue & 1)) {
            ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.pay_icon_tw_mycode_scan_vector, composer, 6);
            String string = StringResources_androidKt.stringResource(R.string.pay_scan_mode, composer, 0);
            Images.image(icon, string, ClickHandler.clickable(Modifier.Companion, true, this.onCancel), null, composer, 0, 120);
            PaySwitch.content(booleanValue, null, null, null, null, 10.0F, SwitchColors.DEFAULT, this.onConfirm, composer, intValue >> 3 & 0xe | 0x30000, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
