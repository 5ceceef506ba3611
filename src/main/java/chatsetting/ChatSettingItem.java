/*
 * One settings row: the title's string resource id and its uri.
 */
package chatsetting;

public final class ChatSettingItem {
    public final int titleResId;
    public final String uri;

    public ChatSettingItem(int titleResId, String uri) {
        this.titleResId = titleResId;
        this.uri = uri;
    }
}
