package component;

/** The app's components under this name; see component.AccountSettingsProvider. */
public class Providers extends component.AccountSettingsProvider {
    protected Providers() {
    }
}
