package shareimage

import java.io.Serializable

/** A friend shown in a share row: the profile image and its cache key, and the name. */
class ShareImageItem(@JvmField val imageUrl: String?, @JvmField val imageKey: String?, @JvmField val displayName: String) : Serializable
