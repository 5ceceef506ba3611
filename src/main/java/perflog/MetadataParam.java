package perflog;

import logtypes.PerfMetadata;

/** The metadata of a performance log. */
public final class MetadataParam {
    public final PerfMetadata metadata;

    public MetadataParam(PerfMetadata metadata) {
        this.metadata = metadata;
    }
}
