package line.pay.ui;

import clicks.ClickHandler;
import design.Alpha;
import design.AlphaColors;
import jp.quatenex.line.androib.R;
import logparams.ButtonConfig;
import logtypes.Event;
import logtypes.Screen;
import logui.ButtonActions;
import mycodestate.PayState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.material3.ContentColorKt;

import composeutil.ColorsKt;
import composeutil.IconsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EInvoiceSection implements Function3 {
    public final PayState state;
    public final Function1 onAction;

    public EInvoiceSection(PayState state, Function1 onAction) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object hasInvoice, Object composerArg, Object changedArg) {
        boolean adding = (Boolean) hasInvoice;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if ((flags & 0x6) == 0) {
            int stateFlag = composer.changed(adding) ? 4 : 2;
            flags |= stateFlag;
        }
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            PayState state = this.state;
            String string = state.eInvoiceStore.source.get();
            Modifier.Companion theme = Modifier.Companion;
            Function1 action = this.onAction;
            if (string == null) {
                composer.startReplaceGroup(-1932599670);
                ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.pay_icon_tw_mycode_plus_vector, composer, 6);
                long colorValue = AlphaColors.withAlpha(ColorsKt.value(composer.consume(ContentColorKt.getLocalContentColor())), Alpha.LOW);
                boolean changed = composer.changed(action) | composer.changedInstance(state);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new StateEventAction(0, action, state);
                    composer.updateRememberedValue(rememberedValue);
                }
                IconsKt.icon(icon, null, ButtonActions.logged(ClickHandler.clickable(theme, true, (Function0) rememberedValue), new ButtonConfig(Screen.EINVOICE, Event.ADD, null, null, null, 28)), colorValue, composer, 0x30, 0);
                composer.endReplaceGroup();
            } else {
                if (adding) {
                    composer.startReplaceGroup(-1931221007);
                    ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.pay_icon_tw_mycode_einvoice_delete_vector, composer, 6);
                    long colorValue = AlphaColors.withAlpha(ColorsKt.value(composer.consume(ContentColorKt.getLocalContentColor())), Alpha.LOW);
                    boolean actionChanged = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EInvoiceDeleteAction(action);
                        composer.updateRememberedValue(remembered);
                    }
                    IconsKt.icon(icon, null, ButtonActions.logged(ClickHandler.clickable(theme, true, (Function0) remembered), new ButtonConfig(Screen.EINVOICE, Event.DELETE, null, null, null, 28)), colorValue, composer, 48, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1930333105);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
