package settingsbase;

/** An entry of a settings page. */
public interface SettingsNode {
}
