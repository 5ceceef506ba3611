/*
 * Another name for AccountSettingsProvider, inheriting its static lookups unchanged.
 */
package component;

public class ComponentLocator extends component.AccountSettingsProvider {
    protected ComponentLocator() {
    }
}
