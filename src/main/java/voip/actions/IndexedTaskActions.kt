/*
 * Dialog button listeners that complete a report-user task, the first with true and the second
 * with false.
 */
package voip.actions

import android.content.DialogInterface
import voip.meeting.report.MeetingController.ReportUserTask

class IndexedTaskAction(private val task: ReportUserTask, index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = task.complete(true)
}

class IndexedTaskCallback(private val task: ReportUserTask, index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = task.complete(false)
}
