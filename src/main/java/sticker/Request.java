package sticker;

/** A lookup of the sticker id of a combination sticker. */
public final class Request {
    public final String combinationId;

    public Request(String combinationId) {
        this.combinationId = combinationId;
    }
}
