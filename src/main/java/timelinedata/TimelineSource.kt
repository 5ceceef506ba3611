package timelinedata

/** The timeline page a post was shown on. */
enum class TimelineSource {
    THEME
}
