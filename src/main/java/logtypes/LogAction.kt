/*
 * Holds Kind, the log action kinds, whose only constant is VIEW; LogEvent.View carries one of
 * them.
 */
package logtypes

object LogAction {
    enum class Kind { VIEW }
}
