/*
 * Builds the file store for upload models: a file in the app's files directory, named after the
 * manager's runtime class's simple name.
 */
package uploadsupport

import com.linecorp.line.timeline.write.impl.uploader.PostUploadManager
import jp.quatenex.line.androib.LineApplication
import postupload.PostUploadModel
import uploadstore.UploadsHolder
import java.io.File

class UploadsHolderFactory(private val manager: PostUploadManager) : () -> UploadsHolder<PostUploadModel> {

    override fun invoke(): UploadsHolder<PostUploadModel> =
        UploadsHolder(File(LineApplication.AppHolder.get().filesDir, manager.javaClass.simpleName))
}
