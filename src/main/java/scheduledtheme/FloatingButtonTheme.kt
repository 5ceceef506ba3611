package scheduledtheme

/** Theme keys of the scheduled-messages floating button. */
val floatingButtonBackgroundKeys: Set<Any> = setOf("chat.scheduled_message.floating_button.background")

val floatingButtonIconKeys: Set<Any> = setOf("chat.scheduled_message.floating_button.icon")
