/*
 * A sealed state with a single case, Result, carrying created and shared flags.
 */
package com.linecorp.line.calendar.ui.impl.event.create

sealed class EventCreateState {
    data class Result(val isCreated: Boolean, val isShared: Boolean) : EventCreateState()
}
