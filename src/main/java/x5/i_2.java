package x5;

/** A text alignment as compiled code gives it. */
public final class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
