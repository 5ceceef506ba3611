/*
 * Runs queued post uploads as a started service. onStartCommand records each request in uploads
 * under its requestId, and schedule hands the request to the shared executor. There, upload sends
 * each media item, creates the post and broadcasts every stage. The uploads map, paused set and
 * scheduled counter are shared between the main thread and the executor threads, and are touched
 * only under the service's lock. Pause and delete take effect between steps, because upload
 * rechecks isStopped before each media item and again before creating the post. The service stops
 * itself once no task is scheduled and no request remains in uploads.
 */
package com.linecorp.line.timeline.write.impl.uploader

import android.app.Service
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.provider.OpenableColumns
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import component.AccountSettingsProvider
import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.util.UploadRepositoryProvider
import post.PostResult
import postmedia.PostMediaItem
import postupload.PostUploadModel
import postupload.PostUploadModel.UploadStatus
import profile.ServiceConstants
import timelineserver.TimelineServer
import videoupload.VideoSizeException
import java.io.File
import java.io.Serializable

/** Uploads the queued posts to the timeline server, one after another on the upload thread, and tells PostUploadManager how each goes by broadcasts. */
class TimelineWritePostUploadService : Service() {
    /**
     * Requests waiting for or in upload, in insertion order. An entry leaves on success, on
     * failure or on DELETE, so a paused request keeps its place and keeps the service alive.
     */
    private val uploads = LinkedHashMap<String, PostUploadModel>()
    /**
     * Request ids whose upload should halt at its next check. A PUSH or RETRY clears the id so the
     * new attempt can run.
     */
    private val paused = HashSet<String>()
    /**
     * Count of executor tasks queued or running; stopIfIdle does not stop the service while it is
     * above zero.
     */
    private var scheduled = 0

    override fun onCreate() {
        super.onCreate()
        // Creates the channel every time the service is created, so showProgress and showFailure
        // can post into it by CHANNEL_ID.
        NotificationHelper.prepareNotification()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every action needs a requestId, and an intent without one is ignored. START_NOT_STICKY
        // means the system does not restart the service with a null intent after killing it.
        val requestId = intent?.getStringExtra("requestId") ?: return START_NOT_STICKY
        when (intent.action) {
            "com.example.messenger.common.PUSH", "com.example.messenger.common.RETRY" -> {
                // A PUSH or RETRY with no model in its extras is dropped before anything is
                // stored.
                val model = intent.getSerializableExtra("postUploadModel") as? PostUploadModel ?: return START_NOT_STICKY
                synchronized(this) {
                    // Storing under the same requestId replaces any older model. Removing the id
                    // from paused lets a re-pushed or retried request run even if it had been
                    // paused.
                    uploads[requestId] = model
                    paused -= requestId
                }
                schedule(requestId)
            }
            "com.example.messenger.common.PAUSE_POST_UPLOAD" -> synchronized(this) { paused += requestId }
            "com.example.messenger.common.RESUME_POST_UPLOAD" -> if (synchronized(this) { paused.remove(requestId) }) schedule(requestId)
            "com.example.messenger.common.DELETE" -> {
                synchronized(this) {
                    paused -= requestId
                    uploads.remove(requestId)
                }
                // The notification id is the hash of requestId, the same key that showProgress and
                // showFailure use, so this removes that request's notification.
                NotificationManagerCompat.from(this).cancel(TAG, requestId.hashCode())
                send("com.example.messenger.common.POST_UPLOAD_DELETED", requestId, null)
                stopIfIdle()
            }
        }
        return START_NOT_STICKY
    }

    private fun schedule(requestId: String) {
        // The count is raised before the task is queued. A stopIfIdle call from another task
        // finishing in between therefore sees this one as pending.
        synchronized(this) { scheduled++ }
        UploadRepositoryProvider.EXECUTOR.execute {
            upload(requestId)
            // The count drops only after upload returns, whether it finished, stopped early or
            // failed. Only then does the service check whether it can stop.
            synchronized(this) { scheduled-- }
            stopIfIdle()
        }
    }

    private fun stopIfIdle() {
        if (synchronized(this) { scheduled == 0 && uploads.isEmpty() }) {
            stopSelf()
        }
    }

    private fun isStopped(requestId: String): Boolean = synchronized(this) { requestId in paused || requestId !in uploads }

