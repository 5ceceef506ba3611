/*
 * Lets the user write a post, choose who sees it and enqueue it on the shared upload queue,
 * together with any media URIs the launching intent carries. It observes the queue from creation
 * to destruction and writes each upload event into the status view. Tapping the status offers
 * actions on the queue's first upload: retry after a failure, otherwise pause or resume, plus
 * delete.
 */
package com.linecorp.line.timeline.write

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import com.linecorp.line.timeline.model.enums.ShareScopeType
import com.linecorp.line.timeline.write.impl.uploader.PostUploadManager
import com.linecorp.line.timeline.write.privacygroup.ShareScopeSelectActivity
import component.AccountSettingsProvider
import component.UploadQueue
import jp.quatenex.line.androib.R
import post.PostResult
import postmedia.PostMediaItem
import postupload.PostUploadModel
import postupload.PostUploadModel.UploadStatus
import sharescopemodel.PrivacySettings
import uploadobserver.UploadObserver
import java.util.UUID

/** The post writer. */
class TimelineWriteActivity : AppCompatActivity(), UploadObserver {
    private lateinit var uploadQueue: PostUploadManager
    private lateinit var scopeButton: Button
    private lateinit var statusView: TextView
    private var shareScope = ShareScopeType.ALL
    private var shareListId: String? = null
    /**
     * Holds the request ids paused from this screen; only this set decides whether the menu offers
     * pause or resume.
     */
    private val paused = HashSet<String>()

    private val scopeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // The returned data is expected to carry a ShareScopeType under EXTRA_SHARE_SCOPE.
        shareScope = data.getSerializableExtra(ShareScopeSelectActivity.EXTRA_SHARE_SCOPE) as ShareScopeType
        shareListId = data.getStringExtra(ShareScopeSelectActivity.EXTRA_SHARE_LIST_ID)
        showScope()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.timeline_write_activity)
        uploadQueue = AccountSettingsProvider.get(this, UploadQueue.KEY)
        uploadQueue.addObserver(this)
        val textView = ActivityCompat.requireViewById<EditText>(this, R.id.write_text)
        scopeButton = ActivityCompat.requireViewById(this, R.id.write_scope)
        statusView = ActivityCompat.requireViewById(this, R.id.write_status)
        showScope()
        // Shows the state of an upload that was already queued before this screen opened.
        uploadQueue.peekFirstUpload()?.let { onAdded(it) }
        statusView.setOnClickListener { showUploadMenu() }
        scopeButton.setOnClickListener {
            scopeLauncher.launch(
                Intent(this, ShareScopeSelectActivity::class.java)
                    .putExtra(ShareScopeSelectActivity.EXTRA_POST_TYPE, PrivacySettings.PostType.POST)
                    .putExtra(ShareScopeSelectActivity.EXTRA_SHARE_SCOPE, shareScope)
                    .putExtra(ShareScopeSelectActivity.EXTRA_SHARE_LIST_ID, shareListId)
            )
        }
        ActivityCompat.requireViewById<Button>(this, R.id.write_post).setOnClickListener {
            // A new random id on each tap means each tap enqueues a model with its own id, even
            // with the same text.
            val requestId = UUID.randomUUID().toString()
            uploadQueue.enqueueUpload(PostUploadModel(requestId, textView.text.toString(), shareScope, shareListId, mediaItems()))
        }
    }

    override fun onDestroy() {
        // Removing the observer stops queue callbacks from reaching this screen after it is
        // destroyed.
        uploadQueue.removeObserver(this)
        super.onDestroy()
    }

    private fun mediaItems(): List<PostMediaItem> {
        // With no stream extra there is no media.
        val uris = IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java) ?: return emptyList()
        // The type comes from the content resolver, or else from the intent. For example,
        // "video/mp4" marks an item as a video, and no type at all marks it as not a video.
        return uris.map { PostMediaItem(it.toString(), (contentResolver.getType(it) ?: intent.type)?.startsWith("video/") == true) }
    }

    private fun showUploadMenu() {
        val upload = uploadQueue.peekFirstUpload() ?: return
        val id = upload.requestId
        val failed = upload.status in setOf(UploadStatus.INTERRUPTED, UploadStatus.FAILED, UploadStatus.FAILED_FILE_SIZE)
        // The first menu item is retry after a failure, otherwise resume if this screen paused the
        // upload, otherwise pause.
        val first = if (failed) R.string.timeline_error_retry else if (id in paused) R.string.timeline_write_resume else R.string.timeline_write_pause
        AlertDialog.Builder(this).setItems(arrayOf(getString(first), getString(R.string.timeline_write_delete))) { _, which ->
            when {
                // Delete is checked first because it is item 1. remove returns true only for a
                // paused id, so resuming also clears the id, and otherwise the id is marked paused
                // before the pause call.
                which == 1 -> uploadQueue.removeUpload(id)
                failed -> uploadQueue.retryUpload(id)
                paused.remove(id) -> uploadQueue.resumeUpload(id)
                else -> paused.add(id).also { uploadQueue.pauseUpload(id) }
            }
        }.show()
    }

    private fun showScope() {
        scopeButton.setText(
            when (shareScope) {
                ShareScopeType.ALL -> R.string.timeline_privacysettings_menu_public
                ShareScopeType.GROUP -> R.string.timeline_privacysettings_index_customlists
                ShareScopeType.NONE -> R.string.myhome_writing_privacy_onlyme
            }
        )
    }

    override fun onAdded(uploadData: PostUploadModel) {
        // An interrupted upload shows its error message; any other added upload shows as waiting.
        if (uploadData.status == UploadStatus.INTERRUPTED) statusView.text = uploadData.errorMessage
        else statusView.setText(R.string.timeline_write_status_waiting)
    }

    override fun onStarted(uploadData: PostUploadModel) {
        // Progress shows 0 until onProgress reports.
        statusView.text = getString(R.string.timeline_write_status_uploading, 0)
    }

    override fun onMediaItemPending(uploadData: PostUploadModel, mediaItem: PostMediaItem) {}

    override fun onMediaItemStarted(uploadData: PostUploadModel, mediaItem: PostMediaItem) {}

    override fun onProgress(uploadData: PostUploadModel, progress: Int) {
        statusView.text = getString(R.string.timeline_write_status_uploading, progress)
    }

    override fun onMediaCompleted(uploadData: PostUploadModel) {}

    override fun onCompleted(uploadData: PostUploadModel, resultPost: PostResult?) {
        statusView.setText(R.string.timeline_write_status_posted)
    }

    override fun onFailed(uploadData: PostUploadModel, exception: Exception?) {
        statusView.text = uploadData.errorMessage
    }

    override fun onDeleted(uploadData: PostUploadModel) {
        // A deleted upload leaves the status empty.
        statusView.text = ""
    }
}
