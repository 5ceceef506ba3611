package keepevents

/** An event of the Keep memo photo screen. */
sealed class PhotoDetailEvent {
    class SetFullScreen(val fullScreen: Boolean) : PhotoDetailEvent()
}
