package notice;

/** How a picker tells the user about a selection it refuses. */
public final class NoticeConfig {
    private NoticeConfig() {
    }

    public enum Style {
        TOAST,
        DIALOG
    }
}
