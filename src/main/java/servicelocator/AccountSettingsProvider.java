/*
 * Empty subclass of component.AccountSettingsProvider, creatable only by subclasses or this
 * package.
 */
package servicelocator;

public class AccountSettingsProvider extends component.AccountSettingsProvider {
    protected AccountSettingsProvider() {
    }
}
