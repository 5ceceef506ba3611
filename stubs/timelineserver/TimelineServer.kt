/*
 * Keeps media, posts, custom share lists and note posts in memory. uploadMedia reads the stream in
 * 64 KiB chunks, reports percent progress, and stores the bytes under a random UUID. createPost
 * accepts only object IDs already uploaded. Theme queries return ALL-scope Lights posts in reverse
 * order of insertion.
 */
package timelineserver

import android.content.Context
import com.linecorp.line.note.model.NotePost
import com.linecorp.line.timeline.model.enums.ShareScopeType
import component.ComponentFactory
import post.PostAuthor
import post.PostContent
import post.PostMedia
import post.PostResult
import shareitem.ShareItem
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.UUID

/** Stand-in for the timeline server. */
class TimelineServer {
    private val media = LinkedHashMap<String, ByteArray>()
    private val posts = ArrayList<PostResult>()
    private val customLists = ArrayList<ShareItem>()
    val notePosts = HashMap<String, ArrayList<NotePost>>()

    fun uploadMedia(input: InputStream, length: Long, onProgress: (Int) -> Unit): String {
        val received = ByteArrayOutputStream()
        val buffer = ByteArray(CHUNK_SIZE)
        while (true) {
            val count = input.read(buffer)
            if (count < 0) break
            received.write(buffer, 0, count)
            onProgress(if (length > 0) (received.size() * 100L / length).toInt().coerceAtMost(100) else 100)
        }
        val objectId = UUID.randomUUID().toString()
        synchronized(this) { media[objectId] = received.toByteArray() }
        return objectId
    }

    @Synchronized
    fun createPost(authorId: String, text: String, shareScope: ShareScopeType, shareListId: String?, objectIds: List<String>, video: Boolean): PostResult {
        require(objectIds.all { it in media }) { "Unknown media object" }
        val postMedia = when {
            objectIds.isEmpty() -> null
            video -> PostMedia.Lights(objectIds.first(), null)
            else -> PostMedia.Photo(objectIds)
        }
        val post = PostResult(UUID.randomUUID().toString(), PostAuthor(authorId), null, PostContent(text, shareScope, shareListId, postMedia), null, false)
        posts += post
        return post
    }

    @Synchronized
    fun addPost(post: PostResult) {
        posts += post
    }

    @Synchronized
    fun getThemePosts(keyword: String): List<PostResult> = posts.filter {
        it.content.media is PostMedia.Lights && it.content.shareScope == ShareScopeType.ALL && it.content.text.contains(keyword)
    }.reversed()

    @Synchronized
    fun getThemes(): List<String> = getThemePosts("").flatMap { post -> post.content.text.split(" ").filter { it.startsWith("#") } }.distinct()

    @Synchronized
    fun getNotePosts(chatId: String): ArrayList<NotePost> = ArrayList(notePosts[chatId].orEmpty())

    @Synchronized
    fun addCustomList(list: ShareItem) {
        customLists += list
    }

    @Synchronized
    fun getCustomLists(): List<ShareItem> = ArrayList(customLists)

    @Synchronized
    fun removeCustomList(listId: String) {
        customLists.removeAll { it.listId == listId }
    }

    companion object {
        private const val CHUNK_SIZE = 64 * 1024

        @JvmField
        val KEY: ComponentFactory<TimelineServer> = object : ComponentFactory<TimelineServer>() {
            override fun create(context: Context): TimelineServer = TimelineServer()
        }
    }
}
