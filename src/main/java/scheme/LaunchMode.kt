package scheme

/** How a link is opened. */
sealed class LaunchMode {
    /** In a new task, as a link from outside the app. */
    object Default : LaunchMode()
}
