package component;

/** The app's components under this name; see component.AccountSettingsProvider. */
public class ComponentLocator extends component.AccountSettingsProvider {
    protected ComponentLocator() {
    }
}
