package line.pay.ui;

import callbacks.CallbackWrapper;
import clicks.ClickHandler;
import d3.y7_2;
import design.Alpha;
import design.AlphaColors;
import jp.quatenex.line.androib.R;
import logparams.ButtonConfig;
import logtypes.Event;
import logtypes.Screen;
import logui.ButtonActions;
import mycodestate.PayState;

import java.util.Collection;

public final class MembershipAddButton implements aq8.q_2 {
    public final PayState state;
    public final aq8.l_2 onAction;

    public MembershipAddButton(PayState state, aq8.l_2 onAction) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object g(Object visible, Object composerArg, Object changedArg) {
        ((Boolean) visible).getClass();
        j3.q_2 composer = (j3.q_2) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.A(intValue & 1, (intValue & 0x11) != 16)) {
            Collection<PayState.Membership.Item> items = (Collection) this.state.membership.items;
            if (items != null && !items.isEmpty()) {
                composer.q(-1052492395);
                composer.n();
            } else {
                composer.q(-1053251182);
                o4.d_2 icon = h5.i_2.b(R.drawable.pay_icon_tw_mycode_plus_vector, composer, 6);
                long l = AlphaColors.withAlpha(((i4.g0_2) composer.K(d3.a3_2.a_7)).a, Alpha.LOW);
                aq8.l_2 action = this.onAction;
                boolean changed = composer.p(action);
                Object remembered = composer.G();
                if (changed || remembered == j3.q_2.a_2.a) {
                    remembered = new CallbackWrapper(action, 1);
                    composer.B(remembered);
                }
                aq8.a_2 callback = (aq8.a_2) remembered;
                y7_2.b(icon, null, ButtonActions.logged(ClickHandler.clickable(b4.j_2.a_2.a, true, callback), new ButtonConfig(Screen.MYMEMBERSHIP, Event.ADD, null, null, null, 28)), l, composer, 48, 0);
                composer.n();
            }
        } else {
            composer.l();
        }
        return ip8.i0_2.a;
    }
}
