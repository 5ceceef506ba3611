package welrevik.coroutines

import contactrow.ContactRow

/**
 * Sets the favorite flag for the contact's d.a identifier; nothing is shown afterwards.
 */
internal suspend fun FavoriteClickCoroutine(
    behavior: OALongClickBehavior,
    contact: ContactRow,
    favorite: Boolean
) {
    behavior.d.value.setFavorite(contact.d.a, favorite)
}
