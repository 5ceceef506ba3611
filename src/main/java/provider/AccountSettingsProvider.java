/*
 * Empty subclass of component.AccountSettingsProvider; its protected constructor limits creation
 * to subclasses and this package.
 */
package provider;

public class AccountSettingsProvider extends component.AccountSettingsProvider {
    protected AccountSettingsProvider() {
    }
}
