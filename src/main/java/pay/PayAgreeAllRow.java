package pay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import c2.e3_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import d3.hh_2;
import d3.y7_2;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import j3.k5_2;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.TextUnitKt;

public final class PayAgreeAllRow implements Function3 {
    public final long iconColor;
    public PayAgreeAllRow(long j) {
        this.iconColor = j;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scopeHelper = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scopeHelper.getClass();
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            MeasurePolicy rememberBox = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier formatted = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            k5_2.c(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberBox);
            k5_2.c(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer num = hashCode;
            k5_2.c(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            k5_2.b(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            k5_2.c(ComposeUiNode.Companion.getSetModifier(), composer, formatted);
            y7_2.a(PainterResources_androidKt.painterResource(jp.quatenex.line.androib.R.drawable.pay_icon_check_vector, composer, 6), null,
                    androidx.compose.foundation.layout.b_2.m(companion, 16.0F), iconColor, composer, 432, 0);
            String label = StringResources_androidKt.stringResource(jp.quatenex.line.androib.R.string.pay_tw_register_tos_btn_agreeall, composer, 0);
            long fontSize = TextUnitKt.getSp(16);
            FontWeight weight = FontWeight.Companion.getBold();
            hh_2.c(label, e3_2.h(4.0F, 0.0F, 2, companion), 0L, null, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597488, 0, 262060);
            SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.r(companion, 16.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
