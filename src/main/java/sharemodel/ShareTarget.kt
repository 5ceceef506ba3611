package sharemodel

import java.io.Serializable

/** A shortform item that can be shared. */
sealed class ShareTarget : Serializable {

    data class MusicTrackTarget(val musicId: String) : ShareTarget()

    data class EffectTarget(val effectId: Long) : ShareTarget()

    class ShareReferrerInfo(val referrer: String)
}
