/*
 * An Rx consumer that hands a loaded list of saved upload models back to the upload manager to
 * restore.
 */
package uploadsupport

import com.linecorp.line.timeline.write.impl.uploader.PostUploadManager
import io.reactivex.functions.Consumer
import postupload.PostUploadModel

class AttachSuccessHandler(private val manager: PostUploadManager) : Consumer<List<PostUploadModel>> {

    override fun accept(uploads: List<PostUploadModel>) {
        manager.restoreUploads(uploads)
    }
}
