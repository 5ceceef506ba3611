package player

import android.media.MediaPlayer

/** The player of a screen's media. */
class PlaybackController(@JvmField val player: MediaPlayer)
