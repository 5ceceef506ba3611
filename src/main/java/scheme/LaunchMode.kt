package scheme

/** How a link is opened. */
sealed class LaunchMode {
    object Default : LaunchMode()
}
