package aitalkmode

/** What the user did with an AI talk suggestion. */
sealed class AiTalkEvent {
    /** The suggestion of tone, text, was put in the input (discarded: then thrown away). */
    class Applied(@JvmField val discarded: Boolean, @JvmField val tone: String, @JvmField val text: String) : AiTalkEvent()
}
