/*
 * Holds a success flag and a Throwable, both fixed at construction.
 */
package imageload;

public final class LoadResult {
    public final boolean success;
    public final Throwable error;

    public LoadResult(boolean success, Throwable error) {
        this.success = success;
        this.error = error;
    }
}
