package bindparams;

/** What a chat-list row is bound with. */
public final class ItemBindParams {
    public final String keyword;

    public ItemBindParams(String keyword) {
        this.keyword = keyword;
    }
}
