/*
 * Shared playback state: a player that StickerSoundPlayback treats as possibly null, and active
 * and pending keys that start equal.
 */
package stickersound;

import jp.quatenex.line.androib.util.SoundPlayer;

public final class StickerSoundState {
    public SoundPlayer player;
    public String activeKey = "ani_play_sound_sticker";
    public String pendingKey = "ani_play_sound_sticker";

    public StickerSoundState(SoundPlayer player) {
        this.player = player;
    }
}
