package logtypes;

/**
 * Pairs a device model string with an integer SDK level.
 */
public final class PerfMetadata {
    public final String model;
    public final int sdk;

    public PerfMetadata(String model, int sdk) {
        this.model = model;
        this.sdk = sdk;
    }
}
