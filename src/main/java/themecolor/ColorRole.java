/*
 * Named single-entry sets of FriendUiModel for menu colour roles: background, icon tint, text tint
 * and divider, each built from its own key string. The sets are immutable singletons and the
 * private constructor keeps the class from being instantiated.
 */
package themecolor;

import java.util.Collections;
import java.util.Set;

import theme.FriendUiModel;

public final class ColorRole {
    public static final Set<FriendUiModel> MENU_BACKGROUND = Collections.singleton(new FriendUiModel("menu.background"));
    public static final Set<FriendUiModel> ICON_TINT = Collections.singleton(new FriendUiModel("menu.icon"));
    public static final Set<FriendUiModel> TEXT_TINT = Collections.singleton(new FriendUiModel("menu.text"));
    public static final Set<FriendUiModel> DIVIDER = Collections.singleton(new FriendUiModel("menu.divider"));

    private ColorRole() {
    }
}
