package line.pay.ui;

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

public final class EInvoiceSection implements aq8.q_2 {
    public final PayState state;
    public final aq8.l_2 onAction;

    public EInvoiceSection(PayState state, aq8.l_2 onAction) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object g(Object hasInvoice, Object composerArg, Object changedArg) {
        boolean adding = (Boolean) hasInvoice;
        j3.q_2 composer = (j3.q_2) composerArg;
        int flags = (Integer) changedArg;
        if ((flags & 0x6) == 0) {
            int stateFlag = composer.r(adding) ? 4 : 2;
            flags |= stateFlag;
        }
        if (composer.A(flags & 1, (flags & 0x13) != 0x12)) {
            PayState state = this.state;
            String string = state.eInvoiceStore.source.get();
            b4.j_2.a_2 theme = b4.j_2.a_2.a;
            aq8.l_2 action = this.onAction;
            if (string == null) {
                composer.q(-1932599670);
                o4.d_2 icon = h5.i_2.b(R.drawable.pay_icon_tw_mycode_plus_vector, composer, 6);
                long colorValue = AlphaColors.withAlpha(((i4.g0_2) composer.K(d3.a3_2.a_7)).a, Alpha.LOW);
                boolean changed = composer.p(action) | composer.H(state);
                Object rememberedValue = composer.G();
                if (changed || rememberedValue == j3.q_2.a_2.a) {
                    rememberedValue = new StateEventAction(0, action, state);
                    composer.B(rememberedValue);
                }
                y7_2.b(icon, null, ButtonActions.logged(ClickHandler.clickable(theme, true, (aq8.a_2) rememberedValue), new ButtonConfig(Screen.EINVOICE, Event.ADD, null, null, null, 28)), colorValue, composer, 0x30, 0);
                composer.n();
            } else {
                if (adding) {
                    composer.q(-1931221007);
                    o4.d_2 icon = h5.i_2.b(R.drawable.pay_icon_tw_mycode_einvoice_delete_vector, composer, 6);
                    long colorValue = AlphaColors.withAlpha(((i4.g0_2) composer.K(d3.a3_2.a_7)).a, Alpha.LOW);
                    boolean actionChanged = composer.p(action);
                    Object remembered = composer.G();
                    if (actionChanged || remembered == j3.q_2.a_2.a) {
                        remembered = new EInvoiceDeleteAction(action);
                        composer.B(remembered);
                    }
                    y7_2.b(icon, null, ButtonActions.logged(ClickHandler.clickable(theme, true, (aq8.a_2) remembered), new ButtonConfig(Screen.EINVOICE, Event.DELETE, null, null, null, 28)), colorValue, composer, 48, 0);
                    composer.n();
                } else {
                    composer.q(-1930333105);
                    composer.n();
                }
            }
        } else {
            composer.l();
        }
        return ip8.i0_2.a;
    }
}
