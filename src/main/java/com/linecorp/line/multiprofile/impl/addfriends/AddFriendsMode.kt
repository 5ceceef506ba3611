package com.linecorp.line.multiprofile.impl.addfriends

/**
 * How the add-friends screen ends: Confirm adds the chosen friends from the header's button;
 * SelectAll lets the header's button choose all or none, and the move button adds them.
 */
sealed class AddFriendsMode {
    object Confirm : AddFriendsMode()
    object SelectAll : AddFriendsMode()
}
