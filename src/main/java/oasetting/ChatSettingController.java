/*
 * Handles a click on a chat setting item, given a context.
 */
package oasetting;

import android.content.Context;

import chatsetting.ChatSettingItem;

public interface ChatSettingController {
    void onItemClick(Context context, ChatSettingItem item);
}
