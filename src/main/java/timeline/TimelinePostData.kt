package timeline

import post.PostResult
import java.io.Serializable

/** A timeline post shared to chats. */
data class TimelinePostData(val postId: String, val post: PostResult?) : Serializable
