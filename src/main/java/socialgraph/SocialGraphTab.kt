package socialgraph

/** A tab of the social graph screen. */
enum class SocialGraphTab { FAVORITES, FRIENDS, GROUPS }
