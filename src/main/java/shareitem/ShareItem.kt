/*
 * Serializable list with an id, a name and its member image entries.
 */
package shareitem

import shareimage.ShareImageItem
import java.io.Serializable

class ShareItem(val listId: String, val name: String, val members: List<ShareImageItem>) : Serializable
