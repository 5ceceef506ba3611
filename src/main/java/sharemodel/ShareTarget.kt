package sharemodel

import java.io.Serializable

/** A shortform item that can be shared: a music track or an effect. */
sealed class ShareTarget : Serializable {

    data class MusicTrackTarget(val musicId: String) : ShareTarget()

    data class EffectTarget(val effectId: Long) : ShareTarget()

    /** Where a share link was made, told to the page the link opens. */
    class ShareReferrerInfo(val referrer: String)
}
