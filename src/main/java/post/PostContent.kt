/*
 * Serializable body of a post: its text, share scope, an optional share list id and optional
 * media.
 */
package post

import com.linecorp.line.timeline.model.enums.ShareScopeType
import java.io.Serializable

class PostContent(
    @JvmField val text: String,
    @JvmField val shareScope: ShareScopeType,
    @JvmField val shareListId: String?,
    @JvmField val media: PostMedia?
) : Serializable
