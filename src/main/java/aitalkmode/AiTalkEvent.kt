/*
 * Sealed event type whose only case, Applied, exposes its tone, text and discarded flag as Java
 * fields.
 */
package aitalkmode

sealed class AiTalkEvent {
    class Applied(@JvmField val discarded: Boolean, @JvmField val tone: String, @JvmField val text: String) : AiTalkEvent()
}
