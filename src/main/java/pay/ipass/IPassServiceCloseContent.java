package pay.ipass;

import a6.w_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode$a;

import aq8.q_2;

import b5.e_2$a_2$a;
import b5.e_2$a_2$b;
import b5.e_2$a_2$e;
import b5.e_2$a_2$f;
import b5.e_2$a_2$g;

import c2.c0_2;
import c2.e0_2;
import c2.e3_2;
import c2.g_2$m;
import c2.j3_2;
import c2.k2_2;
import c2.z3_2;

import clicks.MoneyClickAction;
import clicks.PayClickAction;
import clicks.SignUpClickAction;

import com.linecorp.line.pay.base.common.error.PayIPassServiceCloseActivity;

import composenode.NodeUpdater;

import composeutil.GroupErrors;
import composeutil.GroupedResources;

import d3.a3_2;
import d3.hh_2;
import d3.u0_2;
import d3.v0_2;

import design.button.Buttons;
import design.color.Emphasis;
import design.color.EmphasisColors;
import design.color.Palette;
import design.stroke.Strokes;

import i4.g0_2;

import ip8.i0_2;

import j3.f3_2;
import j3.k5_2;
import j3.q_2$a_2$a;
import j3.t0_2;

import jp.quatenex.line.androib.R;

import q5.j0_2;

import u1.a0_2;
import u1.q1_2;

/**
 * Compose content for the iPass service-close screen. An Upgrade state uses fixed title and
 * description strings, a Message state uses its own, and any other state throws.
 */
public final class IPassServiceCloseContent implements q_2 {
    public final PayIPassServiceCloseActivity.UiState uiState;
    public final PayIPassServiceCloseActivity activity;

