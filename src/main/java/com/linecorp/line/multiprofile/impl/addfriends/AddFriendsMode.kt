/*
 * The two modes of the add-friends screen, chosen from its select-all extra.
 */
package com.linecorp.line.multiprofile.impl.addfriends

sealed class AddFriendsMode {
    object Confirm : AddFriendsMode()
    object SelectAll : AddFriendsMode()
}
