package com.linecorp.line.timeline.write.impl.uploader

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.schedulers.Schedulers
import component.AccountSettingsProvider
import component.UploadQueue
import errormessage.ErrorMessageResolver
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.util.UploadRepositoryProvider
import network.NetworkStatus
import postmedia.PostMediaItem
import post.PostResult
import postupload.PostUploadModel
import receiver.ReceiverRegistrar
import uploadobserver.UploadNotifications
import uploadobserver.UploadObservable
import uploadstore.UploadsHolder
import uploadsupport.AttachSuccessHandler
import uploadsupport.ErrorLogger
import uploadsupport.UploadsHolderFactory
import videoupload.VideoSizeException
import java.io.FileNotFoundException

/**
 * Keeps the queued uploads in memory and mirrors every change to UploadsHolder. Commands go to
 * TimelineWritePostUploadService as intents, and its broadcasts come back through
 * UploadStateReceiver. Observers are always called on the main looper.
 */
class PostUploadManager : UploadObservable(), UploadQueue {

    private val uploads: MutableList<PostUploadModel> = mutableListOf()
    private lateinit var context: Context
    private val mainHandler = Handler(Looper.getMainLooper())
    private val uploadsHolder: Lazy<UploadsHolder<PostUploadModel>> = lazy(UploadsHolderFactory(this))

