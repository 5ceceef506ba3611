package line.pay.ui;

import clicks.ClickHandler;
import design.SwitchColors;
import jp.quatenex.line.androib.R;
import switches.PaySwitch;

public final class ScanModeContent implements aq8.s_2 {
    public final aq8.a_2<ip8.i0_2> onCancel;
    public final aq8.a_2<ip8.i0_2> onConfirm;

    public ScanModeContent(aq8.a_2<ip8.i0_2> onCancel, aq8.a_2<ip8.i0_2> onConfirm) {
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object k(Object scopeArg, Object adding, Object disabledColor, Object composerArg, Object changedArg) {
        c2.t3_2 scope = (c2.t3_2) scopeArg;
        boolean booleanValue = (Boolean) adding;
        long colorValue = ((i4.g0_2) disabledColor).a;
        j3.q_2 composer = (j3.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        scope.getClass();
        if ((intValue & 0x30) == 0) {
            intValue |= composer.r(booleanValue) ? 32 : 16;
        }
        if (composer.A(intValue & 1, (intValue & 0x411) != 1040)) {
            o4.d_2 icon = h5.i_2.b(R.drawable.pay_icon_tw_mycode_scan_vector, composer, 6);
            String string = h5.h_2.d(composer, R.string.pay_scan_mode);
            u1.q1_2.b(icon, string, ClickHandler.clickable(b4.j_2.a_2.a, true, this.onCancel), null, composer, 0, 120);
            int m = i4.g0_2.m;
            PaySwitch.content(booleanValue, null, null, null, null, 10.0F, SwitchColors.DEFAULT, this.onConfirm, composer, intValue >> 3 & 0xe | 0x30000, 30);
        } else {
            composer.l();
        }
        return ip8.i0_2.a;
    }
}
