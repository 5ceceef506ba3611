/*
 * Adds nothing to AccountSettingsProvider. Its protected constructor limits creation to subclasses
 * and its package.
 */
package di;

public class ServiceLocator extends component.AccountSettingsProvider {
    protected ServiceLocator() {
    }
}
