/*
 * Tabs of the social graph: favorites, friends and groups.
 */
package socialgraph

enum class SocialGraphTab { FAVORITES, FRIENDS, GROUPS }
