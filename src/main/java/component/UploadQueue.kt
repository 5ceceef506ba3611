/*
 * Operations of a post upload queue that address uploads by request id, plus queries for
 * emptiness, priority and the first waiting upload.
 */
package component

import android.content.Context
import com.linecorp.line.timeline.write.impl.uploader.PostUploadManager
import postupload.PostUploadModel

/** The queue of posts waiting to be uploaded in the background. */
interface UploadQueue {

    fun attach(context: Context)

    fun enqueueUpload(uploadData: PostUploadModel)

    fun retryUpload(requestId: String)

    fun pauseUpload(requestId: String)

    fun resumeUpload(requestId: String)

    fun removeUpload(requestId: String)

    fun isQueueEmpty(): Boolean

    fun getLoadPriority(): Int

    fun hasUploads(): Boolean

    fun peekFirstUpload(): PostUploadModel?

    companion object {
        @JvmField
        val KEY: ComponentFactory<PostUploadManager> = object : ComponentFactory<PostUploadManager>() {
            // apply calls attach with the context given to create before the manager is returned
            // and cached, so every instance built through KEY is attached before any other use.
            override fun create(context: Context): PostUploadManager = PostUploadManager().apply { attach(context) }
        }
    }
}
