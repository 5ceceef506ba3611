package design.color;

/** The pay design system's text emphasis levels (the alpha of the content colour). */
public enum Emphasis {
    EXTRA_HIGH(1f),
    MEDIUM_LOW(0.6f);

    public final float alpha;

    Emphasis(float alpha) {
        this.alpha = alpha;
    }
}
