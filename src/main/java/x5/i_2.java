package x5;

/**
 * A text alignment as compiled code gives it (Compose's TextAlign value: 1 left, 2 right, 3 centre,
 * 4 justify, 5 start, 6 end), which Java can't box itself. d3.hh_2 turns it into a TextAlign.
 */
public final class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
