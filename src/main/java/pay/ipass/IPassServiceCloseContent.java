package pay.ipass;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;

import clicks.MoneyClickAction;
import clicks.PayClickAction;
import clicks.SignUpClickAction;

import com.linecorp.line.pay.base.common.error.PayIPassServiceCloseActivity;

import composenode.NodeUpdater;

import composeutil.ColorsKt;
import composeutil.GroupErrors;
import composeutil.GroupedResources;
import composeutil.OutlinedButtonColors;
import composeutil.PaddingsKt;
import composeutil.ShapesKt;
import composeutil.SizesKt;
import composeutil.TextAlignment;
import composeutil.Texts;
import composeutil.UpdatersKt;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.ButtonColors;

import design.button.Buttons;
import design.color.Emphasis;
import design.color.EmphasisColors;
import design.color.Palette;
import design.stroke.Strokes;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import jp.quatenex.line.androib.R;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose content for the iPass service-close screen. An Upgrade state uses fixed title and
 * description strings, a Message state uses its own, and any other state throws.
 */
public final class IPassServiceCloseContent implements Function3 {
    public final PayIPassServiceCloseActivity.UiState uiState;
    public final PayIPassServiceCloseActivity activity;

    public IPassServiceCloseContent(PayIPassServiceCloseActivity.UiState uiState, PayIPassServiceCloseActivity payIPassServiceCloseActivity) {
        this.uiState = uiState;
        this.activity = payIPassServiceCloseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            // Long.hashCode folds the long into an int by XORing its two halves, so 0x1_00000002
            // becomes 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                // If a() returns, throw null raises NullPointerException, so composition never
                // goes past this check while y() is null.
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 updateMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdatersKt.set(updateMeasurePolicy, composer, measurePolicy);
            Function2 updateLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdatersKt.set(updateLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            Function2 updateCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdatersKt.set(updateCompositeKey, composer, compositeKey);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdatersKt.reconcile(applyNode, composer);
            Function2 updateModifier = ComposeUiNode.Companion.getSetModifier();
            UpdatersKt.set(updateModifier, composer, modifier);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier columnModifier = PaddingsKt.padding(22.5f, 0.0f, 2, SizeKt.fillMaxWidth(baseModifier, 1.0f));
            MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The inner column repeats the outer node's setup with its own policy, local map, key
            // and modifier, and it reuses the outer node's updater objects.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdatersKt.set(updateMeasurePolicy, composer, innerMeasurePolicy);
            UpdatersKt.set(updateLocalMap, composer, innerLocalMap);
            NodeUpdater.applyCompositeKey(innerHashCode, composer, updateCompositeKey, composer, applyNode);
            UpdatersKt.set(updateModifier, composer, innerModifier);
            SpacerKt.Spacer(SizesKt.height(baseModifier, 80.0f), composer, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.pay_base_line_pay_logo, composer, 0), null, SizesKt.size(baseModifier, 100.0f, 30.0f), null, null, 0.0f, null, composer, 440, 120);
            SpacerKt.Spacer(SizesKt.height(baseModifier, 20.0f), composer, 0);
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
                composer.startReplaceGroup(-1237887155);
                composer.endReplaceGroup();
                title = ((PayIPassServiceCloseActivity.UiState.Message) state).title;
            }
            ProvidableCompositionLocal localColor = ContentColorKt.getLocalContentColor();
            Texts.text(title, null, EmphasisColors.withEmphasis(ColorsKt.value(composer.consume(localColor)), Emphasis.EXTRA_HIGH), null, TextUnitKt.getSp(18), FontWeight.Companion.getBold(), null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261034);
            SpacerKt.Spacer(SizesKt.height(baseModifier, 12.0f), composer, 0);
            String description;
            if (isUpgrade) {
                description = GroupedResources.stringInGroup(composer, -1237290560, R.string.pay_tw_ipass_supported_target_desc, composer);
            } else {
                if (!(state instanceof PayIPassServiceCloseActivity.UiState.Message)) {
                    throw GroupErrors.invalidState(composer, 791369451);
                }
                composer.startReplaceGroup(-1237115193);
                composer.endReplaceGroup();
                description = ((PayIPassServiceCloseActivity.UiState.Message) state).description;
            }
            Texts.text(description, null, EmphasisColors.withEmphasis(ColorsKt.value(composer.consume(localColor)), Emphasis.MEDIUM_LOW), null, TextUnitKt.getSp(15), null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
            // Closes the inner column. The spacer and buttons that follow sit in the outer column.
            composer.endNode();
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
            boolean registered = state.isRegistered();
            PayIPassServiceCloseActivity payIPassServiceCloseActivity = this.activity;
            Object emptyValue = Composer.Companion.getEmpty();
            // Unregistered users get a sign-up button plus an outlined pay button, while
            // registered users get only the money button.
            if (!registered) {
                composer.startReplaceGroup(2069574348);
                String signUpLabel = StringResources_androidKt.stringResource(R.string.pay_tw_epi_signup_btn, composer, 0);
                // The click action is cached in the composition and rebuilt only when the activity
                // instance changes or nothing is cached yet, so recompositions reuse the same
                // callback.
                boolean changed = composer.changedInstance(payIPassServiceCloseActivity);
                Object signUpClick = composer.rememberedValue();
                if (changed || signUpClick == emptyValue) {
                    signUpClick = new SignUpClickAction(payIPassServiceCloseActivity, 1);
                    composer.updateRememberedValue(signUpClick);
                }
                payIPassServiceCloseActivity.ActionButton(384, (Function0) signUpClick, PaddingsKt.padding(10.0f, 0.0f, 2, SizeKt.fillMaxWidth(baseModifier, 1.0f)), composer, signUpLabel);
                Modifier payButtonModifier = PaddingsKt.padding(SizeKt.fillMaxWidth(baseModifier, 1.0f), 10.0f);
                RoundedCornerShape shape = ShapesKt.rounded(6.0f);
                BorderStroke border = Strokes.of(Palette.border, 1.0f);
                ButtonColors colors = OutlinedButtonColors.colors(Palette.container, ColorsKt.value(composer.consume(localColor)), 0L, 0L, composer, 12);
                PaddingValues padding = PaddingsKt.values(10.0f, 19.0f, 10.0f, 19.0f);
                // The pay action follows the same caching rule as the sign-up action.
                boolean changed2 = composer.changedInstance(payIPassServiceCloseActivity);
                Object payClick = composer.rememberedValue();
                if (changed2 || payClick == emptyValue) {
                    payClick = new PayClickAction(payIPassServiceCloseActivity, 1);
                    composer.updateRememberedValue(payClick);
                }
                Buttons.outlined((Function0) payClick, payButtonModifier, false, shape, colors, border, padding, null, 0L, ComposableSingletons.buttonContent, composer, 12582960, 804);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2071594091);
                String moneyLabel = StringResources_androidKt.stringResource(R.string.pay_tw_epi_linepaymoney_btn, composer, 0);
                // The money action follows the same caching rule, keyed on the activity instance.
                boolean changed = composer.changedInstance(payIPassServiceCloseActivity);
                Object moneyClick = composer.rememberedValue();
                if (changed || moneyClick == emptyValue) {
                    moneyClick = new MoneyClickAction(payIPassServiceCloseActivity, 1);
                    composer.updateRememberedValue(moneyClick);
                }
                payIPassServiceCloseActivity.ActionButton(384, (Function0) moneyClick, PaddingsKt.padding(SizeKt.fillMaxWidth(baseModifier, 1.0f), 10.0f), composer, moneyLabel);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
