package timelinedata

import java.io.Serializable

/** How a post came to be shown to the viewer (for example, recommended). */
class PostExposure(@JvmField val exposureType: String?) : Serializable
