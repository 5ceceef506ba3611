package aitalkmode

/** What the user did with an AI talk suggestion. */
sealed class AiTalkEvent {
    class Applied(@JvmField val discarded: Boolean, @JvmField val tone: String, @JvmField val text: String) : AiTalkEvent()
}