    private fun upload(requestId: String) {
        // Does nothing if the request was deleted or paused before the task ran. A paused request
        // keeps its model and is scheduled again by RESUME.
        val model = synchronized(this) { uploads[requestId] }?.takeUnless { isStopped(requestId) } ?: return
        try {
            model.status = UploadStatus.STARTED
            send("com.example.messenger.common.POST_UPLOAD_STARTED", requestId, model)
            showProgress(model, 0)
            val server = AccountSettingsProvider.get(this, TimelineServer.KEY)
            model.status = UploadStatus.MEDIA_PENDING
            // Every item is announced as pending before any item is sent.
            model.mediaItems.forEach {
                send("com.example.messenger.common.ACTION_POST_UPLOAD_MEDIA_ITEM_PENDING", requestId, model, "postMediaItem" to it)
            }
            val objectIds = ArrayList<String>()
            // Between items, a pause or delete ends the task with a plain return, which skips both
            // post creation and the catch block.
            model.mediaItems.forEachIndexed { index, item ->
                if (isStopped(requestId)) return
                model.status = UploadStatus.PROGRESS
                send("com.example.messenger.common.POST_UPLOAD_MEDIA_ITEM_STARTED", requestId, model, "postMediaItem" to item)
                // Last progress value broadcast for this item. It starts at -1, so the first
                // callback is always sent, even when it reports 0.
                var sent = -1
                objectIds += uploadMedia(server, item) { percent ->
                    val progress = (index * 100 + percent) / model.mediaItems.size
                    // Overall progress spreads the items over 0 to 100. For example, with 3 items,
                    // 50 percent of the item at index 1 gives (100 + 50) / 3 = 50 by integer
                    // division. A value equal to the previous one is skipped.
                    if (progress != sent) {
                        sent = progress
                        send("com.example.messenger.common.POST_UPLOAD_PROGRESS", requestId, model, "uploadProgress" to progress)
                        showProgress(model, progress)
                    }
                }
            }
            // A text-only post has no object ids and skips the media-completed stage.
            if (objectIds.isNotEmpty()) {
                model.status = UploadStatus.MEDIA_COMPLETED
                send("com.example.messenger.common.POST_UPLOAD_MEDIA_COMPLETED", requestId, model)
            }
            // Checked once more after all media are sent, so a pause or delete that arrives during
            // the last item still prevents createPost.
            if (isStopped(requestId)) return
            // A missing user id is sent as an empty string.
            val author = AccountSettingsProvider.get(this, ServiceConstants.PROFILE_SERVICE).profile.userId ?: ""
            // The post is flagged as video when any of its media items is a video.
            val post: PostResult = server.createPost(author, model.text, model.shareScope, model.shareListId, objectIds, model.mediaItems.any { it.video })
            // Removed from uploads only after createPost returns; an exception thrown earlier goes
            // to the catch block instead.
            synchronized(this) { uploads.remove(requestId) }
            NotificationManagerCompat.from(this).cancel(TAG, requestId.hashCode())
            send("com.example.messenger.common.POST_UPLOAD_COMPLETED", requestId, model, "resultPost" to post)
        } catch (e: Exception) {
            synchronized(this) { uploads.remove(requestId) }
            // A failure in any step, including the size check in uploadMedia, ends the request. It
            // leaves uploads and needs a RETRY carrying a model to run again.
            model.status = if (e is VideoSizeException) UploadStatus.FAILED_FILE_SIZE else UploadStatus.FAILED
            showFailure(model)
            send("com.example.messenger.common.POST_UPLOAD_FAILED", requestId, model, "exception" to e)
        }
    }

    private fun uploadMedia(server: TimelineServer, item: PostMediaItem, onProgress: (Int) -> Unit): String {
        val uri = Uri.parse(item.uri)
        // File URIs are sized from the file itself. Other URIs ask the content resolver for
        // OpenableColumns.SIZE, and -1 marks an unknown size when the query returns null or no
        // row.
        val size = if (uri.scheme == ContentResolver.SCHEME_FILE) {
            File(uri.path!!).length()
        } else {
            contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { if (it.moveToFirst()) it.getLong(0) else -1L } ?: -1L
        }
        // An unknown size of -1 passes this check.
        if (item.video && size > MAX_VIDEO_SIZE) {
            throw VideoSizeException(size, MAX_VIDEO_SIZE)
        }
        // use closes the stream when uploadMedia returns or throws. The returned object id is
        // collected for createPost.
        return contentResolver.openInputStream(uri)!!.use { server.uploadMedia(it, size, onProgress) }
    }

    private fun send(action: String, requestId: String, model: PostUploadModel?, extra: Pair<String, Serializable>? = null) {
        // setPackage limits delivery to receivers inside this app.
        val intent = Intent(action).setPackage(packageName).putExtra("requestId", requestId)
        model?.let { intent.putExtra("postUploadModel", it.clone()) }
        extra?.let { intent.putExtra(it.first, it.second) }
        sendBroadcast(intent)
    }

    private fun showProgress(model: PostUploadModel, progress: Int) {
        val notification = NotificationCompat.Builder(this, NotificationHelper.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(model.text)
            .setProgress(100, progress, false)
            .setOngoing(true)
            .build()
        // Ongoing, so it cannot be swiped away during the upload. Because it shares its tag and id
        // with the failure and cancel calls, each request has one notification that is replaced in
        // place.
        NotificationManagerCompat.from(this).notify(TAG, model.requestId.hashCode(), notification)
    }

    private fun showFailure(model: PostUploadModel) {
        val notification = NotificationCompat.Builder(this, NotificationHelper.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle(model.text)
            .setContentText(getString(R.string.timeline_write_background_fail_common))
            .build()
        // Replaces that request's progress notification. This one is not ongoing, so it stays
        // after the service stops.
        NotificationManagerCompat.from(this).notify(TAG, model.requestId.hashCode(), notification)
    }

    object NotificationHelper {
        const val CHANNEL_ID = "post_upload"

        fun prepareNotification() {
            val context = LineApplication.AppHolder.get()
            val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.timeline_write_upload_channel))
                .build()
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
    }

    companion object {
        private const val TAG = "TimelineWritePostUploadService"

        /**
         * 1024 * 1024 * 1024 bytes, or 1 GiB. Larger videos fail with VideoSizeException and the
         * FAILED_FILE_SIZE status.
         */
        private const val MAX_VIDEO_SIZE = 1024L * 1024 * 1024
    }
}
