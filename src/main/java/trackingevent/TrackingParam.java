/*
 * Names an analytics event parameter. Two instances are equal when their names are equal, and
 * hashCode is the name's, so equal params hash alike and can serve as map keys; toString returns
 * the bare name.
 */
package trackingevent;

/** A parameter of an analytics event, by name. */
public final class TrackingParam {
    public final String name;

    public TrackingParam(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackingParam && ((TrackingParam) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        // A null name makes this throw NullPointerException.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
