/*
 * Event type for the photo detail screen; its only case carries whether full-screen mode should be
 * on.
 */
package keepevents

sealed class PhotoDetailEvent {
    class SetFullScreen(val fullScreen: Boolean) : PhotoDetailEvent()
}
