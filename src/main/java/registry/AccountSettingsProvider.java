/*
 * Empty subclass of component.AccountSettingsProvider, constructible only from subclasses or this
 * package.
 */
package registry;

public class AccountSettingsProvider extends component.AccountSettingsProvider {
    protected AccountSettingsProvider() {
    }
}
