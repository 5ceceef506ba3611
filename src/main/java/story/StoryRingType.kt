package story

/** The ring around a user's picture: none, or the user's story (seen or not). */
enum class StoryRingType(val utsLogValue: String) { NONE("none"), GRAY_RING("gray"), COLOR_RING("color") }
