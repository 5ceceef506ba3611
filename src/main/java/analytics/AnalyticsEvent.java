/*
 * Base for tracking events built from a parameter map. Performance adds metadata plus a log name
 * and sub-name. The package-private constructor keeps subclasses in this package.
 */
package analytics;

import java.util.Map;

import perflog.LogName;
import perflog.MetadataParam;
import trackingevent.TrackingEvent;

/** An analytics event of the pay screens. */
public abstract class AnalyticsEvent extends TrackingEvent {
    AnalyticsEvent(Map<?, ?> parameters) {
        super(parameters);
    }

    /**
     * Passes the parameter map to the base class and keeps the metadata and both names as public
     * fields.
     */
    public static final class Performance extends AnalyticsEvent {
        public final MetadataParam metadata;
        public final LogName name;
        public final LogName subName;

        public Performance(MetadataParam metadata, LogName name, LogName subName, Map<?, ?> parameters) {
            super(parameters);
            this.metadata = metadata;
            this.name = name;
            this.subName = subName;
        }
    }
}
