/*
 * Timeline source enumeration; THEME is its only value and is what ThemeController passes to its
 * grid adapter.
 */
package timelinedata

enum class TimelineSource {
    THEME
}
