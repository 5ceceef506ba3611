/*
 * Serializable holder for an optional exposure type string.
 */
package timelinedata

import java.io.Serializable

class PostExposure(@JvmField val exposureType: String?) : Serializable
