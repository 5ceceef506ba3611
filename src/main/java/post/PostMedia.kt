package post

import java.io.Serializable

/** The media of a post. */
sealed class PostMedia : Serializable {

    class Photo(@JvmField val objectIds: List<String>) : PostMedia()

    class Lights(@JvmField val lightsId: String?, @JvmField val thumbnailUrl: String?) : PostMedia()
}
