package app.chat.schedule;

import aq8.p_2;

import d3.hh_2;

import h5.h_2;

import ip8.i0_2;

import j3.q_2;

import jp.quatenex.line.androib.R;

public final class ScheduleTitleContent implements p_2 {

    /**
     * p2 must be an Integer, or the cast throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        q_2 composer = (q_2) p1;
        int intValue = (Integer) p2;
        // The schedule date-time title is emitted only when A(...) returns true; otherwise l() is
        // called and nothing is emitted.
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            hh_2.c(h_2.d(composer, R.string.chat_schedulemessage_bottomsheettitle_datetime), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.l();
        }
        return i0_2.a;
    }
}