    override fun attach(context: Context) {
        this.context = context
        ObservableCreate(PendingUploadsSubscriber())
            .subscribeOn(Schedulers.from(UploadRepositoryProvider.EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AttachSuccessHandler(this), ErrorLogger)

        // Each action here needs a branch in UploadStateReceiver.onReceive. An action without one
        // is received and then does nothing.
        ReceiverRegistrar.register(context, UploadStateReceiver(), IntentFilter().apply {
            /**
             *  UPLOAD STATES
             */
            addAction("com.example.messenger.common.POST_UPLOAD_STARTED")
            addAction("com.example.messenger.common.POST_UPLOAD_FAILED")
            addAction("com.example.messenger.common.POST_UPLOAD_COMPLETED")
            addAction("com.example.messenger.common.POST_UPLOAD_MEDIA_ITEM_STARTED")
            addAction("com.example.messenger.common.ACTION_POST_UPLOAD_MEDIA_ITEM_PENDING")
            addAction("com.example.messenger.common.POST_UPLOAD_PROGRESS")
            addAction("com.example.messenger.common.POST_UPLOAD_MEDIA_COMPLETED")
            addAction("com.example.messenger.common.POST_UPLOAD_DELETED")
        }, null, 4)
    }

    @Synchronized
    override fun enqueueUpload(uploadData: PostUploadModel) {
        // Set before pushing and persisting, so the intent and the stored copy both carry WAITING.
        uploadData.status = PostUploadModel.UploadStatus.WAITING
        uploads.add(uploadData)
        // Runs before persistUpload, which matches on the first entry with this requestId. If an
        // earlier entry has the same requestId, it is overwritten as well, so two slots hold
        // uploadData.
        sendPushRequest(uploadData)
        persistUpload(uploadData)
        // Posted, so observers run later on the main thread, after this method has returned.
        mainHandler.post { notifyUploadAdded(this, uploadData) }
    }


    @Synchronized
    override fun retryUpload(requestId: String) {
        // An unknown requestId does nothing: no intent, no notification change.
        val uploadModel = uploads.firstOrNull { it.requestId == requestId } ?: return

        // Retry goes to the running service only for this request. Otherwise the whole queue is
        // pushed again.
        if (isServiceRunning()) {
            cancelNotification(uploadModel.requestId)
            sendRetryRequest(uploadModel)
        } else {
            // The service is gone, so every queued upload has to be pushed again.
            uploads.forEach { sendPushRequest(it) }
        }
    }

    @Synchronized
    override fun pauseUpload(requestId: String) {
        // Only checks that the queue is non-empty. The requestId itself is sent without being
        // looked up.
        if (hasUploads()) {
            sendPauseRequest(requestId)
        }
    }

    @Synchronized
    override fun resumeUpload(requestId: String) {
        if (hasUploads()) {
            sendResumeRequest(requestId)
        }
    }

    @Synchronized
    override fun removeUpload(requestId: String) {
        uploads.firstOrNull { it.requestId == requestId }
            ?.let {
                uploads -= it
                cancelNotification(it.requestId)
                removeFromList(it)
                mainHandler.post { notifyUploadDeleted(this, it) }
            }

        // Sent and cancelled whether or not requestId was found, so the service also gets deletes
        // for entries this list no longer holds.
        sendDeleteRequest(requestId)
        cancelNotification(requestId)
    }

    @Synchronized
    override fun isQueueEmpty(): Boolean {
        // True exactly when hasUploads is false.
        return uploads.count() < 1
    }

    override fun getLoadPriority(): Int {
        return LOAD_PRIORITY
    }

    @Synchronized
    override fun hasUploads(): Boolean {
        return uploads.isNotEmpty()
    }

    @Synchronized
    override fun peekFirstUpload(): PostUploadModel? {
        // Returns clone() of the head rather than the stored instance, or null when the queue is
        // empty.
        return uploads.getOrNull(0)?.clone()
    }

    /**
     * Takes in the uploads that attach loaded from UploadsHolder, on the main thread. An upload
     * already queued under the same requestId is kept as it is.
     */
    @Synchronized
    fun restoreUploads(restored: List<PostUploadModel>) {
        restored.filter { model -> uploads.none { it.requestId == model.requestId } }.forEach {
            uploads.add(it)
            notifyUploadAdded(this, it)
        }
    }

    /**
     * Only replaces the first entry with the same requestId, and never adds one. A model from a
     * broadcast for an unknown requestId leaves the list unchanged, but the whole list is still
     * saved.
     */
    private fun persistUpload(uploadData: PostUploadModel) {
        val uploads = this.uploads
        val indexOfFirst = uploads.indexOfFirst { it.requestId == uploadData.requestId }

        if (indexOfFirst >= 0) {
            uploads[indexOfFirst] = uploadData
        }

        uploadsHolder.value.save(uploads)
    }

    private fun cancelNotification(requestId: String) {
        val notifications = AccountSettingsProvider.getNotifications(context, UploadNotifications.POST_UPLOAD)
        TimelineWritePostUploadService.NotificationHelper.prepareNotification()
        // The notification is keyed by this tag plus requestId.hashCode(). Two requestIds with
        // equal hashes share one notification slot.
        notifications.cancel(requestId.hashCode(), "TimelineWritePostUploadService")
    }

    private fun sendDeleteRequest(requestId: String) {
        context.startService(
            Intent(context, TimelineWritePostUploadService::class.java)
                .setAction("com.example.messenger.common.DELETE")
                .putExtra("requestId", requestId)
        )
    }

    private fun removeFromList(uploadData: PostUploadModel) {
        val uploads = this.uploads
        val indexOfFirst = uploads.indexOfFirst { it.requestId == uploadData.requestId }

        if (indexOfFirst >= 0) {
            uploads.removeAt(indexOfFirst)
        }

        uploadsHolder.value.save(uploads)
    }

    /**
     * Order matters. When offline, the network message wins whatever the exception is. A null
     * exception while connected goes to ErrorMessageResolver, and an empty result falls back to
     * the common message.
     */
    private fun getErrorMessage(exception: Exception?): String {
        return when {
            !NetworkStatus.isConnected() -> context.getString(R.string.timeline_write_background_fail_network)
            exception is FileNotFoundException -> context.getString(R.string.timeline_write_background_fail_file)
            exception is VideoSizeException -> context.getString(R.string.timeline_write_popupdesc_videosizeerror)
            else ->
                ErrorMessageResolver.resolve(context, exception)
                    .ifEmpty { context.getString(R.string.timeline_write_background_fail_common) }
        }
    }

    private fun isServiceRunning(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // MAX_VALUE keeps the service list from being cut short before the class name is matched.
        return activityManager.getRunningServices(Integer.MAX_VALUE)
            .any { it.service.className == TimelineWritePostUploadService::class.java.name }
    }

    private fun sendPauseRequest(requestId: String) {
        context.startService(
            Intent(context, TimelineWritePostUploadService::class.java)
                .setAction("com.example.messenger.common.PAUSE_POST_UPLOAD")
                .putExtra("requestId", requestId)
        )
    }

    private fun sendResumeRequest(requestId: String) {
        context.startService(
            Intent(context, TimelineWritePostUploadService::class.java)
                .setAction("com.example.messenger.common.RESUME_POST_UPLOAD")
                .putExtra("requestId", requestId)
        )
    }

    private fun sendRetryRequest(uploadData: PostUploadModel) {
        context.startService(
            Intent(context, TimelineWritePostUploadService::class.java)
                .setAction("com.example.messenger.common.RETRY")
                .putExtra("requestId", uploadData.requestId)
                .putExtra("postUploadModel", uploadData)
        )
    }

    private fun sendPushRequest(uploadData: PostUploadModel) {
        context.startService(
            Intent(context, TimelineWritePostUploadService::class.java)
                .setAction("com.example.messenger.common.PUSH")
                .putExtra("requestId", uploadData.requestId)
                .putExtra("postUploadModel", uploadData)
        )
    }

    companion object {
        const val LOAD_PRIORITY = 0

        private fun notifyUploadCompleted(
            observable: PostUploadManager,
            uploadData: PostUploadModel,
            resultPost: PostResult?
        ) {
            // Reached only through mainHandler.post, so every observer callback runs on the main
            // looper.
            observable.mObservers.forEach {
                it.onCompleted(uploadData, resultPost)
            }
        }

        private fun notifyUploadFailed(
            observable: PostUploadManager,
            uploadData: PostUploadModel,
            exception: Exception?
        ) {
            observable.mObservers.forEach {
                it.onFailed(uploadData, exception)
            }
        }

        private fun notifyMediaItemPending(
            observable: PostUploadManager,
            uploadData: PostUploadModel,
            mediaItem: PostMediaItem
        ) {
            observable.mObservers.forEach {
                it.onMediaItemPending(uploadData, mediaItem)
            }
        }

        private fun notifyMediaItemStarted(
            observable: PostUploadManager,
            uploadData: PostUploadModel,
            mediaItem: PostMediaItem
        ) {
            observable.mObservers.forEach {
                it.onMediaItemStarted(uploadData, mediaItem)
            }
        }

        private fun notifyMediaCompleted(
            observable: PostUploadManager,
            uploadData: PostUploadModel
        ) {
            observable.mObservers.forEach {
                it.onMediaCompleted(uploadData)
            }
        }

        private fun notifyUploadDeleted(
            observable: PostUploadManager,
            uploadData: PostUploadModel
        ) {
            observable.mObservers.forEach {
                it.onDeleted(uploadData)
            }
        }

        private fun notifyUploadAdded(
            observable: PostUploadManager,
            uploadData: PostUploadModel
        ) {
            observable.mObservers.forEach {
                it.onAdded(uploadData)
            }
        }

        private fun notifyUploadProgress(
            observable: PostUploadManager,
            uploadData: PostUploadModel,
            progress: Int
        ) {
            observable.mObservers.forEach {
                it.onProgress(uploadData, progress)
            }
        }

        private fun notifyUploadStarted(
            observable: PostUploadManager,
            uploadData: PostUploadModel
        ) {
            observable.mObservers.forEach {
                it.onStarted(uploadData)
            }
        }
    }

    // Loads the stored uploads and marks those left unfinished as interrupted.
    private inner class PendingUploadsSubscriber : ObservableOnSubscribe<List<PostUploadModel>> {
        override fun subscribe(emitter: ObservableEmitter<List<PostUploadModel>>) {
            // A missing store loads as an empty list, so the emitter always receives a list.
            val uploadData = uploadsHolder.value.load() ?: mutableListOf()

            uploadData.forEach {
                // Every status in this branch, FAILED included, becomes INTERRUPTED. WAITING and
                // any other status is left as stored.
                when (it.getStatus()) {
                    PostUploadModel.UploadStatus.STARTED,
                    PostUploadModel.UploadStatus.MEDIA_PENDING,
                    PostUploadModel.UploadStatus.PROGRESS,
                    PostUploadModel.UploadStatus.FAILED,
                    PostUploadModel.UploadStatus.FAILED_FILE_SIZE,
                    PostUploadModel.UploadStatus.MEDIA_COMPLETED -> {
                        it.setStatus(PostUploadModel.UploadStatus.INTERRUPTED)
                        // There is no exception here, so the message is the network one when
                        // offline at load time, otherwise the resolver or common text.
                        it.setErrorMessage(getErrorMessage(null))
                    }
                    else -> {}
                }
            }

            emitter.onNext(uploadData)
            emitter.onComplete()
        }
    }

    private inner class UploadStateReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A null action becomes "", which matches no branch.
            val action = intent.action ?: ""
            val requestId = intent.getStringExtra("requestId")
            // A missing extra or one of another type gives null, and every branch that needs the
            // model returns.
            val postUploadModel = intent.getSerializableExtra("postUploadModel") as? PostUploadModel
            val manager = this@PostUploadManager

            synchronized(manager) { when (action) {
                "com.example.messenger.common.POST_UPLOAD_STARTED" -> {
                    if (postUploadModel == null) {
                        return
                    }
                    // Clears any earlier notification for this request once the service reports
                    // the start.
                    cancelNotification(postUploadModel.requestId)
                    persistUpload(postUploadModel)
                    mainHandler.post { notifyUploadStarted(manager, postUploadModel) }
                }
                "com.example.messenger.common.POST_UPLOAD_FAILED" -> {
                    val postUploadException: Exception? =
                        intent.getSerializableExtra("exception") as? Exception

                    // The message is set before the null checks, but it is persisted and reported
                    // only when both the model and the exception are present.
                    postUploadModel?.setErrorMessage(getErrorMessage(postUploadException))
                    if (postUploadModel == null || postUploadException == null) {
                        return
                    }
                    persistUpload(postUploadModel)
                    mainHandler.post { notifyUploadFailed(manager, postUploadModel, postUploadException) }
                }
                "com.example.messenger.common.POST_UPLOAD_COMPLETED" -> {
                    val postCreateResult: PostResult? =
                        intent.getSerializableExtra("resultPost") as? PostResult
                    if (postUploadModel == null) {
                        return
                    }
                    // Removed from memory and storage before observers run, so they still get the
                    // model but the queue no longer holds it.
                    removeFromList(postUploadModel)
                    mainHandler.post { notifyUploadCompleted(manager, postUploadModel, postCreateResult) }
                }
                "com.example.messenger.common.ACTION_POST_UPLOAD_MEDIA_ITEM_PENDING" -> {
                    val mediaItem: PostMediaItem =
                        intent.getSerializableExtra("postMediaItem") as PostMediaItem? ?: return

                    if (postUploadModel == null) {
                        return
                    }
                    persistUpload(postUploadModel)
                    mainHandler.post { notifyMediaItemPending(manager, postUploadModel, mediaItem) }
                }
                "com.example.messenger.common.POST_UPLOAD_MEDIA_ITEM_STARTED" -> {
                    val mediaItem: PostMediaItem? =
                        intent.getSerializableExtra("postMediaItem") as? PostMediaItem

                    if (mediaItem == null || postUploadModel == null) {
                        return
                    }
                    persistUpload(postUploadModel)
                    mainHandler.post { notifyMediaItemStarted(manager, postUploadModel, mediaItem) }
                }
                "com.example.messenger.common.POST_UPLOAD_MEDIA_COMPLETED" -> {
                    if (postUploadModel == null) {
                        return
                    }
                    persistUpload(postUploadModel)
                    mainHandler.post { notifyMediaCompleted(manager, postUploadModel) }
                }
                "com.example.messenger.common.POST_UPLOAD_PROGRESS" -> {
                    // Progress defaults to 0 when absent. It is only reported, never persisted.
                    val progress = intent.getIntExtra("uploadProgress", 0)
                    if (postUploadModel == null) {
                        return
                    }
                    mainHandler.post { notifyUploadProgress(manager, postUploadModel, progress) }
                }
                "com.example.messenger.common.POST_UPLOAD_DELETED" -> {
                    // Looked up by requestId in memory. A delete broadcast for an id not in the
                    // list changes nothing.
                    val uploadData = uploads.firstOrNull { it.requestId == requestId }

                    uploadData?.let {
                        cancelNotification(it.requestId)
                        removeFromList(it)
                        mainHandler.post { notifyUploadDeleted(manager, it) }
                    }
                }
            } }
        }
    }
}
