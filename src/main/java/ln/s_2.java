package ln;

/** An image that could not be loaded. */
public final class s_2 extends Exception {
    public final String path;

    public s_2(String path) {
        super("Could not load " + path);
        this.path = path;
    }
}
