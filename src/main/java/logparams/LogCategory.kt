/*
 * A log category whose THEME_VIDEOS constant carries the log string "themevideos".
 */
package logparams

enum class LogCategory(val logValue: String) {
    THEME_VIDEOS("themevideos")
}
