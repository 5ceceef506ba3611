package services;

/** The app's components under this name. */
public class ServiceLocator extends component.AccountSettingsProvider {
    protected ServiceLocator() {
    }
}
