package dorravio;

import d3.hh_2;

import jp.quatenex.line.androib.R;

/**
 * Renders the cancel string as text with every other text argument left at its default.
 */
public final class CancelButtonContent implements aq8.p_2 {
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final j3.q_2 composer = (j3.q_2) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.A(changed & 1, (changed & 3) != 2)) {
            hh_2.c(h5.h_2.d(composer, R.string.line_search_popupbutton_cancel), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        else {
            composer.l();
        }
        return ip8.i0_2.a;
    }

    public CancelButtonContent() {
        super();
    }
}
