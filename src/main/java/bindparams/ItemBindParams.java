package bindparams;

/** What a chat-list row is bound with: the keyword the list is filtered by, or null. */
public final class ItemBindParams {
    public final String keyword;

    public ItemBindParams(String keyword) {
        this.keyword = keyword;
    }
}
