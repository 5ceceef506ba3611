/*
 * An immutable set of options for sending an event. Sampling, priority and retries are boxed and
 * may be null, tag is a string, and flags is a plain int that cannot be null.
 */
package logoptions;

/** How an event is sent. */
public final class LogOptions {
    public final Integer sampling;
    public final Integer priority;
    public final Integer retries;
    public final String tag;
    public final int flags;

    public LogOptions(Integer sampling, Integer priority, Integer retries, String tag, int flags) {
        this.sampling = sampling;
        this.priority = priority;
        this.retries = retries;
        this.tag = tag;
        this.flags = flags;
    }
}
