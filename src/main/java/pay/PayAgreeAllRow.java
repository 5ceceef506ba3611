package pay;

import composeutil.IconsKt;
import composeutil.PaddingsKt;
import composeutil.SizesKt;
import composeutil.Texts;
import composeutil.UpdatersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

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
            UpdatersKt.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberBox);
            UpdatersKt.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer num = hashCode;
            UpdatersKt.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            UpdatersKt.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdatersKt.set(ComposeUiNode.Companion.getSetModifier(), composer, formatted);
            IconsKt.icon(PainterResources_androidKt.painterResource(jp.quatenex.line.androib.R.drawable.pay_icon_check_vector, composer, 6), null,
                    SizesKt.size(companion, 16.0F), iconColor, composer, 432, 0);
            String label = StringResources_androidKt.stringResource(jp.quatenex.line.androib.R.string.pay_tw_register_tos_btn_agreeall, composer, 0);
            long fontSize = TextUnitKt.getSp(16);
            FontWeight weight = FontWeight.Companion.getBold();
            Texts.text(label, PaddingsKt.padding(4.0F, 0.0F, 2, companion), 0L, null, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597488, 0, 262060);
            SpacerKt.Spacer(SizesKt.width(companion, 16.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
