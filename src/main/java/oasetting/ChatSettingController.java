package oasetting;

import android.content.Context;

import chatsetting.ChatSettingItem;

/** Acts on a click on a row of an official account's chat settings. */
public interface ChatSettingController {
    void onItemClick(Context context, ChatSettingItem item);
}
