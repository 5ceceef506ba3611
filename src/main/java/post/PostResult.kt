/*
 * Serializable outcome of a post: an optional id, the author, an optional official account, the
 * content, an optional exposure and a geoBlocked flag.
 */
package post

import timelinedata.PostExposure
import java.io.Serializable

class PostResult(
    @JvmField val postId: String?,
    @JvmField val author: PostAuthor,
    @JvmField val officialAccount: PostAuthor?,
    @JvmField val content: PostContent,
    @JvmField val exposure: PostExposure?,
    @JvmField val geoBlocked: Boolean
) : Serializable
