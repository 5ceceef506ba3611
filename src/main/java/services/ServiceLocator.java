/*
 * Subclass of component.AccountSettingsProvider with a protected constructor and nothing else.
 */
package services;

public class ServiceLocator extends component.AccountSettingsProvider {
    protected ServiceLocator() {
    }
}
