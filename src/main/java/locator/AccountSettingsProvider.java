package locator;

/**
 * A subclass of component.AccountSettingsProvider; its protected constructor lets only subclasses
 * and this package create it.
 */
public class AccountSettingsProvider extends component.AccountSettingsProvider {
    protected AccountSettingsProvider() {
    }
}
