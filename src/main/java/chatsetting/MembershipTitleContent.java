package chatsetting;

import aq8.p_2;

import d3.hh_2;

import ip8.i0_2;

import j3.q_2;

public final class MembershipTitleContent implements p_2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((q_2) composer, ((Integer) changed).intValue());
        return i0_2.a;
    }

    public final void invoke(q_2 composer, int changed) {
        // With changed = 2 the second argument is false. Any other value of the low two bits (0, 1
        // or 3) passes true.
        if (!composer.A(changed & 1, (changed & 3) != 2)) {
            composer.l();
            return;
        }
        hh_2.c(h5.h_2.d(composer, jp.quatenex.line.androib.R.string.line_chatmenu_title_membership), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    }
}
