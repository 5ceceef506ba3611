/*
 * Runs the bottom controls and participant list of a group video call. Mute, camera and view-mode
 * state live in three LiveData fields. Each click only flips a field, and observers mapped through
 * the app.call lambdas redraw the label and icon, so the screen follows the field. onCreate also
 * stores how long setup took on an IO coroutine, and onStop reads that record back and logs it
 * when the activity is finishing. The participant list comes from a MeetingController and offers a
 * report action on long press.
 */
package com.linecorp.voip2.service.groupcall.video

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import action.ActionComponent
import app.call.lambdas.AudioMuteLabelLambda
import app.call.lambdas.CameraLabelLambda
import app.call.lambdas.GroupCallActionLambda
import app.call.lambdas.MicIconLambda
import app.call.lambdas.ToastViewLambda
import app.call.lambdas.VideoIconLambda
import app.call.lambdas.ViewModeIconLambda
import com.linecorp.voip2.service.groupcall.video.view.action.GroupCallVideoBottomActionItemViewHolder
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import metric.ProcessingStep
import metricdb.ProcessingTimeDao
import processing.ProcessingTime
import videotrack.VideoTrack
import viewmode.ViewMode
import voip.meeting.report.MeetingController
import voip.session.CallSession

/** The controls of a group video call. */
class GroupCallVideoActivity : AppCompatActivity() {
    /**
     * Starts unmuted; because it never holds null, the click handler can use !!.
     */
    val muted = MutableLiveData(false)
    val camera = MutableLiveData(VideoTrack.State.STOPPED)
    val viewMode = MutableLiveData(ViewMode.GRID)
    private lateinit var processingTimes: ProcessingTimeDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.group_call_video_activity)
        processingTimes = AccountSettingsProvider.get(this, ProcessingTimeDao.KEY)
        // Time since EXTRA_STARTED_AT on the same clock, e.g. 10000 to 10850 gives 850 ms. A
        // missing extra defaults to a later reading of now, which gives 0 or just below.
        val setUp = SystemClock.elapsedRealtime() - intent.getLongExtra(EXTRA_STARTED_AT, SystemClock.elapsedRealtime())
        // A missing extra counts as one participant.
        val participants = intent.getIntExtra(EXTRA_PARTICIPANTS, 1)
        // The insert runs off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            processingTimes.insert(ProcessingTime(ProcessingStep.GROUP_CALL_SETUP, setUp, ProcessingTime.AdditionalMetric(participants)))
        }
        val host = ActionComponent.Host(this)

        val mute = item(R.id.group_call_mute)
        // The cast assumes the lambda returns a String. The observer also receives the starting
        // value once the activity is started, so the first label appears without a click.
        muted.map { AudioMuteLabelLambda(host).invoke(it) as String }.observe(this) { mute.binding.labelView.text = it }
        muted.map { MicIconLambda(0).invoke(it) as Int }.observe(this) { mute.binding.iconView.setImageResource(it) }
        mute.binding.root.setOnClickListener { muted.value = !muted.value!! }

        val cameraItem = item(R.id.group_call_camera)
        camera.map { CameraLabelLambda(host).invoke(it) as String }.observe(this) { cameraItem.binding.labelView.text = it }
        camera.map { VideoIconLambda(0).invoke(it) as Int }.observe(this) { cameraItem.binding.iconView.setImageResource(it) }
        cameraItem.binding.root.setOnClickListener {
            // Any state other than PLAYING counts as off, so the click turns the camera on.
            val on = camera.value != VideoTrack.State.PLAYING
            camera.value = if (on) VideoTrack.State.PLAYING else VideoTrack.State.STOPPED
            // The toast shows only when turning on, using a custom view set through the deprecated
            // Toast.view setter.
            if (on) {
                @Suppress("DEPRECATION")
                Toast(this).apply {
                    view = ToastViewLambda(0).invoke(layoutInflater) as View
                    duration = Toast.LENGTH_SHORT
                }.show()
            }
        }

        val watchTogether = item(R.id.group_call_watch_together)
        watchTogether.binding.labelView.setText(R.string.group_call_watch_together)
        // This item has no LiveData; the lambda is given the item and the raw icon resource once.
        GroupCallActionLambda(0, watchTogether, host).invoke(R.raw.groupcall_wt_button_icon)

        val viewModeButton = findViewById<ImageView>(R.id.group_call_view_mode)!!
        viewMode.map { ViewModeIconLambda(0).invoke(it) as Int }.observe(this) { viewModeButton.setImageResource(it) }
        // Any mode other than GRID switches back to GRID.
        viewModeButton.setOnClickListener { viewMode.value = if (viewMode.value == ViewMode.GRID) ViewMode.FOCUS else ViewMode.GRID }

        // A missing EXTRA_MEMBERS gives an empty member list.
        val meeting = MeetingController(CallSession(this), lifecycleScope, intent.getStringArrayListExtra(EXTRA_MEMBERS).orEmpty())
        val participantList = findViewById<ListView>(R.id.group_call_participants)!!
        // Each participant update sets a new adapter.
        meeting.participants.observe(this) { participantList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, it) }
        participantList.setOnItemLongClickListener { _, _, position, _ ->
            AlertDialog.Builder(this).setItems(arrayOf(getString(R.string.groupcall_report_menu))) { _, _ -> meeting.report(meeting.participants.value!![position]) }.show()
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun onStop() {
        super.onStop()
        // Logs only when the activity is leaving for good, not on every stop.
        if (isFinishing) {
            lifecycleScope.launch(Dispatchers.IO) {
                // With no stored record the coroutine just ends.
                val oldest = processingTimes.get(ProcessingStep.GROUP_CALL_SETUP) ?: return@launch
                Log.i(TAG, "${oldest.step} took ${oldest.duration} ms for ${oldest.additionalMetric.participants} participants")
            }
        }
    }

    /**
     * The view must exist in the layout or the !! throws.
     */
    private fun item(id: Int) = GroupCallVideoBottomActionItemViewHolder(findViewById<View>(id)!!)

    companion object {
        const val EXTRA_STARTED_AT = "startedAt"
        const val EXTRA_PARTICIPANTS = "participants"
        const val EXTRA_MEMBERS = "members"
        private const val TAG = "GroupCallVideo"
    }
}
