/*
 * Serializable sealed share targets, either a music track or an effect, each with an id.
 */
package sharemodel

import java.io.Serializable

sealed class ShareTarget : Serializable {

    data class MusicTrackTarget(val musicId: String) : ShareTarget()

    data class EffectTarget(val effectId: Long) : ShareTarget()

    class ShareReferrerInfo(val referrer: String)
}