    public IPassServiceCloseContent(PayIPassServiceCloseActivity.UiState uiState, PayIPassServiceCloseActivity payIPassServiceCloseActivity) {
        this.uiState = uiState;
        this.activity = payIPassServiceCloseActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        j3.q_2 composer = (j3.q_2) obj2;
        int intValue = (Integer) obj3;
        if (composer.A(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            g_2$m verticalArrangement = c2.g_2.c;
            b4.d_2.a_2 horizontalAlignment = b4.b_2.a_2.n;
            e0_2 measurePolicy = c0_2.a(verticalArrangement, horizontalAlignment, composer, 48);
            // Long.hashCode folds the long into an int by XORing its two halves, so 0x1_00000002
            // becomes 3.
            int hashCode = Long.hashCode(composer.c());
            f3_2 localMap = composer.d();
            b4.j_2 modifier = b4.g_2.c(fillElement, composer);
            LayoutNode$a nodeFactory = b5.e_2.a_2.b_6;
            if (composer.y() == null) {
                // If a() returns, throw null raises NullPointerException, so composition never
                // goes past this check while y() is null.
                j3.j_2.a();
                throw null;
            }
            composer.k();
            if (composer.w()) {
                composer.F(nodeFactory);
            } else {
                composer.e();
            }
            e_2$a_2$e updateMeasurePolicy = b5.e_2.a_2.g_4;
            k5_2.c(updateMeasurePolicy, composer, measurePolicy);
            e_2$a_2$g updateLocalMap = b5.e_2.a_2.f_4;
            k5_2.c(updateLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            e_2$a_2$b updateCompositeKey = b5.e_2.a_2.j;
            k5_2.c(updateCompositeKey, composer, compositeKey);
            e_2$a_2$a applyNode = b5.e_2.a_2.k;
            k5_2.b(applyNode, composer);
            e_2$a_2$f updateModifier = b5.e_2.a_2.d_5;
            k5_2.c(updateModifier, composer, modifier);
            b4.j_2.a_2 baseModifier = b4.j_2.a_2.a;
            b4.j_2 columnModifier = e3_2.h(22.5f, 0.0f, 2, androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0f));
            e0_2 innerMeasurePolicy = c0_2.a(verticalArrangement, horizontalAlignment, composer, 48);
            int innerHashCode = Long.hashCode(composer.c());
            f3_2 innerLocalMap = composer.d();
            b4.j_2 innerModifier = b4.g_2.c(columnModifier, composer);
            // The inner column repeats the outer node's setup with its own policy, local map, key
            // and modifier, and it reuses the outer node's updater objects.
            if (composer.y() == null) {
                j3.j_2.a();
                throw null;
            }
            composer.k();
            if (composer.w()) {
                composer.F(nodeFactory);
            } else {
                composer.e();
            }
            k5_2.c(updateMeasurePolicy, composer, innerMeasurePolicy);
            k5_2.c(updateLocalMap, composer, innerLocalMap);
            NodeUpdater.applyCompositeKey(innerHashCode, composer, updateCompositeKey, composer, applyNode);
            k5_2.c(updateModifier, composer, innerModifier);
            z3_2.a(androidx.compose.foundation.layout.b_2.e(baseModifier, 80.0f), composer);
            q1_2.a(h5.d_2.a(R.drawable.pay_base_line_pay_logo, composer, 0), null, androidx.compose.foundation.layout.b_2.o(baseModifier, 100.0f, 30.0f), null, null, 0.0f, null, composer, 440, 120);
            z3_2.a(androidx.compose.foundation.layout.b_2.e(baseModifier, 20.0f), composer);
            PayIPassServiceCloseActivity.UiState state = this.uiState;
            // Computed once so that the title and description always come from the same state
            // branch.
            boolean isUpgrade = state instanceof PayIPassServiceCloseActivity.UiState.Upgrade;
            String title;
            if (isUpgrade) {
                title = GroupedResources.stringInGroup(composer, -1238064258, R.string.pay_tw_ipass_supported_upgrade_title, composer);
            } else {
                // A state that is neither Upgrade nor Message throws here, before any title is
                // drawn. The same check guards the description.
                if (!(state instanceof PayIPassServiceCloseActivity.UiState.Message)) {
                    throw GroupErrors.invalidState(composer, 791344487);
                }
                composer.q(-1237887155);
                composer.n();
                title = ((PayIPassServiceCloseActivity.UiState.Message) state).title;
            }
            t0_2 localColor = a3_2.a_7;
            hh_2.c(title, null, EmphasisColors.withEmphasis(((g0_2) composer.K(localColor)).a, Emphasis.EXTRA_HIGH), null, w_2.f(18), j0_2.m, null, 0L, null, new x5.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261034);
            z3_2.a(androidx.compose.foundation.layout.b_2.e(baseModifier, 12.0f), composer);
            String description;
            if (isUpgrade) {
                description = GroupedResources.stringInGroup(composer, -1237290560, R.string.pay_tw_ipass_supported_target_desc, composer);
            } else {
                if (!(state instanceof PayIPassServiceCloseActivity.UiState.Message)) {
                    throw GroupErrors.invalidState(composer, 791369451);
                }
                composer.q(-1237115193);
                composer.n();
                description = ((PayIPassServiceCloseActivity.UiState.Message) state).description;
            }
            hh_2.c(description, null, EmphasisColors.withEmphasis(((g0_2) composer.K(localColor)).a, Emphasis.MEDIUM_LOW), null, w_2.f(15), null, null, 0L, null, new x5.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
            // Closes the inner column. The spacer and buttons that follow sit in the outer column.
            composer.g();
            z3_2.a(new k2_2(1.0f, true), composer);
            boolean registered = state.isRegistered();
            PayIPassServiceCloseActivity payIPassServiceCloseActivity = this.activity;
            q_2$a_2$a emptyValue = j3.q_2.a_2.a;
            // Unregistered users get a sign-up button plus an outlined pay button, while
            // registered users get only the money button.
            if (!registered) {
                composer.q(2069574348);
                String signUpLabel = h5.h_2.d(composer, R.string.pay_tw_epi_signup_btn);
                // The click action is cached in the composition and rebuilt only when the activity
                // instance changes or nothing is cached yet, so recompositions reuse the same
                // callback.
                boolean changed = composer.H(payIPassServiceCloseActivity);
                Object signUpClick = composer.G();
                if (changed || signUpClick == emptyValue) {
                    signUpClick = new SignUpClickAction(payIPassServiceCloseActivity, 1);
                    composer.B(signUpClick);
                }
                payIPassServiceCloseActivity.ActionButton(384, (aq8.a_2) signUpClick, e3_2.h(10.0f, 0.0f, 2, androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0f)), composer, signUpLabel);
                b4.j_2 payButtonModifier = e3_2.f(androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0f), 10.0f);
                k2.h_2 shape = k2.i_2.b(6.0f);
                a0_2 border = Strokes.of(Palette.border, 1.0f);
                u0_2 colors = v0_2.b(Palette.container, ((g0_2) composer.K(localColor)).a, 0L, 0L, composer, 12);
                j3_2 padding = new j3_2(10.0f, 19.0f, 10.0f, 19.0f);
                // The pay action follows the same caching rule as the sign-up action.
                boolean changed2 = composer.H(payIPassServiceCloseActivity);
                Object payClick = composer.G();
                if (changed2 || payClick == emptyValue) {
                    payClick = new PayClickAction(payIPassServiceCloseActivity, 1);
                    composer.B(payClick);
                }
                Buttons.outlined((aq8.a_2) payClick, payButtonModifier, false, shape, colors, border, padding, null, 0L, ComposableSingletons.buttonContent, composer, 12582960, 804);
                composer.n();
            } else {
                composer.q(2071594091);
                String moneyLabel = h5.h_2.d(composer, R.string.pay_tw_epi_linepaymoney_btn);
                // The money action follows the same caching rule, keyed on the activity instance.
                boolean changed = composer.H(payIPassServiceCloseActivity);
                Object moneyClick = composer.G();
                if (changed || moneyClick == emptyValue) {
                    moneyClick = new MoneyClickAction(payIPassServiceCloseActivity, 1);
                    composer.B(moneyClick);
                }
                payIPassServiceCloseActivity.ActionButton(384, (aq8.a_2) moneyClick, e3_2.f(androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0f), 10.0f), composer, moneyLabel);
                composer.n();
            }
            // Closes the outer column opened at the top.
            composer.g();
        } else {
            composer.l();
        }
        return i0_2.a;
    }
}
