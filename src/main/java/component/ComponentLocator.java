package component;

/** The app's components under this name. */
public class ComponentLocator extends component.AccountSettingsProvider {
    protected ComponentLocator() {
    }
}
