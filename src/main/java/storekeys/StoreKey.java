package storekeys;

/** The entries of the pay data store. */
public abstract class StoreKey {
    /** The pay settings of the user's country. */
    public static final class CountrySettings extends StoreKey {
        public static final CountrySettings INSTANCE = new CountrySettings();

        private CountrySettings() {
        }
    }
}
