package component;

/** The app's components under this name. */
public class Providers extends component.AccountSettingsProvider {
    protected Providers() {
    }
}
