package postmedia

import java.io.Serializable

/** One photo or video of a post being written: where to read it, and whether it is a video. */
data class PostMediaItem(val uri: String, val video: Boolean) : Serializable
