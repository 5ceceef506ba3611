/*
 * Wraps one packed ARGB colour int; getValue returns the same int as the public field.
 */
package theme;

public final class ThemeColor {
    public final int argb;

    public ThemeColor(int argb) {
        this.argb = argb;
    }

    public int getValue() {
        return argb;
    }
}
