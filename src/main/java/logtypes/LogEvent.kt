/*
 * A closed set of event-log entries, each with a category, a popup and extra string attributes.
 * View adds a LogAction.Kind and Click adds a button name; being data classes, two events with
 * equal fields are equal.
 */
package logtypes

/** An event of the app's event log. */
sealed class LogEvent {
    abstract val category: String
    abstract val popup: String
    abstract val extraAttributes: Map<String, String>

    data class View(
        override val category: String,
        override val popup: String,
        val kind: LogAction.Kind,
        override val extraAttributes: Map<String, String>
    ) : LogEvent()

    data class Click(
        override val category: String,
        override val popup: String,
        val button: String,
        override val extraAttributes: Map<String, String>
    ) : LogEvent()
}
