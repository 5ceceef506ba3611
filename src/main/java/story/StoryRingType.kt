/*
 * Story ring styles, each with its utsLogValue string.
 */
package story

enum class StoryRingType(val utsLogValue: String) { NONE("none"), GRAY_RING("gray"), COLOR_RING("color") }
