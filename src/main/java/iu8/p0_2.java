package iu8;

/** A state that holds a text. */
public final class p0_2 {
    public final Text g;

    public p0_2(Text g) {
        this.g = g;
    }

    public interface Text {
        String g();
    }
}
