/*
 * Single-element sets of theme keys for the button's background and icon.
 */
package scheduledtheme

val floatingButtonBackgroundKeys: Set<Any> = setOf("chat.scheduled_message.floating_button.background")

val floatingButtonIconKeys: Set<Any> = setOf("chat.scheduled_message.floating_button.icon")
