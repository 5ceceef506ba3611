package postmedia

import java.io.Serializable

/** One photo or video of a post being written. */
data class PostMediaItem(val uri: String, val video: Boolean) : Serializable
