/*
 * Subclass of component.AccountSettingsProvider with a protected constructor and nothing else.
 */
package services;

public class AccountSettingsProvider extends component.AccountSettingsProvider {
    protected AccountSettingsProvider() {
    }
}
