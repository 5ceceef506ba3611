/*
 * Key type for PayDataStore, with CountrySettings as a singleton key.
 */
package storekeys;

public abstract class StoreKey {
    public static final class CountrySettings extends StoreKey {
        public static final CountrySettings INSTANCE = new CountrySettings();

        private CountrySettings() {
        }
    }
}
