/*
 * Serializable media pick: its URI string and whether it is a video.
 */
package postmedia

import java.io.Serializable

data class PostMediaItem(val uri: String, val video: Boolean) : Serializable
