/*
 * Serializable image entry with an optional URL and key and a required name.
 */
package shareimage

import java.io.Serializable

class ShareImageItem(@JvmField val imageUrl: String?, @JvmField val imageKey: String?, @JvmField val displayName: String) : Serializable
