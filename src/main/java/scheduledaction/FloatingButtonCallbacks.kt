package scheduledaction

/** What the chat's scheduled-messages floating button reports. */
interface FloatingButtonCallbacks {
    fun onFloatingButtonClicked()
}
