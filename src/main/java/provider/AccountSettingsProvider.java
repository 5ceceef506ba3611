package provider;

/** The app's components under this name; see component.AccountSettingsProvider. */
public class AccountSettingsProvider extends component.AccountSettingsProvider {
    protected AccountSettingsProvider() {
    }
}
