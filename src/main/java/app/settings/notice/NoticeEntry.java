/*
 * Holds a notice's title, fixed at construction.
 */
package app.settings.notice;

public final class NoticeEntry {
    public final String title;

    public NoticeEntry(String title) {
        this.title = title;
    }
}
