package imageload;

/** An image that could not be loaded. */
public final class ImageLoadException extends Exception {
    public final String path;

    public ImageLoadException(String path) {
        super("Could not load " + path);
        this.path = path;
    }
}
