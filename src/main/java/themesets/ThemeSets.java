/*
 * Groups chat-setting FriendUiModel constants into named collections: immutable single-element
 * sets for background and text, and a one-element array for icons; the class cannot be
 * instantiated.
 */
package themesets;

import java.util.Collections;
import java.util.Set;

import friend.FriendUiModel;

public final class ThemeSets {
    public static final Set<FriendUiModel> backgroundThemes = Collections.singleton(FriendUiModel.CHAT_SETTING_BACKGROUND);
    public static final Set<FriendUiModel> textThemes = Collections.singleton(FriendUiModel.CHAT_SETTING_TEXT);
    public static final FriendUiModel[] iconThemes = {FriendUiModel.CHAT_SETTING_ICON};

    private ThemeSets() {
    }
}
