package timeline

import post.PostResult
import java.io.Serializable

/** A timeline post shared to chats: its id, and the post itself when the sender had it. */
data class TimelinePostData(val postId: String, val post: PostResult?) : Serializable
