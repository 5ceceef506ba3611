package stickersound;

/** A sticker's sound: the key it plays under and the sticker it belongs to. */
public final class StickerSound {
    public final String soundKey;
    public final String stickerId;

    public StickerSound(String soundKey, String stickerId) {
        this.soundKey = soundKey;
        this.stickerId = stickerId;
    }
}
