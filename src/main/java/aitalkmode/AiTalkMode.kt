/*
 * Enum with one TONE mode that offers three tones and sends "tone" as its click parameter value.
 */
package aitalkmode

enum class AiTalkMode(val tones: List<String>, val sendClickAiAppliedParamValue: String) {
    TONE(listOf("polite", "casual", "friendly"), "tone")
}
