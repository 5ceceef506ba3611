package com.linecorp.line.calendar.ui.impl.event.create

/** Where the event-create screen stands. */
sealed class EventCreateState {
    /** The event was created (or not), and whether the chat is told of it. */
    data class Result(val isCreated: Boolean, val isShared: Boolean) : EventCreateState()
}
