/*
 * Callbacks that follow one upload model from being queued, through each media item and its
 * progress, to a completed, failed or deleted end.
 */
package uploadobserver

import post.PostResult
import postmedia.PostMediaItem
import postupload.PostUploadModel

/** Told, on the main thread, how each queued upload goes. */
interface UploadObserver {

    fun onAdded(uploadData: PostUploadModel)

    fun onStarted(uploadData: PostUploadModel)

    fun onMediaItemPending(uploadData: PostUploadModel, mediaItem: PostMediaItem)

    fun onMediaItemStarted(uploadData: PostUploadModel, mediaItem: PostMediaItem)

    fun onProgress(uploadData: PostUploadModel, progress: Int)

    fun onMediaCompleted(uploadData: PostUploadModel)

    /**
     * The resulting post may be null.
     */
    fun onCompleted(uploadData: PostUploadModel, resultPost: PostResult?)

    /**
     * The exception may be null.
     */
    fun onFailed(uploadData: PostUploadModel, exception: Exception?)

    fun onDeleted(uploadData: PostUploadModel)
}
