/*
 * Wraps one MediaPlayer, which Java code reads as a plain field.
 */
package player

import android.media.MediaPlayer

class PlaybackController(@JvmField val player: MediaPlayer)
