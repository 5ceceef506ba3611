package prefs;

/** The component locator under the name the pay screens use (get(context, key)). */
public final class PreferenceProvider extends component.AccountSettingsProvider {
    private PreferenceProvider() {
    }
}
