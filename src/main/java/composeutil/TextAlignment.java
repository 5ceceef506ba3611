package composeutil;

/** A text alignment as compiled code gives it. */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
