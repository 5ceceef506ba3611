package shop.render;

import kotlinx.coroutines.CancellableContinuation;

import jp.quatenex.line.androib.util.SoundPlayer;

import stickersound.StickerSoundState;

/**
 * Bridges SoundPlayer callbacks to a suspended caller. It resumes with true when interrupted and
 * with false on completion.
 */
public final class StickerSoundCompletionListener implements SoundPlayer.Listener {
    public final CancellableContinuation continuation;
    public final StickerSoundPlayback playback;

    public StickerSoundCompletionListener(CancellableContinuation continuation, StickerSoundPlayback playback) {
        this.continuation = continuation;
        this.playback = playback;
    }

    @Override
    public final void onInterrupted() {
        // Resumes only when the continuation is still active. Otherwise the callback leaves the
        // continuation untouched.
        boolean state = this.continuation.isActive();
        if (state) {
            this.continuation.resumeWith(Boolean.TRUE);
        }
    }

    @Override
    public final void onComplete() {
        StickerSoundPlayback playback = this.playback;
        boolean clearActive = playback.clearActiveOnComplete;
        StickerSoundState soundState = playback.state;
        // With clearActiveOnComplete set, activeKey is also reset, but only when it still names
        // this playback's sound.
        if (clearActive) {
            if (soundState.player != null) {
                String currentKey = this.playback.currentSoundKey();
                // pendingKey is reset when the current key is null, already equals the default
                // string, or equals activeKey.
                if (currentKey == null || currentKey.equals("ani_play_sound_sticker") || currentKey.equals(soundState.activeKey)) {
                    soundState.pendingKey = "ani_play_sound_sticker";
                }
            }
            String soundKey = this.playback.sound.soundKey;
            if (soundKey != null && soundKey.equals(soundState.activeKey)) {
                soundState.activeKey = "ani_play_sound_sticker";
            }
        } else if (soundState.player != null) {
            String currentKey = this.playback.currentSoundKey();
            if (currentKey == null || currentKey.equals("ani_play_sound_sticker") || currentKey.equals(soundState.activeKey)) {
                soundState.pendingKey = "ani_play_sound_sticker";
            }
        }
        boolean state = this.continuation.isActive();
        if (state) {
            this.continuation.resumeWith(Boolean.FALSE);
        }
    }
}
