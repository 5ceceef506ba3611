/*
 * Holds a user's id, display name and story ring type.
 */
package social

import story.StoryRingType

class ProfileEntry(@JvmField val userId: String, @JvmField val name: String, @JvmField val storyRing: StoryRingType)
