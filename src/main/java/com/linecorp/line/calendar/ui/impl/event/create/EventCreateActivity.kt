/*
 * A form for a chat calendar event: a collapsible reminder row whose radio choices set
 * reminderMinutes and the label, and a create button that asks whether to share and then returns
 * title, minutes and the shared flag as the result and finishes.
 */
package com.linecorp.line.calendar.ui.impl.event.create

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.navigation.NavigationHandler
import holders.ViewHolder
import jp.quatenex.line.androib.R

/** Creates a chat calendar event. */
class EventCreateActivity : AppCompatActivity() {
    /**
     * Stays 0 until a choice is checked; it is read only when the result is built.
     */
    var reminderMinutes = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_event_create)
        val reminderRow = ViewHolder(findViewById(R.id.event_create_reminder_row)!!)
        // The row starts collapsed; tapping the label toggles it.
        reminderRow.container.setExpanded(false)
        val label = findViewById<TextView>(R.id.event_create_reminder_label)!!
        label.setOnClickListener { reminderRow.container.setExpanded(!reminderRow.container.isExpanded) }
        val collapse = NavigationHandler(reminderRow, 2)
        findViewById<RadioGroup>(R.id.event_create_reminder_choices)!!.setOnCheckedChangeListener { group, checkedId ->
            val choice = group.findViewById<RadioButton>(checkedId)!!
            // A choice's tag must be a string of digits: tag "15" sets 15 minutes, and any other
            // tag throws.
            reminderMinutes = (choice.tag as String).toInt()
            label.text = getString(R.string.calendar_event_reminder_label, choice.text)
            collapse.invoke(choice)
        }
        // The cast holds for any non-null state since Result is the sealed class's only subclass;
        // the title is read when the result is built, not when the dialog opened.
        val onResult = { state: EventCreateState ->
            val result = state as EventCreateState.Result
            setResult(RESULT_OK, Intent()
                .putExtra(EXTRA_TITLE, findViewById<EditText>(R.id.event_create_title)!!.text.toString())
                .putExtra(EXTRA_REMINDER_MINUTES, reminderMinutes)
                .putExtra(EXTRA_SHARED, result.isShared))
            finish()
        }
        findViewById<TextView>(R.id.event_create_button)!!.setOnClickListener {
            // Each tap builds a new handler over onResult with 1; yes passes it true and no passes
            // false.
            val forward = NavigationHandler(onResult, 1)
            AlertDialog.Builder(this)
                .setMessage(R.string.calendar_event_share_question)
                .setPositiveButton(android.R.string.yes) { _, _ -> forward.invoke(true) }
                .setNegativeButton(android.R.string.no) { _, _ -> forward.invoke(false) }
                .show()
        }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_REMINDER_MINUTES = "reminder_minutes"
        const val EXTRA_SHARED = "shared"
    }
}
