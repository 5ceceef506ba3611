/*
 * Collects shortcuts for positions 0 up to max - 1 and stops at the first position with no chat,
 * so the list keeps recent-chat order and holds at most max entries.
 */
package app.shortcut

import androidx.core.content.pm.ShortcutInfoCompat
import chatdata.ChatDataSource

suspend fun sharableShortcuts(repository: SharableChatDataRepository, source: ChatDataSource, max: Int): List<ShortcutInfoCompat> {
    val shortcuts = ArrayList<ShortcutInfoCompat>()
    for (position in 0 until max) {
        shortcuts.add(repository.getSharableChatData(position, source) ?: break)
    }
    return shortcuts
}
