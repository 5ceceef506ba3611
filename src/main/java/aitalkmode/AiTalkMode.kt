package aitalkmode

/** What the AI talk suggestions do to a message: the tones it offers, and the value the send-click log gets. */
enum class AiTalkMode(val tones: List<String>, val sendClickAiAppliedParamValue: String) {
    TONE(listOf("polite", "casual", "friendly"), "tone")
}
