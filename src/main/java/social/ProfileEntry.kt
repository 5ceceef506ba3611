package social

import story.StoryRingType

/** A user on the home tab's friends section. */
class ProfileEntry(@JvmField val userId: String, @JvmField val name: String, @JvmField val storyRing: StoryRingType)
