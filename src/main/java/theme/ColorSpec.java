/*
 * Holds one int color, set once in the constructor and never changed.
 */
package theme;

public final class ColorSpec {
    public final int color;

    public ColorSpec(int color) {
        this.color = color;
    }
}
