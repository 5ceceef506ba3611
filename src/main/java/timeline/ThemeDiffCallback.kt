/*
 * Tells DiffUtil how two theme post lists differ. Posts are the same item when their postId
 * matches, and the same content when both text and geoBlocked match, so a post whose text was
 * edited keeps its place but is redrawn. A change to any other field is not rebound.
 */
package timeline

import androidx.recyclerview.widget.DiffUtil
import post.PostResult

class ThemeDiffCallback(private val oldPosts: List<PostResult>, private val newPosts: List<PostResult>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldPosts.size

    override fun getNewListSize(): Int = newPosts.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldPosts[oldItemPosition].postId == newPosts[newItemPosition].postId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPost = oldPosts[oldItemPosition]
        val newPost = newPosts[newItemPosition]
        return oldPost.content.text == newPost.content.text && oldPost.geoBlocked == newPost.geoBlocked
    }
}
