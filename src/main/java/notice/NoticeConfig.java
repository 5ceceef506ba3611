/*
 * Non-instantiable holder of the Style enum, with TOAST and DIALOG values.
 */
package notice;

public final class NoticeConfig {
    private NoticeConfig() {
    }

    public enum Style {
        TOAST,
        DIALOG
    }
}
