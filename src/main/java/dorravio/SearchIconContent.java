package dorravio;

import jp.quatenex.line.androib.R;

import u1.q1_2;

public final class SearchIconContent implements aq8.p_2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j3.q_2 composer = (j3.q_2) composerObject;
        int changed = (Integer) changedObject;
        // When A reports work, this draws the history icon at size 27. Otherwise l() runs and
        // nothing is drawn.
        if (composer.A(changed & 1, (changed & 3) != 2)) {
            q1_2.a(h5.d_2.a(R.drawable.iab_search_history_item_ic, composer, 0), null, androidx.compose.foundation.layout.b_2.m(b4.j_2.a_2.a, 27.0f), null, null, 0f, null, composer, 440, 120);
        } else {
            composer.l();
        }
        return ip8.i0_2.a;
    }

    public SearchIconContent() {
        super();
    }
}
