package line.pay.ui;

import callbacks.CallbackWrapper;
import clicks.ClickHandler;
import design.Alpha;
import design.AlphaColors;
import jp.quatenex.line.androib.R;
import logparams.ButtonConfig;
import logtypes.Event;
import logtypes.Screen;
import logui.ButtonActions;
import mycodestate.PayState;

import composeutil.ColorsKt;
import composeutil.IconsKt;

import java.util.Collection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.material3.ContentColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MembershipAddButton implements Function3 {
    public final PayState state;
    public final Function1 onAction;

    public MembershipAddButton(PayState state, Function1 onAction) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object visible, Object composerArg, Object changedArg) {
        ((Boolean) visible).getClass();
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Collection<PayState.Membership.Item> items = (Collection) this.state.membership.items;
            if (items != null && !items.isEmpty()) {
                composer.startReplaceGroup(-1052492395);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1053251182);
                ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.pay_icon_tw_mycode_plus_vector, composer, 6);
                long l = AlphaColors.withAlpha(ColorsKt.value(composer.consume(ContentColorKt.getLocalContentColor())), Alpha.LOW);
                Function1 action = this.onAction;
                boolean changed = composer.changed(action);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new CallbackWrapper(action, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 callback = (Function0) remembered;
                IconsKt.icon(icon, null, ButtonActions.logged(ClickHandler.clickable(Modifier.Companion, true, callback), new ButtonConfig(Screen.MYMEMBERSHIP, Event.ADD, null, null, null, 28)), l, composer, 48, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
