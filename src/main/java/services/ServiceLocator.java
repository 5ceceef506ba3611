package services;

/** The app's components under this name; see component.AccountSettingsProvider. */
public class ServiceLocator extends component.AccountSettingsProvider {
    protected ServiceLocator() {
    }
}
