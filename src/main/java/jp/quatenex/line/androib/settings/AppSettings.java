package jp.quatenex.line.androib.settings;

/** The app's settings that older code reads from one place. */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public final ObsoleteSettings obsoleteSettings = new ObsoleteSettings();

    private AppSettings() {
    }

    public static AppSettings getInstanceDeprecated() {
        return INSTANCE;
    }

    /** Settings kept for older features. */
    public static final class ObsoleteSettings {
        /** Whether videos may be attached to chat messages. */
        public volatile boolean videoAttachAvailable = true;
    }
}
