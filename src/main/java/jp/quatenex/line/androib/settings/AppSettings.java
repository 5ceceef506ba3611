/*
 * Process-wide singleton holding a group of obsolete settings. The volatile flag makes a write on
 * one thread visible to all others.
 */
package jp.quatenex.line.androib.settings;

public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public final ObsoleteSettings obsoleteSettings = new ObsoleteSettings();

    private AppSettings() {
    }

    public static AppSettings getInstanceDeprecated() {
        return INSTANCE;
    }

    public static final class ObsoleteSettings {
        public volatile boolean videoAttachAvailable = true;
    }
}
