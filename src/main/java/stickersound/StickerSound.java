/*
 * Pairs a sound key with the sticker id the sound is played for.
 */
package stickersound;

public final class StickerSound {
    public final String soundKey;
    public final String stickerId;

    public StickerSound(String soundKey, String stickerId) {
        this.soundKey = soundKey;
        this.stickerId = stickerId;
    }
}
