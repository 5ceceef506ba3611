/*
 * An account settings provider subtype that cannot be created from outside.
 */
package prefs;

public final class PreferenceProvider extends component.AccountSettingsProvider {
    private PreferenceProvider() {
    }
}
