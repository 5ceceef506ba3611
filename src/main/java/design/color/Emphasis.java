/*
 * Named emphasis levels, each an alpha fraction for withEmphasis. EXTRA_HIGH keeps full opacity.
 */
package design.color;

public enum Emphasis {
    EXTRA_HIGH(1f),
    MEDIUM_LOW(0.6f);

    public final float alpha;

    Emphasis(float alpha) {
        this.alpha = alpha;
    }
}
