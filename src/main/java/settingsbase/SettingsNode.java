/*
 * Marker interface with no methods, implemented by SettingsItem.
 */
package settingsbase;

public interface SettingsNode {
}
