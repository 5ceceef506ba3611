package com.linecorp.line.multiprofile.impl.addfriends

/** How the add-friends screen ends. */
sealed class AddFriendsMode {
    object Confirm : AddFriendsMode()
    object SelectAll : AddFriendsMode()
}
