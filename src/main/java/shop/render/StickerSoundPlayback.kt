/*
 * Marks a sticker's sound as both pending and active in the shared StickerSoundState, then starts
 * it on that state's player and suspends. The continuation goes to the player's completion
 * listener and to a cancellation callback.
 */
package shop.render

import kotlinx.coroutines.suspendCancellableCoroutine
import stickersound.StickerSound
import stickersound.StickerSoundState

/** Plays one sticker's sound and suspends until it ends (false) or another sound interrupts it (true). */
class StickerSoundPlayback(
    @JvmField val state: StickerSoundState,
    @JvmField val sound: StickerSound,
    @JvmField val clearActiveOnComplete: Boolean
) {
    fun currentSoundKey(): String? = state.pendingKey

    @Suppress("UNCHECKED_CAST")
    suspend fun play(url: String): Boolean = suspendCancellableCoroutine { continuation ->
        val player = state.player
        // With no player, play resumes at once with false and leaves both keys as they were.
        if (player == null) {
            continuation.resumeWith(Result.success(false))
            return@suspendCancellableCoroutine
        }
        // Once play has started a sound, currentSoundKey returns this key.
        state.pendingKey = sound.soundKey
        state.activeKey = sound.soundKey
        continuation.invokeOnCancellation(StickerSoundResetCallback(state, this) as (Throwable?) -> Unit)
        player.play(sound.stickerId, url, StickerSoundCompletionListener(continuation, this))
    }
}
