package logparams

/** The page an event belongs to, under the name the event log knows it by. */
enum class LogCategory(val logValue: String) {
    THEME_VIDEOS("themevideos")
}
