/*
 * Subclass of component.AccountSettingsProvider with a protected constructor and nothing else.
 */
package settings;

public class AccountSettingsProvider extends component.AccountSettingsProvider {
    protected AccountSettingsProvider() {
    }
}
