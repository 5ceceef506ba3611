package stickersound;

import jp.quatenex.line.androib.util.SoundPlayer;

/**
 * The sticker sound of a screen: its player, the key of the sound that plays (activeKey) and of
 * the one asked for (pendingKey); "ani_play_sound_sticker" stands for none.
 */
public final class StickerSoundState {
    public SoundPlayer player;
    public String activeKey = "ani_play_sound_sticker";
    public String pendingKey = "ani_play_sound_sticker";

    public StickerSoundState(SoundPlayer player) {
        this.player = player;
    }
}
