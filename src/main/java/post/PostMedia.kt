/*
 * Media a post can carry: photos by object ids, or a Lights item with an optional id and
 * thumbnail.
 */
package post

import java.io.Serializable

sealed class PostMedia : Serializable {

    class Photo(@JvmField val objectIds: List<String>) : PostMedia()

    class Lights(@JvmField val lightsId: String?, @JvmField val thumbnailUrl: String?) : PostMedia()
}
