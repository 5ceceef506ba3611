package line.pay.ui;

import jp.quatenex.line.androib.R;

public final class PayLogoContent implements aq8.r_2 {
    public static final PayLogoContent instance = new PayLogoContent();

    @Override
    public final Object x(Object scopeArg, Object tint, Object composerArg, Object changed) {
        c2.t3_2 scope = (c2.t3_2) scopeArg;
        long colorValue = ((i4.g0_2) tint).a;
        j3.q_2 composer = (j3.q_2) composerArg;
        int intValue = ((Number) changed).intValue();
        scope.getClass();
        if (composer.A(intValue & 1, (intValue & 0x81) != 128)) {
            u1.q1_2.a(h5.d_2.a(R.drawable.pay_icon_tw_mycode_line_pay_vector, composer, 0), null, null, null, null, 0f, null, composer, 8 | 48, 0x7C);
        } else {
            composer.l();
        }
        return ip8.i0_2.a;
    }
}
