/*
 * Serializable pair of a post id and an optional post, with equality and hashing over both;
 * serializing works only when the PostResult it holds is itself serializable.
 */
package timeline

import post.PostResult
import java.io.Serializable

data class TimelinePostData(val postId: String, val post: PostResult?) : Serializable
