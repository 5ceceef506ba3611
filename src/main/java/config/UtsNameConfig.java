/*
 * Eagerly created singleton holding the "main_" prefix as a constant field.
 */
package config;

public final class UtsNameConfig {
    private static final UtsNameConfig INSTANCE = new UtsNameConfig();

    public final String mainTabPrefix = "main_";

    private UtsNameConfig() {
    }

    public static UtsNameConfig getInstance() {
        return INSTANCE;
    }
}
