package shareimage

import java.io.Serializable

/** A friend shown in a share row. */
class ShareImageItem(@JvmField val imageUrl: String?, @JvmField val imageKey: String?, @JvmField val displayName: String) : Serializable
