package app.settings.notice;

/** An entry of the notices board. */
public final class NoticeEntry {
    public final String title;

    public NoticeEntry(String title) {
        this.title = title;
    }
}
