/*
 * Holds one combination id.
 */
package sticker;

public final class Request {
    public final String combinationId;

    public Request(String combinationId) {
        this.combinationId = combinationId;
    }
}
