package pay.ipass;

import a6.w_2;

import aq8.q_2;

import d3.hh_2;

import ip8.i0_2;

import jp.quatenex.line.androib.R;

import q5.j0_2;

/**
 * Holds no state. The only thing it draws is the localized LINE Pay button label.
 */
public final class PayButtonContent implements q_2 {
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        j3.q_2 composer = (j3.q_2) obj2;
        int intValue = (Integer) obj3;
        if (composer.A(intValue & 1, (intValue & 17) != 16)) {
            hh_2.c(h5.h_2.d(composer, R.string.pay_tw_epi_linepay_btn), null, 0L, null, w_2.f(17), j0_2.m, null, 0L, null, new x5.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261038);
        } else {
            composer.l();
        }
        return i0_2.a;
    }
}
