/*
 * Subclass of component.AccountSettingsProvider that adds nothing. Its protected constructor keeps
 * construction to subclasses and this package.
 */
package accountsettings;

public class AccountSettingsProvider extends component.AccountSettingsProvider {
    protected AccountSettingsProvider() {
    }
}
