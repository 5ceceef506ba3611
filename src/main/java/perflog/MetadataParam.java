/*
 * Wraps device performance metadata as one immutable parameter value.
 */
package perflog;

import logtypes.PerfMetadata;

public final class MetadataParam {
    public final PerfMetadata metadata;

    public MetadataParam(PerfMetadata metadata) {
        this.metadata = metadata;
    }
}
