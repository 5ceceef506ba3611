package pay;

import androidx.compose.ui.node.LayoutNode$a;

import foundation.Arrangement;
import foundation.BoxKt;
import foundation.MeasurePolicy;
import foundation.PaddingHelper;
import foundation.ScopeHelper;
import foundation.StateHelper;

import functions.RowContent;

import material.TextKt;
import material.IconKt;

import core.Unit;

import resources.PainterResources;
import resources.StringResources;

import runtime.ComposeErrors;
import runtime.Composer;
import runtime.CompositionLocals;
import runtime.Updater;

import text.FontWeight;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierMaterializer;

import uinode.UiNode;

import units.TextUnits;

public final class PayAgreeAllRow implements RowContent {
    public final long iconColor;
    public PayAgreeAllRow(long j) {
        this.iconColor = j;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeHelper scopeHelper = (ScopeHelper) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scopeHelper.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            MeasurePolicy rememberBox = BoxKt.rememberBox(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocals locals = composer.getCurrentLocals();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier formatted = ModifierMaterializer.materialize(companion, composer);
            UiNode.Companion.getClass();
            LayoutNode$a constructor = UiNode.Companion.Constructor;
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiNode.Companion.SetMeasurePolicy, composer, rememberBox);
            Updater.set(UiNode.Companion.SetLocals, composer, locals);
            Integer num = hashCode;
            Updater.set(UiNode.Companion.SetKeyHash, composer, num);
            Updater.apply(UiNode.Companion.ApplyKeyHash, composer);
            Updater.set(UiNode.Companion.SetModifier, composer, formatted);
            IconKt.icon(PainterResources.painter(jp.quatenex.line.androib.R.drawable.pay_icon_check_vector, composer, 6), null,
                    androidx.compose.foundation.layout.b_2.m(companion, 16.0F), iconColor, composer, 432, 0);
            String label = StringResources.string(composer, jp.quatenex.line.androib.R.string.pay_tw_register_tos_btn_agreeall);
            long fontSize = TextUnits.sp(16);
            FontWeight weight = FontWeight.Bold;
            TextKt.text(label, PaddingHelper.padding(4.0F, 0.0F, 2, companion), 0L, null, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597488, 0, 262060);
            StateHelper.spacer(androidx.compose.foundation.layout.b_2.r(companion, 16.0F), composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
