package chatsetting;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.linecorp.line.compose.theme.ThemeModifiers;
import com.linecorp.line.oa.ui.impl.chat.setting.ChatSettingRow;

import composeutil.UpdatersKt;

import friend.FriendUiModel;


import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import oasetting.ChatSettingController;

import themecolor.ColorProvider;

import themelocal.ThemeLocals;

import themesets.ThemeSets;

/**
 * Lays out one ChatSettingRow per entry in items, inside a single column. Each row gets a click
 * handler built from controller, context and that entry.
 */
public final class ChatSettingItemsContent implements Function3 {
    public final ChatSettingController controller;
    public final Context context;
    public final State items;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * items is read only when content is composed. An empty list gives a column with no rows.
     */
    public ChatSettingItemsContent(ChatSettingController controller, Context context, MutableState items) {
        this.controller = controller;
        this.context = context;
        this.items = items;
    }

    public final void invoke(PaddingValues scope, Composer composer, int changed) {
        scope.getClass();
        // When none of the bits in mask 6 are set, 4 or 2 is ORed in, depending on
        // composer.changed(scope), before the check below.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 0x13 is 16 | 2 | 1. The second argument is false only when the masked value is
        // exactly 18, that is bits 16 and 2 set and bit 1 clear.
        if (!composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        Set<FriendUiModel> backgroundThemes = ThemeSets.backgroundThemes;
        Modifier then = PaddingKt.padding(ThemeModifiers.background(scrollModifier, ((ColorProvider) composer.consume(ThemeLocals.localColorProvider)).getColor(jp.quatenex.line.androib.R.color.primaryBackground), backgroundThemes, 4), scope);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, then);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // If composer.y() is null the method stops here. The throw null ends it even if the call
        // above returns.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Emit the column node, creating it on first composition
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        UpdatersKt.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
        UpdatersKt.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
        Integer integer = hashCode;
        UpdatersKt.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
        UpdatersKt.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
        UpdatersKt.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        // The group opened here is closed by composer.n() after the loop. The pair must stay
        // balanced around the rows.
        composer.startReplaceGroup(463739751);
        for (ChatSettingItem chatSettingItem : (List<ChatSettingItem>) this.items.getValue()) {
            String title = StringResources_androidKt.stringResource(chatSettingItem.titleResId, composer, 0);
            ChatSettingController controller = this.controller;
            boolean controllerChanged = composer.changedInstance(controller);
            Context context = this.context;
            // The non-short-circuit | means all three H calls run on every pass, whatever the
            // earlier results are.
            boolean invalid = controllerChanged | composer.changedInstance(context) | composer.changedInstance(chatSettingItem);
            Object clickHandler = composer.rememberedValue();
            // Reuse the remembered handler unless one of its inputs changed
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ChatSettingItemClickHandler(controller, context, chatSettingItem);
                composer.updateRememberedValue(clickHandler);
            }
            ChatSettingRow.ItemRow(0, (Function0) clickHandler, composer, title);
        }
        composer.endReplaceGroup();
        composer.endNode();
    }
}
