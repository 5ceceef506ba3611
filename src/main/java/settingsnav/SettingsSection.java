package settingsnav;

/** The sections of the settings that a settings screen leads to. */
public enum SettingsSection {
    NOTICE
}
