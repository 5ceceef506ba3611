/*
 * Binds a controller, a context and one settings row, so that a row's click can be passed on as a
 * no-argument function. Invoking it calls the controller's onItemClick with that context and item,
 * then returns Unit.
 */
package chatsetting;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import oasetting.ChatSettingController;

/** A row's click. */
public final class ChatSettingItemClickHandler implements Function0<Unit> {
    private final ChatSettingController controller;
    private final Context context;
    private final ChatSettingItem item;

    public ChatSettingItemClickHandler(ChatSettingController controller, Context context, ChatSettingItem item) {
        this.controller = controller;
        this.context = context;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        controller.onItemClick(context, item);
        return Unit.INSTANCE;
    }
}
