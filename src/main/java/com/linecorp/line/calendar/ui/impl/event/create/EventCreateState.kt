package com.linecorp.line.calendar.ui.impl.event.create

/** Where the event-create screen stands. */
sealed class EventCreateState {
    data class Result(val isCreated: Boolean, val isShared: Boolean) : EventCreateState()
}
