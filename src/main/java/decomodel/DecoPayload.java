/*
 * Has one concrete shape, Sticker. It stores a sticker's package id and sticker id, its type
 * string, and which of two resource sources to use. All of its fields are final and set once.
 */
package decomodel;

/** What a decoration content shows. */
public abstract class DecoPayload {

    /**
     * Stores its four values unchecked; any of them may be null.
     */
    public static final class Sticker extends DecoPayload {
        public final String packageId;
        public final String stickerId;
        public final String stickerType;
        public final StickerResourceType resourceType;

        public Sticker(String packageId, String stickerId, String stickerType, StickerResourceType resourceType) {
            this.packageId = packageId;
            this.stickerId = stickerId;
            this.stickerType = stickerType;
            this.resourceType = resourceType;
        }
    }
}
