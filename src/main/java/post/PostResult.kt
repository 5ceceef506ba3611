package post

import timelinedata.PostExposure
import java.io.Serializable

/**
 * A post as the timeline server returns it. officialAccount is set for a post of an official
 * account; geoBlocked when the post may not be shown where the viewer is.
 */
class PostResult(
    @JvmField val postId: String?,
    @JvmField val author: PostAuthor,
    @JvmField val officialAccount: PostAuthor?,
    @JvmField val content: PostContent,
    @JvmField val exposure: PostExposure?,
    @JvmField val geoBlocked: Boolean
) : Serializable
