package shareitem

import shareimage.ShareImageItem
import java.io.Serializable

/** A custom list of friends that a post can be shared with. */
class ShareItem(val listId: String, val name: String, val members: List<ShareImageItem>) : Serializable
