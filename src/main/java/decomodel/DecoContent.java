/*
 * Pairs a content type string with the payload that the decoration shows; neither value is
 * checked.
 */
package decomodel;

public final class DecoContent {
    public final String type;
    public final DecoPayload payload;

    public DecoContent(String type, DecoPayload payload) {
        this.type = type;
        this.payload = payload;
    }
}
