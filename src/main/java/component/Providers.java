/*
 * Another subclass name through which AccountSettingsProvider's static lookups can be called.
 */
package component;

public class Providers extends component.AccountSettingsProvider {
    protected Providers() {
    }
}
