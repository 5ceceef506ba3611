package uploadsupport

import com.linecorp.line.timeline.write.impl.uploader.PostUploadManager
import io.reactivex.functions.Consumer
import postupload.PostUploadModel

/** Puts the uploads loaded when the queue is attached back into the queue. */
class AttachSuccessHandler(private val manager: PostUploadManager) : Consumer<List<PostUploadModel>> {

    override fun accept(uploads: List<PostUploadModel>) {
        manager.restoreUploads(uploads)
    }
}
