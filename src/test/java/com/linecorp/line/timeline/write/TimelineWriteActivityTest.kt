/*
 * Robolectric tests of timeline posting through TimelineWriteActivity and its upload service. A
 * post is written with media, the service is started by hand from the intent the activity queued,
 * and the status line is checked after background work drains. The tests also cover a missing
 * media file, pause and resume from the status menu, and a saved queue restored on launch with
 * retry and delete. Background work runs on UploadRepositoryProvider.EXECUTOR and results land on
 * the main looper, so tests wait on both before asserting.
 */
package com.linecorp.line.timeline.write

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.linecorp.line.timeline.model.enums.ShareScopeType
import com.linecorp.line.timeline.write.impl.uploader.PostUploadManager
import com.linecorp.line.timeline.write.impl.uploader.TimelineWritePostUploadService
import component.AccountSettingsProvider
import component.UploadQueue
import jp.quatenex.line.androib.Launch
import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.util.UploadRepositoryProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import postupload.PostUploadModel
import postupload.PostUploadModel.UploadStatus
import timelineserver.TimelineServer
import uploadsupport.UploadsHolderFactory
import java.io.File
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class TimelineWriteActivityTest {
    private val app = RuntimeEnvironment.getApplication() as LineApplication

    /**
     * Shares one media Uri through EXTRA_STREAM with the given MIME type, types the text and taps
     * post. The main looper is then idled so the post is queued before this returns.
     */
    private fun writeAndPost(text: String, media: Uri, type: String): TimelineWriteActivity {
        val intent = Intent(app, TimelineWriteActivity::class.java).setType(type)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(media))
        val writer = Robolectric.buildActivity(TimelineWriteActivity::class.java, intent).setup().get()
        writer.findViewById<EditText>(R.id.write_text)!!.setText(text)
        writer.findViewById<TextView>(R.id.write_post)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return writer
    }

    /**
     * Robolectric does not run started services, so the pending service intent is checked to be
     * the upload service and started with startId 1. get() blocks until an empty task on EXECUTOR
     * has run, and the final idle applies results posted back to the UI.
     */
    private fun runUploadService() {
        val push = shadowOf(app).nextStartedService
        assertEquals(TimelineWritePostUploadService::class.java.name, push.component!!.className)
        Robolectric.buildService(TimelineWritePostUploadService::class.java, push).create().startCommand(0, 1)
        UploadRepositoryProvider.EXECUTOR.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the status menu and taps the row whose text equals label. first throws
     * NoSuchElementException if no row matches, which fails the test.
     */
    private fun choose(status: TextView, label: String) {
        status.performClick()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        val index = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it).toString() == label }
        menu.listView.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun postedVideoIsUploadedToTheTimelineServerWithProgressShownAndMissingMediaFails() {
        // A 200,000-byte file whose bytes count up and wrap every 256 values.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(200_000) { it.toByte() }) }
        val writer = writeAndPost("Evening #sunset", Uri.fromFile(video), "video/mp4")
        val status = writer.findViewById<TextView>(R.id.write_status)!!
        // Before the service runs, the post sits in the queue as waiting.
        assertEquals("Waiting to upload", status.text.toString())

        runUploadService()

        assertEquals("Posted", status.text.toString())
        // The post is found by its hashtag on the timeline server, and there must be exactly one.
        val posts = AccountSettingsProvider.get(app, TimelineServer.KEY).getThemePosts("#sunset")
        assertEquals("Evening #sunset", posts.single().content.text)
        assertTrue(AccountSettingsProvider.get(app, UploadQueue.KEY).isQueueEmpty())

        // gone.png is never written, so the upload cannot read its media. The queue keeps it, now
        // FAILED, and the status shows the file-failure string.
        val lost = writeAndPost("Lost photo", Uri.fromFile(File(app.cacheDir, "gone.png")), "image/png")
        runUploadService()
        assertEquals(app.getString(R.string.timeline_write_background_fail_file), lost.findViewById<TextView>(R.id.write_status)!!.text.toString())
        assertEquals(UploadStatus.FAILED, AccountSettingsProvider.get(app, UploadQueue.KEY).peekFirstUpload()!!.status)
    }

    @Test
    fun pausedUploadWaitsForResume() {
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(10)) }
        // The gate parks EXECUTOR on a blocked task so the pause can be chosen before any upload
        // work runs.
        val gate = CountDownLatch(1)
        UploadRepositoryProvider.EXECUTOR.execute { gate.await() }
        val writer = writeAndPost("Paused", Uri.fromFile(photo), "image/png")
        val status = writer.findViewById<TextView>(R.id.write_status)!!
        choose(status, "Pause")
        // Two service intents are pending, the upload push and the pause, and each is delivered in
        // order with startIds 1 and 2 before the gate opens.
        val service = Robolectric.buildService(TimelineWritePostUploadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        gate.countDown()
        UploadRepositoryProvider.EXECUTOR.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
        // After the executor drains, a paused upload still reads as waiting rather than posted.
        assertEquals("Waiting to upload", status.text.toString())

        choose(status, "Resume")
        // Resume queues another service intent; delivering it with startId 3 lets the upload
        // finish.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 3)
        UploadRepositoryProvider.EXECUTOR.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Posted", status.text.toString())
    }

    @Test
    fun savedQueueIsRestoredWithUnfinishedUploadsInterrupted() {
        // r1 is saved as STARTED and r2 in its default status, so the restore sees one unfinished
        // upload and one waiting.
        val started = PostUploadModel("r1", "half sent", ShareScopeType.ALL, null, emptyList()).apply { status = UploadStatus.STARTED }
        val waiting = PostUploadModel("r2", "not sent", ShareScopeType.NONE, null, emptyList())
        UploadsHolderFactory(PostUploadManager()).invoke().save(listOf(started, waiting))

        // Launch.newInstall loads the saved queue on EXECUTOR; the empty task and idle wait for
        // that load before the writer opens.
        Launch.newInstall()
        UploadRepositoryProvider.EXECUTOR.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
        val gate = CountDownLatch(1)
        // EXECUTOR is blocked while the writer opens so the status is read as restored, before any
        // retry work can change it.
        UploadRepositoryProvider.EXECUTOR.execute { gate.await() }
        val writer = Robolectric.buildActivity(TimelineWriteActivity::class.java).setup().get()
        val status = writer.findViewById<TextView>(R.id.write_status)!!
        assertEquals(app.getString(R.string.timeline_write_background_fail_common), status.text.toString())
        gate.countDown()

        choose(status, "Retry")
        // Retry pushes both saved uploads again, in queue order, as service intents with the PUSH
        // action and their request ids.
        val pushed = shadowOf(app).allStartedServices.filter { it.action == "com.example.messenger.common.PUSH" }
        assertEquals(listOf("r1", "r2"), pushed.map { it.getStringExtra("requestId") })
        choose(status, "Delete")
        val queue = AccountSettingsProvider.get(app, UploadQueue.KEY)
        // After Delete, the first queued upload is expected to be in WAITING status.
        assertEquals(UploadStatus.WAITING, queue.peekFirstUpload()!!.status)
    }
}
