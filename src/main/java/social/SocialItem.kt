/*
 * Rows of a social list, each with a nullable destination. Only CountedEntry carries counts, and
 * only BadgedEntry carries a new-badge flag.
 */
package social

sealed class SocialItem(@JvmField val destination: Destination?) {
    class CountedEntry(destination: Destination?, @JvmField val visibleCount: Int, @JvmField val totalCount: Int) : SocialItem(destination)
    class TabEntry(destination: Destination?) : SocialItem(destination)
    class ServiceEntry(destination: Destination?) : SocialItem(destination)
    class BadgedEntry(destination: Destination?, @JvmField val hasNewBadge: Boolean) : SocialItem(destination)

    enum class Destination { BIRTHDAY, FAVORITES, FRIENDS, GROUPS }
}
