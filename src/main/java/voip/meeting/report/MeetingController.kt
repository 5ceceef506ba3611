/*
 * Loads each member's display name on the IO dispatcher into a live participant list, and reports
 * participants to the talk server. Each report creates a task that flags the previous task as
 * cancelled and calls the server off the main thread. It then passes the outcome to a result
 * coroutine on the main thread. Completing a task clears it as the current task if it still is.
 */
package voip.meeting.report

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import talkserver.TalkServer
import voip.meeting.model.MeetingParticipant
import voip.participant.ParticipantRecord.User
import voip.session.CallSession

class MeetingController(private val session: CallSession, private val scope: CoroutineScope, memberMids: List<String>) {
    private val server = TalkServer.get()
    @JvmField val participants = Participants()
    private var task: ReportUserTask? = null

    init {
        scope.launch {
            // Profiles are fetched one after another; a failing lookup ends the load and keeps the
            // initial empty list.
            participants.value = withContext(Dispatchers.IO) { memberMids.map { MeetingParticipant(User(it, server.getProfile(it).displayName)) } }
        }
    }

    fun report(participant: MeetingParticipant) {
        // The old task is only flagged; its server call still runs.
        task?.cancelled = true
        task = ReportUserTask(participant)
    }

    class Participants : MutableLiveData<List<MeetingParticipant>>(emptyList()) {
        /**
         * Expects the value to be set, which holds from the start because it begins as an empty
         * list.
         */
        fun find(userId: String) = value!!.find { it.user.id == userId }

        fun remove(userId: String) {
            // Assigns a filtered copy so that observers see the change; setValue must be called on
            // the main thread.
            value = value!!.filter { it.user.id != userId }
        }
    }

    inner class ReportUserTask(participant: MeetingParticipant) {
        @JvmField val session = this@MeetingController.session
        @JvmField val controller = this@MeetingController
        @JvmField var cancelled = false
        var dialogKey: String? = null

        init {
            scope.launch {
                // runCatching turns any exception from the report into false.
                val reported = withContext(Dispatchers.IO) { runCatching { server.reportUser(server.myMid, participant.user.id) }.isSuccess }
                withContext(Dispatchers.Main, ReportResultCoroutine(this@ReportUserTask, reported, participant, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        fun complete(reported: Boolean) {
            dialogKey = null
            // The identity check stops an older task from clearing a newer one that replaced it.
            if (task === this) task = null
        }
    }
}

class RemoveParticipantAction(private val task: MeetingController.ReportUserTask, private val userId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Removes the user from the list, then completes the task as reported.
        task.controller.participants.remove(userId)
        task.complete(true)
    }
}
