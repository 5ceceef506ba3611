package theme;

/** A colour that a theme gives a set of keys. */
public final class ColorSpec {
    public final int color;

    public ColorSpec(int color) {
        this.color = color;
    }
}
