package shop.render;

import jp.quatenex.line.androib.util.SoundPlayer;

import kotlin.jvm.functions.Function1;

import stickersound.StickerSound;
import stickersound.StickerSoundState;

/**
 * Ignores the Throwable it receives. It stops this sticker's sound and resets any state key still
 * pointing at that sound.
 */
public final class StickerSoundResetCallback implements Function1 {
    public final StickerSoundState state;
    public final StickerSoundPlayback playback;

    public StickerSoundResetCallback(StickerSoundState context, StickerSoundPlayback sticker) {
        this.state = context;
        this.playback = sticker;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        StickerSoundState soundState = this.state;
        SoundPlayer player = soundState.player;
        // Without a player, nothing is stopped or reset.
        if (player != null) {
            StickerSound sticker = this.playback.sound;
            String soundKey = sticker.soundKey;
            String stickerId = sticker.stickerId;
            if (stickerId != null) {
                player.stop(stickerId);
            }
            String pendingKey = soundState.pendingKey;
            // Only keys equal to this sound's key are reset, so keys naming another sound are left
            // alone.
            if (pendingKey != null && pendingKey.equals(soundKey)) {
                soundState.pendingKey = "ani_play_sound_sticker";
            }
            String activeKey = soundState.activeKey;
            if (activeKey != null && activeKey.equals(soundKey)) {
                soundState.activeKey = "ani_play_sound_sticker";
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
