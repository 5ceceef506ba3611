package aitalkmode

/** What the AI talk suggestions do to a message. */
enum class AiTalkMode(val tones: List<String>, val sendClickAiAppliedParamValue: String) {
    TONE(listOf("polite", "casual", "friendly"), "tone")
}
